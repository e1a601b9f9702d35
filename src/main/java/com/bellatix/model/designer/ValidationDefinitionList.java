/*
 * Wraps an ArrayList of ValidationDefinition objects for serialization and editing. It adds
 * null-tolerant add, remove by index and a sort by name, and equality is based on the list
 * contents.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class ValidationDefinitionList implements Serializable {
    private static final long serialVersionUID = 2943562741354262160L;

    private ArrayList<ValidationDefinition> validations;

    public ValidationDefinitionList() {
        this.validations = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself rather than a copy; null becomes a new empty list.
     */
    public ValidationDefinitionList(ArrayList<ValidationDefinition> validations) {
        this.validations = validations;
        if (this.validations == null)
            this.validations = new ArrayList<>();
    }

    public ArrayList<ValidationDefinition> getValidations() {
        return validations;
    }

    /**
     * Accepts null; after that, addValidation starts a new list, and removeValidation and sort do
     * nothing.
     */
    public void setValidations(ArrayList<ValidationDefinition> validations) {
        this.validations = validations;
    }

    public void addValidation(ValidationDefinition validation) {
        if (validations == null) {
            validations = new ArrayList<>();
        }
        validations.add(validation);
    }

    /**
     * Removes by position; ArrayList throws IndexOutOfBoundsException when the index is outside 0
     * to size-1.
     */
    public void removeValidation(int selection) {
        if (validations != null) {
            validations.remove(selection);
        }
    }

    /**
     * Collections.sort uses compareTo, so entries end up ordered by validation name, and entries
     * with equal names keep their prior order.
     */
    public void sort() {
        if (validations != null) {
            Collections.sort(validations);
        }
    }

    /**
     * Two lists are equal when both are null or when they hold equal definitions in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValidationDefinitionList that = (ValidationDefinitionList) o;

        if (validations != null ? !validations.equals(that.validations) : that.validations != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return validations != null ? validations.hashCode() : 0;
    }
}
