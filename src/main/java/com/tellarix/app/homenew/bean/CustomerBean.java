package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerBean implements Serializable {
}
