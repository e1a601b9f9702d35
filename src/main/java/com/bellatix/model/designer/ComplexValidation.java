/*
 * Holds a named validation with a description, an expression and its list of ValidationDefinition
 * entries. The full constructor and the string setters turn null into an empty string through
 * StringUtils.defaultString. The copy constructor rebuilds each entry, so editing a copy's entries
 * leaves the source unchanged.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class ComplexValidation implements Serializable, Comparable<ComplexValidation> {

	private static final long serialVersionUID = -8693488409503065223L;
	String name;
	String description;
	String expression;
	ArrayList<ValidationDefinition> validations;

	/**
	 * Leaves every field null; compareTo needs a non-null name, and the copy constructor walks
	 * validations, so both need those fields set first.
	 */
	public ComplexValidation() {
	}

	public ComplexValidation(String name, String description, String expression, ArrayList<ValidationDefinition> validations) {
		this.name = StringUtils.defaultString(name);
		this.description = StringUtils.defaultString(description);
		this.expression = StringUtils.defaultString(expression);
		// Kept by reference and may be null; addValidation creates the list on first use.
		this.validations = validations;
	}

	public ComplexValidation(ComplexValidation copy) {
		name = copy.name;
		description = copy.description;
		expression = copy.expression;
		validations = new ArrayList<ValidationDefinition>();
		// Each entry is rebuilt with the ValidationDefinition copy constructor, while the strings
		// are shared because they cannot change.
		for (ValidationDefinition val : copy.validations) {
			validations.add(new ValidationDefinition(val));
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = StringUtils.defaultString(name);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = StringUtils.defaultString(description);
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = StringUtils.defaultString(expression);
	}

	public ArrayList<ValidationDefinition> getValidations() {
		return validations;
	}

	public void setValidations(ArrayList<ValidationDefinition> validations) {
		// Unlike the full constructor, a null argument here becomes an empty list.
		this.validations = validations != null ? validations : new ArrayList<ValidationDefinition>();
	}

	public void addValidation(ValidationDefinition validation) {
		if (validations == null) {
			validations = new ArrayList<ValidationDefinition>();
		}
		validations.add(validation);
	}

	@Override
	public int compareTo(ComplexValidation o) {
		// Case-sensitive, so "Zeta" sorts before "alpha" because uppercase letters have lower code
		// points.
		return name.compareTo(o.name);
	}
}
