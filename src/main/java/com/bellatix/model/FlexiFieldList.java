/*
 * Serializable wrapper around a list of FlexiField values that can be replaced whole or grown one
 * item at a time; equals and hashCode defer to the list, so two wrappers match when their lists
 * hold equal elements in the same order.
 */
package com.bellatix.model;

import com.lanranex.utils.model.view.mdm.FlexiField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlexiFieldList implements Serializable {
    private List<FlexiField> flexiFields;

    /**
     * Starts with an empty list, so addFlexiField does not need to create one on a fresh wrapper.
     */
    public FlexiFieldList() {
        this(new ArrayList<FlexiField>());
    }

    public FlexiFieldList(List<FlexiField> flexiFields) {
        this.flexiFields = flexiFields;
    }

    public List<FlexiField> getFlexiFields() {
        return flexiFields;
    }

    public void setFlexiFields(List<FlexiField> flexiFields) {
        this.flexiFields = flexiFields;
    }

    public void addFlexiField(FlexiField flexiField) {
        // Recreates the list when the constructor or setFlexiFields was given null.
        if (flexiFields == null)
            flexiFields = new ArrayList<>();
        flexiFields.add(flexiField);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlexiFieldList that = (FlexiFieldList) o;

        return flexiFields != null ? flexiFields.equals(that.flexiFields) : that.flexiFields == null;

    }

    @Override
    public int hashCode() {
        return flexiFields != null ? flexiFields.hashCode() : 0;
    }

}
