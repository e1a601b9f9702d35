package com.bellatix.model;

/**
 * Kind of a flexi field: a plain value, or a choice from a FlexiFieldComboBox.
 */
public enum FlexiFieldType {
    /**
     * Renaming a constant changes the name CustomObjectStringConverter writes for it.
     */
    TEXT_FIELD,
    COMBO_BOX
}
