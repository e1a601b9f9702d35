/*
 * Describes one named validation as five strings: the parameter it targets, an expression, an
 * expected value and a description. The five-argument constructor and every setter turn null into
 * an empty string, so those fields are not null after them; equals depends on this when it calls
 * equals on each getter result. clone builds a fresh copy through that constructor and links it
 * back to its source, so an edited clone can still reach its original through
 * resolveOldDefinition.
 */
package com.lanranex.utils.model.domain;

import com.bellatix.model.ParameterType;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class ValidationDefinition implements Comparable<ValidationDefinition> {

    private String validationName;
    private String validationParam;
    private String validationExp;
    private String validationValue;
    private String validationDesc;

    /**
     * Set by clone to the source definition; it plays no part in equals, hashCode or compareTo.
     */
    private ValidationDefinition oldValidationDef;

    public ValidationDefinition() {

    }

    public ValidationDefinition(String validationName, String validationParam,
                                String validationExp, String validationValue,
                                String validationDesc) {
        super();
        this.validationName = StringUtils.defaultString(validationName);
        this.validationParam = StringUtils.defaultString(validationParam);
        this.validationExp = StringUtils.defaultString(validationExp);
        this.validationValue = StringUtils.defaultString(validationValue);
        this.validationDesc = StringUtils.defaultString(validationDesc);
    }

    /**
     * Copies the five fields as they are, with no null normalization and without the
     * old-definition link.
     */
    public ValidationDefinition(ValidationDefinition copyVdef) {
        super();
        this.validationName = copyVdef.validationName;
        this.validationParam = copyVdef.validationParam;
        this.validationExp = copyVdef.validationExp;
        this.validationValue = copyVdef.validationValue;
        this.validationDesc = copyVdef.validationDesc;
    }


    public String getValidationName() {
        return validationName;
    }

    public void setValidationName(String validationName) {
        this.validationName = StringUtils.defaultString(validationName);
    }

    public String getValidationExp() {
        return validationExp;
    }

    public void setValidationExp(String validationExp) {
        this.validationExp = StringUtils.defaultString(validationExp);
    }

    public String getValidationDesc() {
        return validationDesc;
    }

    public void setValidationDesc(String validationDesc) {
        this.validationDesc = StringUtils.defaultString(validationDesc);
    }

    public void setValidationParam(String validationParam) {
        this.validationParam = StringUtils.defaultString(validationParam);
    }

    public String getValidationParam() {
        return validationParam;
    }

    public void setValidationValue(String validationValue) {
        this.validationValue = StringUtils.defaultString(validationValue);
    }

    public String getValidationValue() {
        return validationValue;
    }

    /**
     * Delegates to ParameterType and classifies from the expression, not from the parameter field.
     */
    public String resolveParameterType() throws Exception {
        return ParameterType.getExpressionType(validationExp);
    }

    @Override
    public int compareTo(ValidationDefinition other) {
        return getValidationName().compareTo(other.getValidationName());
    }

    @Override
    public boolean equals(Object obj) {
        ValidationDefinition incoming = ((ValidationDefinition) obj);
        boolean equals = false;

        // All five strings must match. oldValidationDef is ignored, so a clone equals its source
        // until one of them is edited.
        if (incoming != null &&
                incoming.getValidationDesc().equals(validationDesc) &&
                incoming.getValidationExp().equals(validationExp) &&
                incoming.getValidationName().equals(validationName) &&
                incoming.getValidationParam().equals(validationParam) &&
                incoming.getValidationValue().equals(validationValue)) {
            equals = true;
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal definitions produce equal
        // hash codes.
        return Objects.hash(validationName, validationParam, validationExp, validationValue, validationDesc);
    }

    @Override
    public ValidationDefinition clone() {
        ValidationDefinition cloned = new ValidationDefinition(validationName, validationParam, validationExp,
                validationValue, validationDesc);
        // Records this object as the clone's old definition, so edits to the clone leave the
        // original intact for comparison.
        cloned.setOldDefinition(this);

        return cloned;
    }

    public ValidationDefinition resolveOldDefinition() {
        return this.oldValidationDef;
    }

    public void setOldDefinition(ValidationDefinition oldValidation) {
        this.oldValidationDef = oldValidation;
    }
}
