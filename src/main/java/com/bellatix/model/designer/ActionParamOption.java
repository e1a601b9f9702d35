/*
 * Holds a serializable value and description pair for one selectable choice of an action
 * parameter. The static factories copy the pair from the external domain type, one object or a
 * whole list at a time.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActionParamOption implements Serializable {

	private static final long serialVersionUID = 4660517698236406244L;
	private String optionValue;
	private String optionDescription;

	public ActionParamOption() {
	}

	/**
	 * Both strings are stored as given, with no null-to-"" substitution, unlike the other
	 * definition classes.
	 */
	public ActionParamOption(String optionValue, String optionDescription) {
		this.optionValue = optionValue;
		this.optionDescription = optionDescription;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

	public String getOptionDescription() {
		return optionDescription;
	}

	public void setOptionDescription(String optionDescription) {
		this.optionDescription = optionDescription;
	}

	/**
	 * Returns null for a null input instead of throwing.
	 */
	public static ActionParamOption fromDomainObject(com.lanranex.utils.model.domain.ActionParamOption domainObject) {
		if (domainObject == null)
			return null;
		return new ActionParamOption(domainObject.getOptionValue(), domainObject.getOptionDescription());
	}

	/**
	 * A null list gives null. Otherwise the result has the same size and order as the input, and
	 * null elements become null entries.
	 */
	public static ArrayList<ActionParamOption> fromDomainObjectList(
			List<com.lanranex.utils.model.domain.ActionParamOption> domainObjects) {
		if (domainObjects == null)
			return null;
		ArrayList<ActionParamOption> list = new ArrayList<ActionParamOption>();
		for (com.lanranex.utils.model.domain.ActionParamOption domainObject : domainObjects) {
			list.add(fromDomainObject(domainObject));
		}
		return list;
	}
}
