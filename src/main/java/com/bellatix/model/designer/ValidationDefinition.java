/*
 * Describes one validation rule as five strings: name, parameter, expression, value and
 * description. The five-argument constructor and the setters turn null into an empty string, while
 * the no-argument and copy constructors do not, so fields may still be null. equals and hashCode
 * cover those five fields, and compareTo orders by name alone. clone stores the source in
 * oldValidationDef, so resolveOldDefinition on the copy returns the instance it came from. The
 * static helpers convert objects of the domain-model ValidationDefinition class into this class.
 */
package com.bellatix.model.designer;

import com.bellatix.model.ParameterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ValidationDefinition implements Serializable, Comparable<ValidationDefinition> {

    private static final long serialVersionUID = -3429321600781954000L;

    private String validationName;
    private String validationParam;
    private String validationExp;
    private String validationValue;
    private String validationDesc;

    /**
     * Set only by clone and setOldDefinition; the copy constructor does not carry it over, and
     * equals and hashCode ignore it.
     */
    private ValidationDefinition oldValidationDef;

    public ValidationDefinition() {
    }

    public ValidationDefinition(String validationName,
                                String validationParam,
                                String validationExp,
                                String validationValue,
                                String validationDesc) {
        // StringUtils.defaultString maps null to "", so an object built here starts with no null
        // fields.
        this.validationName = StringUtils.defaultString(validationName);
        this.validationParam = StringUtils.defaultString(validationParam);
        this.validationExp = StringUtils.defaultString(validationExp);
        this.validationValue = StringUtils.defaultString(validationValue);
        this.validationDesc = StringUtils.defaultString(validationDesc);
    }

    /**
     * Copies the five strings as they are, nulls included, and leaves oldValidationDef null.
     */
    public ValidationDefinition(ValidationDefinition copy) {
        this.validationName = copy.validationName;
        this.validationParam = copy.validationParam;
        this.validationExp = copy.validationExp;
        this.validationValue = copy.validationValue;
        this.validationDesc = copy.validationDesc;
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
     * Passes the expression to ParameterType.getExpressionType; any exception it throws reaches
     * the caller.
     */
    public String resolveParameterType() throws Exception {
        return ParameterType.getExpressionType(this.validationExp);
    }

    /**
     * Orders by name alone, so two definitions with the same name compare as 0 even when equals
     * returns false; ValidationDefinitionList.sort uses this order.
     */
    @Override
    public int compareTo(ValidationDefinition other) {
        return this.getValidationName().compareTo(other.getValidationName());
    }

    /**
     * Null-aware comparison of the five strings. A clone equals its source only when the source
     * had no null fields, because the clone turns nulls into "".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValidationDefinition that = (ValidationDefinition) o;

        if (validationName != null ? !validationName.equals(that.validationName) : that.validationName != null)
            return false;
        if (validationParam != null ? !validationParam.equals(that.validationParam) : that.validationParam != null)
            return false;
        if (validationExp != null ? !validationExp.equals(that.validationExp) : that.validationExp != null)
            return false;
        if (validationValue != null ? !validationValue.equals(that.validationValue) : that.validationValue != null)
            return false;
        return validationDesc != null ? validationDesc.equals(that.validationDesc) : that.validationDesc == null;

    }

    /**
     * Combines the same five fields as equals, using multiplier 31, with a null field adding 0. A
     * definition with only a name gives name.hashCode() times 31^4 = 923521, and int overflow
     * wraps.
     */
    @Override
    public int hashCode() {
        int result = validationName != null ? validationName.hashCode() : 0;
        result = 31 * result + (validationParam != null ? validationParam.hashCode() : 0);
        result = 31 * result + (validationExp != null ? validationExp.hashCode() : 0);
        result = 31 * result + (validationValue != null ? validationValue.hashCode() : 0);
        result = 31 * result + (validationDesc != null ? validationDesc.hashCode() : 0);
        return result;
    }

    /**
     * Built through the five-argument constructor, so any null field in this object becomes "" in
     * the copy.
     */
    public ValidationDefinition clone() {
        ValidationDefinition cloned = new ValidationDefinition(this.validationName,
                this.validationParam,
                this.validationExp,
                this.validationValue,
                this.validationDesc);

        cloned.setOldDefinition(this);
        return cloned;
    }

    public ValidationDefinition resolveOldDefinition() {
        return this.oldValidationDef;
    }

    public void setOldDefinition(ValidationDefinition oldValidation) {
        this.oldValidationDef = oldValidation;
    }

    /**
     * Returns null for null input; otherwise the defaulting constructor turns null fields into
     * empty strings.
     */
    public static ValidationDefinition fromDomainObject(com.lanranex.utils.model.domain.ValidationDefinition domainObject) {
        if (domainObject == null) {
            return null;
        }
        return new ValidationDefinition(domainObject.getValidationName(),
                domainObject.getValidationParam(),
                domainObject.getValidationExp(),
                domainObject.getValidationValue(),
                domainObject.getValidationDesc());
    }

    /**
     * Keeps size and order; a null list gives null, and a null element becomes a null entry.
     */
    public static ArrayList<ValidationDefinition> fromDomainObjectList(List<com.lanranex.utils.model.domain.ValidationDefinition> domainObjectList) {
        if (domainObjectList == null) {
            return null;
        }
        ArrayList<ValidationDefinition> list = new ArrayList<>();
        for (com.lanranex.utils.model.domain.ValidationDefinition domainObject : domainObjectList) {
            list.add(fromDomainObject(domainObject));
        }
        return list;
    }

}
