package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class EditPerformanceSuceess implements Serializable {
}
