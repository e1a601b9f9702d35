/*
 * Holds a serializable definition of an action: a list of parameter definitions plus seven
 * descriptive strings. Constructors and setters turn null strings into "" and a null parameter
 * list into an empty one, so most instances never hold nulls. clone deep-copies the parameters and
 * links the copy back to its source through oldActionDefinition, and resolveOldDefinition returns
 * that link. equals and hashCode leave the link out. fromDomainObject builds an instance from the
 * external domain type of the same name.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class ActionDefinition implements Serializable, Comparable<ActionDefinition> {

	private static final long serialVersionUID = 5909063430720562466L;
	private ArrayList<ActionParamDefinition> params;
	private String actionName;
	private String actionTemp;
	private String actionClassname;
	private String actionDesc;
	private String actionInput;
	private String actionCost;
	private String actionTempDesc;

	/**
	 * Back-reference to the definition this one was cloned from. It is not part of equals or
	 * hashCode, so a clone still equals its source.
	 */
	private ActionDefinition oldActionDefinition;

	/**
	 * Only the list is created here; the seven strings stay null until a setter runs. That differs
	 * from the full constructor, which turns every null into "".
	 */
	public ActionDefinition() {
		params = new ArrayList<ActionParamDefinition>();
	}

	/**
	 * The list is stored by reference, not copied, so later changes made through the caller's list
	 * show up here. A null list becomes an empty ArrayList, and each null string becomes "".
	 */
	public ActionDefinition(ArrayList<ActionParamDefinition> params, String actionName, String actionTemp,
			String actionClassname, String actionDesc, String actionInput, String actionCost, String actionTempDesc) {
		this.params = params;
		if (this.params == null) {
			this.params = new ArrayList<ActionParamDefinition>();
		}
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

	/**
	 * Each string setter uses defaultString in the same way, so a getter never returns null once a
	 * setter or the full constructor has run.
	 */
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

	public ArrayList<ActionParamDefinition> getParams() {
		return params;
	}

	/**
	 * A null argument is replaced by a fresh empty list. This keeps params non-null, which clone
	 * relies on when it iterates.
	 */
	public void setParams(ArrayList<ActionParamDefinition> params) {
		this.params = params;
		if (this.params == null) {
			this.params = new ArrayList<ActionParamDefinition>();
		}
	}

	public void addParam(ActionParamDefinition param) {
		if (params == null) {
			params = new ArrayList<ActionParamDefinition>();
		}
		params.add(param);
	}

	/**
	 * The selection is a list index. An index outside 0 to size-1 throws IndexOutOfBoundsException
	 * from ArrayList.remove.
	 */
	public void removeParam(int selection) {
		if (params != null) {
			params.remove(selection);
		}
	}

	/**
	 * Orders by actionName only, using String's case-sensitive lexicographic order, so "Zeta"
	 * sorts before "alpha". It throws NullPointerException if either name is still null, which can
	 * happen only after the no-arg constructor with no setActionName call.
	 */
	@Override
	public int compareTo(ActionDefinition o) {
		return this.getActionName().compareTo(o.getActionName());
	}

	/**
	 * Compares the parameter list by position using each element's equals, then the seven strings.
	 * The old-definition link is ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		ActionDefinition that = (ActionDefinition) o;

		if (params != null ? !params.equals(that.params) : that.params != null)
			return false;
		if (actionName != null ? !actionName.equals(that.actionName)
				: that.actionName != null)
			return false;
		if (actionTemp != null ? !actionTemp.equals(that.actionTemp)
				: that.actionTemp != null)
			return false;
		if (actionClassname != null ? !actionClassname.equals(that.actionClassname)
				: that.actionClassname != null)
			return false;
		if (actionDesc != null ? !actionDesc.equals(that.actionDesc)
				: that.actionDesc != null)
			return false;
		if (actionInput != null ? !actionInput.equals(that.actionInput)
				: that.actionInput != null)
			return false;
		if (actionCost != null ? !actionCost.equals(that.actionCost)
				: that.actionCost != null)
			return false;
		return actionTempDesc != null ? actionTempDesc.equals(that.actionTempDesc)
				: that.actionTempDesc == null;

	}

	/**
	 * Built from the same eight fields as equals, in the same order, with multiplier 31. Objects
	 * that are equal therefore hash the same.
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
	 * Each parameter is copied through its own clone, so editing a cloned parameter leaves the
	 * source untouched. Strings are shared because they are immutable. The copy's old-definition
	 * link points at this object: if a.clone() returns b, then b.resolveOldDefinition() returns a.
	 */
	@Override
	public ActionDefinition clone() {
		ArrayList<ActionParamDefinition> clonedParams = new ArrayList<ActionParamDefinition>();
		for (ActionParamDefinition param : params) {
			clonedParams.add(param.clone());
		}
		ActionDefinition cloned = new ActionDefinition(clonedParams, actionName, actionTemp, actionClassname, actionDesc, actionInput,
				actionCost, actionTempDesc);
		cloned.setOldDefinition(this);
		return cloned;
	}

	/**
	 * Returns null unless this object came from clone or setOldDefinition was called.
	 */
	public ActionDefinition resolveOldDefinition() {
		return oldActionDefinition;
	}

	public void setOldDefinition(ActionDefinition oldAction) {
		this.oldActionDefinition = oldAction;
	}

	/**
	 * A null domain parameter list comes back from fromDomainObjectList as null, and the
	 * constructor then replaces it with an empty list. A null domainObject throws
	 * NullPointerException.
	 */
	public static ActionDefinition fromDomainObject(com.lanranex.utils.model.domain.ActionDefinition domainObject) {
		return new ActionDefinition(ActionParamDefinition.fromDomainObjectList(domainObject.getParams()),
				domainObject.getActionName(), domainObject.getActionTemp(), domainObject.getActionClassname(),
				domainObject.getActionDesc(), domainObject.getActionInput(), domainObject.getActionCost(),
				domainObject.getActionTempDesc());
	}
}
