/*
 * Holds one action parameter: a name, description and value, plus an optional list of selectable
 * options. Strings are stored through defaultString, so nulls become "", but the option list may
 * be null. equals, hashCode and compareTo look only at the strings, by name for ordering. clone
 * copies every option, and the static factories convert from the external domain type.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class ActionParamDefinition implements Serializable, Comparable<ActionParamDefinition> {
	
	private static final long serialVersionUID = 8567739847751732776L;
	private String paramName;
	private String paramDesc;
	private String paramValue;
	private ArrayList<ActionParamOption> paramOptions;

	/**
	 * Leaves every field null, including paramName, so compareTo throws until setParamName is
	 * called.
	 */
	public ActionParamDefinition() {
	}

	/**
	 * The value starts as "" and the option list starts empty.
	 */
	public ActionParamDefinition(String name, String desc) {
		paramName = StringUtils.defaultString(name);
		paramDesc = StringUtils.defaultString(desc);
		paramValue = "";
		paramOptions = new ArrayList<ActionParamOption>();
	}

	public ActionParamDefinition(String name, String desc, String value) {
		paramName = StringUtils.defaultString(name);
		paramDesc = StringUtils.defaultString(desc);
		paramValue = StringUtils.defaultString(value);
		paramOptions = new ArrayList<ActionParamOption>();
	}

	/**
	 * The option list is stored by reference and may be null. Unlike the strings, it gets no null
	 * substitution.
	 */
	public ActionParamDefinition(String name, String desc, String value, ArrayList<ActionParamOption> options) {
		paramName = StringUtils.defaultString(name);
		paramDesc = StringUtils.defaultString(desc);
		paramValue = StringUtils.defaultString(value);
		paramOptions = options;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String name) {
		this.paramName = StringUtils.defaultString(name);
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String value) {
		this.paramValue = StringUtils.defaultString(value);
	}

	public String getParamDesc() {
		return paramDesc;
	}

	public void setParamDesc(String desc) {
		this.paramDesc = StringUtils.defaultString(desc);
	}

	public ArrayList<ActionParamOption> getParamOptions() {
		return paramOptions;
	}

	/**
	 * Accepts null as is. addParamOption creates a list on demand later.
	 */
	public void setParamOptions(ArrayList<ActionParamOption> options) {
		this.paramOptions = options;
	}

	public void addParamOption(ActionParamOption paramOption) {
		if (paramOptions == null) {
			paramOptions = new ArrayList<ActionParamOption>();
		}
		paramOptions.add(paramOption);
	}

	/**
	 * Orders by paramName with case-sensitive String order.
	 */
	@Override
	public int compareTo(ActionParamDefinition o) {
		return this.getParamName().compareTo(o.getParamName());
	}

	/**
	 * Compares name, description and value only. Two parameters that differ only in their options
	 * are equal, which keeps ActionDefinition.equals from depending on option lists.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		ActionParamDefinition that = (ActionParamDefinition) o;

		if (paramName != null ? !paramName.equals(that.paramName) : that.paramName != null)
			return false;
		if (paramDesc != null ? !paramDesc.equals(that.paramDesc) : that.paramDesc != null)
			return false;
		return paramValue != null ? paramValue.equals(that.paramValue) : that.paramValue == null;

	}

	/**
	 * Uses the same three fields as equals, so it stays consistent with it.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(paramName, paramDesc, paramValue);
	}

	/**
	 * Each option is rebuilt as a new ActionParamOption. A null or empty option list yields null
	 * on the copy: a parameter with an empty list clones to one with a null list, and equals
	 * cannot tell the two apart.
	 */
	@Override
	public ActionParamDefinition clone() {
		ArrayList<ActionParamOption> clonedOptions = null;
		if (paramOptions != null && paramOptions.size() > 0) {
			clonedOptions = new ArrayList<ActionParamOption>();
			for (ActionParamOption prmOption : paramOptions) {
				clonedOptions.add(new ActionParamOption(prmOption.getOptionValue(), prmOption.getOptionDescription()));
			}
		}
		return new ActionParamDefinition(paramName, paramDesc, paramValue, clonedOptions);
	}

	/**
	 * A null domain object gives null; otherwise its options are converted through
	 * ActionParamOption.fromDomainObjectList.
	 */
	public static ActionParamDefinition fromDomainObject(
			com.lanranex.utils.model.domain.ActionParamDefinition domainObject) {
		if (domainObject == null)
			return null;
		return new ActionParamDefinition(domainObject.getParamName(), domainObject.getParamDesc(),
				domainObject.getParamValue(),
				ActionParamOption.fromDomainObjectList(domainObject.getParamOptions()));
	}

	/**
	 * A null list gives null, not an empty list. Each element is converted in order, and a null
	 * element becomes a null entry.
	 */
	public static ArrayList<ActionParamDefinition> fromDomainObjectList(
			List<com.lanranex.utils.model.domain.ActionParamDefinition> domainObjects) {
		if (domainObjects == null)
			return null;
		ArrayList<ActionParamDefinition> list = new ArrayList<ActionParamDefinition>();
		for (com.lanranex.utils.model.domain.ActionParamDefinition domainObject : domainObjects) {
			list.add(fromDomainObject(domainObject));
		}
		return list;
	}
}
