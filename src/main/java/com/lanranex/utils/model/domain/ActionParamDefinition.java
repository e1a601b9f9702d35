/*
 * Describes one action parameter as a name, a description, a current value and an optional list of
 * allowed options. Constructors and setters turn null strings into empty strings, but the options
 * list is stored as given and may be null. Parameters sort by name. Equality and hash use only the
 * three strings, not the options. clone copies each option into a new object.
 */
package com.lanranex.utils.model.domain;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ActionParamDefinition implements Comparable<ActionParamDefinition>   {
	
	private String paramName;
	private String paramDesc;
	private String paramValue;
	
	private List<ActionParamOption> paramOptions;
	
	public ActionParamDefinition(){}
	
	public ActionParamDefinition(String name,String desc) {
		this.paramName = StringUtils.defaultString(name);
		this.paramDesc = StringUtils.defaultString(desc);
		this.paramValue= "";
		this.paramOptions = new ArrayList<ActionParamOption>();
		
	}
	
	public ActionParamDefinition(String name,String desc,String value) {
		this.paramName = StringUtils.defaultString(name);
		this.paramDesc = StringUtils.defaultString(desc);
		this.paramValue= StringUtils.defaultString(value);
		this.paramOptions = new ArrayList<ActionParamOption>();
		
	}
	
	/**
	 * The options list is kept as given, not copied; clone passes null here when the source has no
	 * options.
	 */
	public ActionParamDefinition(String name,String desc,String value, List<ActionParamOption> options) {
		this.paramName = StringUtils.defaultString(name);
		this.paramDesc = StringUtils.defaultString(desc);
		this.paramValue= StringUtils.defaultString(value);
		this.paramOptions = options;
		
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
	

	public List<ActionParamOption> getParamOptions() {
		return paramOptions;
	}

	/**
	 * Takes an ArrayList, not any List, and stores it as given, null included.
	 */
	public void setParamOptions(ArrayList<ActionParamOption> options) {
		this.paramOptions = options;
	}

	/**
	 * Creates the list on first use, which covers instances whose options are null, such as clones
	 * of a parameter that had none.
	 */
	public void addParamOption(ActionParamOption paramOption) {
		if(paramOptions==null){
			paramOptions = new ArrayList<ActionParamOption>();
		}
		paramOptions.add(paramOption);
	}

	/**
	 * Orders by parameter name with String.compareTo; the name must be non-null, which the no-arg
	 * constructor does not ensure.
	 */
	@Override
	public int compareTo(ActionParamDefinition o) {
		return this.getParamName().compareTo(o.getParamName());
	}
	/**
	 * Options are ignored, so two parameters with the same name, description and value are equal
	 * even if their option lists differ.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ActionParamDefinition that = (ActionParamDefinition) o;

		if (paramName != null ? !paramName.equals(that.paramName) : that.paramName != null) return false;
		if (paramDesc != null ? !paramDesc.equals(that.paramDesc) : that.paramDesc != null) return false;
		return paramValue != null ? paramValue.equals(that.paramValue) : that.paramValue == null;

	}

	@Override
	public int hashCode() {
		int result = paramName != null ? paramName.hashCode() : 0;
		result = 31 * result + (paramDesc != null ? paramDesc.hashCode() : 0);
		result = 31 * result + (paramValue != null ? paramValue.hashCode() : 0);
		return result;
	}

	/**
	 * An empty options list is not kept: the copy gets null instead, so getParamOptions on the
	 * copy returns null. With two options, the copy gets two new ActionParamOption objects holding
	 * the same value and description.
	 */
	public ActionParamDefinition clone() {
		List<ActionParamOption> clonedOptions = null;
		if (paramOptions != null && paramOptions.size()> 0){
			clonedOptions = new ArrayList<ActionParamOption>();
			for(ActionParamOption prmOption : paramOptions){
				clonedOptions.add(new ActionParamOption(prmOption.getOptionValue(), prmOption.getOptionDescription()));
			}
		}
		return new ActionParamDefinition(paramName,paramDesc,paramValue,clonedOptions);
	}
}
