package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class AddEditPerfomanceMenuBean implements Serializable {
    public String value;
    public String check;
    public String type;
}
