/*
 * Wraps an ordered list of ComplexValidation entries so they can be serialized, deep-copied,
 * removed by position and sorted by name. The add method creates the list when it is null; remove
 * and sort do nothing when it is null.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComplexValidationList implements Serializable {

	private static final long serialVersionUID = -2743556820832951828L;
	List<ComplexValidation> complexValidations;

	public ComplexValidationList() {
		complexValidations = new ArrayList<ComplexValidation>();
	}

	public ComplexValidationList(List<ComplexValidation> complexValidations) {
		// Kept by reference and may be null.
		this.complexValidations = complexValidations;
	}

	public ComplexValidationList(ComplexValidationList copy) {
		complexValidations = new ArrayList<ComplexValidation>();
		// Needs a non-null list in the source; each entry is deep-copied through
		// ComplexValidation's copy constructor.
		for (ComplexValidation complexValidation : copy.complexValidations) {
			complexValidations.add(new ComplexValidation(complexValidation));
		}
	}

	public List<ComplexValidation> getComplexValidations() {
		return complexValidations;
	}

	public void setComplexValidations(List<ComplexValidation> complexValidations) {
		this.complexValidations = complexValidations;
	}

	public void addComplexValidation(ComplexValidation complexValidation) {
		if (complexValidations == null) {
			complexValidations = new ArrayList<ComplexValidation>();
		}

		complexValidations.add(complexValidation);
	}

	/**
	 * The index follows the current order, which changes after sort(); an index outside the list
	 * throws IndexOutOfBoundsException.
	 */
	public void removeComplexValidation(int index) {
		if (complexValidations != null) {
			complexValidations.remove(index);
		}
	}

	public void sort() {
		if (complexValidations != null) {
			// Orders the list in place by name, case-sensitive, through
			// ComplexValidation.compareTo.
			Collections.sort(complexValidations);
		}
	}
}
