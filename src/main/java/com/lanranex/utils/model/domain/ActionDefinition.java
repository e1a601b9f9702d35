/*
 * Holds an editable action description made of seven string fields and an ordered list of
 * parameter definitions. The full constructor and every string setter turn null into an empty
 * string, and the list setter turns null into an empty list. The no-arg constructor skips that, so
 * its fields stay null until set. Instances sort by action name. Equality and hash use the list
 * and all seven strings. clone makes a deep copy that points back to its source, so a caller can
 * edit the copy and still reach the earlier state through resolveOldDefinition.
 */
package com.lanranex.utils.model.domain;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ActionDefinition implements Comparable<ActionDefinition> {
	private List<ActionParamDefinition> params;
	private String actionName; 
	private String actionTemp; 
	private String actionClassname; 
	private String actionDesc; 
	private String actionInput; 
	private String actionCost; 
	private String actionTempDesc; 
	
	/**
	 * Set only by clone or setOldDefinition; it is left out of equals and hashCode, so a copy can
	 * equal its source.
	 */
	private ActionDefinition oldActionDefinition; 

	
	public ActionDefinition() {}
	
	/**
	 * Stores the given list as it is, not copied, so later changes to the caller's list show up
	 * here.
	 */
	public ActionDefinition(List<ActionParamDefinition> params, String actionName, String actionTemp, 
			String actionClassname, String actionDesc, String actionInput, String actionCost, String actionTempDesc) {
		this.params = params;
		if (this.params == null)
			this.params = new ArrayList<ActionParamDefinition>();
		this.actionName = StringUtils.defaultString(actionName);
		this.actionTemp = StringUtils.defaultString(actionTemp);
		this.actionClassname = StringUtils.defaultString(actionClassname);
		this.actionDesc = StringUtils.defaultString(actionDesc);
		this.actionInput = StringUtils.defaultString(actionInput);
		this.actionCost = StringUtils.defaultString(actionCost);
		this.actionTempDesc = StringUtils.defaultString(actionTempDesc);
	}
	
	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = StringUtils.defaultString(actionName);
	}
	
	public String getActionTemp() {
		return actionTemp;
	}

	public void setActionTemp(String actionTemp) {
		this.actionTemp = StringUtils.defaultString(actionTemp);
	}
	
	public String getActionClassname() {
		return actionClassname;
	}

	public void setActionClassname(String actionClassname) {
		this.actionClassname = StringUtils.defaultString(actionClassname);
	}
	
	public String getActionDesc() {
		return actionDesc;
	}

	public void setActionDesc(String actionDesc) {
		this.actionDesc = StringUtils.defaultString(actionDesc);
	}
	
	public String getActionInput() {
		return actionInput;
	}

	public void setActionInput(String actionInput) {
		this.actionInput = StringUtils.defaultString(actionInput);
	}

	public String getActionCost() {
		return actionCost;
	}

	public void setActionCost(String actionCost) {
		this.actionCost = StringUtils.defaultString(actionCost);
	}

	public String getActionTempDesc() {
		return actionTempDesc;
	}

	public void setActionTempDesc(String actionTempDesc) {
		this.actionTempDesc = StringUtils.defaultString(actionTempDesc);
	}



	public List<ActionParamDefinition> getParams() {
		return params;
	}

	/**
	 * A null argument becomes a new empty list, so getParams never returns null after this call.
	 */
	public void setParams(List<ActionParamDefinition> params) {
		this.params = params;
		if (this.params == null)
			this.params = new ArrayList<ActionParamDefinition>();

	}

	/**
	 * The null check is needed because the no-arg constructor leaves params null; the first add
	 * then creates the list.
	 */
	public void addParam(ActionParamDefinition param) {
		if (this.params == null)
			this.params = new ArrayList<ActionParamDefinition>();
		this.params.add(param);
	}

	/**
	 * Removes by position, not by object, so selection must be between 0 and size minus 1 or
	 * List.remove throws IndexOutOfBoundsException.
	 */
	public void removeParam(int selection) {
		if (this.params != null)
			this.params.remove(selection);
	}
	

	/**
	 * Orders by action name with String.compareTo, so names compare by case, and "Zeta" sorts
	 * before "alpha". Both names must be non-null, which holds unless only the no-arg constructor
	 * was used.
	 */
	@Override
	public int compareTo(ActionDefinition o) {
		return this.getActionName().compareTo(o.getActionName());
	}

	/**
	 * A field left null by the no-arg constructor does not equal the same field holding an empty
	 * string. Params are compared as lists, so order matters and each element is checked with
	 * ActionParamDefinition.equals.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ActionDefinition that = (ActionDefinition) o;

		if (params != null ? !params.equals(that.params) : that.params != null) return false;
		if (actionName != null ? !actionName.equals(that.actionName) : that.actionName != null) return false;
		if (actionTemp != null ? !actionTemp.equals(that.actionTemp) : that.actionTemp != null) return false;
		if (actionClassname != null ? !actionClassname.equals(that.actionClassname) : that.actionClassname != null)
			return false;
		if (actionDesc != null ? !actionDesc.equals(that.actionDesc) : that.actionDesc != null) return false;
		if (actionInput != null ? !actionInput.equals(that.actionInput) : that.actionInput != null) return false;
		if (actionCost != null ? !actionCost.equals(that.actionCost) : that.actionCost != null) return false;
		return actionTempDesc != null ? actionTempDesc.equals(that.actionTempDesc) : that.actionTempDesc == null;

	}

	/**
	 * Uses the same eight fields as equals, folded with the usual 31 multiplier, so equal objects
	 * get equal hashes.
	 */
	@Override
	public int hashCode() {
		int result = params != null ? params.hashCode() : 0;
		result = 31 * result + (actionName != null ? actionName.hashCode() : 0);
		result = 31 * result + (actionTemp != null ? actionTemp.hashCode() : 0);
		result = 31 * result + (actionClassname != null ? actionClassname.hashCode() : 0);
		result = 31 * result + (actionDesc != null ? actionDesc.hashCode() : 0);
		result = 31 * result + (actionInput != null ? actionInput.hashCode() : 0);
		result = 31 * result + (actionCost != null ? actionCost.hashCode() : 0);
		result = 31 * result + (actionTempDesc != null ? actionTempDesc.hashCode() : 0);
		return result;
	}

	/**
	 * Each parameter is cloned on its own, so editing a parameter of the copy leaves the source
	 * alone. The copy is built through the full constructor, so null strings in the source become
	 * empty strings in the copy. The source is stored as the copy's old definition.
	 */
	public ActionDefinition clone() {
		List<ActionParamDefinition> clonedParams = new ArrayList<ActionParamDefinition>();
		for (ActionParamDefinition param : params) {
			clonedParams.add(param.clone());
		}
		ActionDefinition cloned = new ActionDefinition(clonedParams, actionName, actionTemp, actionClassname, actionDesc, actionInput, actionCost, actionTempDesc);
		cloned.setOldDefinition(this); 
		return cloned;
	}

	public ActionDefinition resolveOldDefinition() {
		return oldActionDefinition;
	}
	
	public void setOldDefinition(ActionDefinition oldAction) {
		this.oldActionDefinition = oldAction;
	}
	
}
