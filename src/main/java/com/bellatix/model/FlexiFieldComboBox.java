/*
 * Holds the choices for a flexi-field combo box, either as a fixed list of items or alongside an
 * SQL string and a connection name.
 */
package com.bellatix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlexiFieldComboBox implements Serializable {

    private static final long serialVersionUID = 1797831259602031443L;

    private List<String> comboBox;

    private String sql;

    private String physicalConnection;

    public FlexiFieldComboBox() {
        comboBox = new ArrayList<String>();
    }

    /**
     * Keeps the caller's list itself, not a copy, and accepts null.
     */
    public FlexiFieldComboBox(List<String> comboBox) {
        this.comboBox = comboBox;
    }

    /**
     * Copies only the items, into a new list; sql and physicalConnection are not carried over and
     * stay null.
     */
    public FlexiFieldComboBox(FlexiFieldComboBox copy) {
        this.comboBox = new ArrayList<String>();
        for (String item : copy.comboBox) {
            comboBox.add(item);
        }
    }

    public List<String> getComboBox() {
        return comboBox;
    }

    public void setComboBox(List<String> comboBox) {
        this.comboBox = comboBox;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getPhysicalConnection() {
        return physicalConnection;
    }

    public void setPhysicalConnection(String physicalConnection) {
        this.physicalConnection = physicalConnection;
    }

    /**
     * Creates the list on first use, because the list constructor or setComboBox may have left it
     * null.
     */
    public void addComboBoxItem(String item) {
        if (comboBox == null) {
            comboBox = new ArrayList<>();
        }

        comboBox.add(item);
    }
}
