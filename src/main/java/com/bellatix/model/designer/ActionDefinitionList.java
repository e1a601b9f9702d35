/*
 * Wraps a serializable ArrayList of ActionDefinition that can be sorted, searched and edited by
 * index. The list is shared by reference with whoever passes it in or gets it out.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class ActionDefinitionList implements Serializable {

	private static final long serialVersionUID = -2052623457522135067L;
	private ArrayList<ActionDefinition> actions;

	public ActionDefinitionList() {
		actions = new ArrayList<ActionDefinition>();
	}

	/**
	 * The list is stored by reference and may be null. addAction creates a list on demand, but
	 * contains will then throw.
	 */
	public ActionDefinitionList(ArrayList<ActionDefinition> actions) {
		this.actions = actions;
	}

	public ArrayList<ActionDefinition> getActions() {
		return actions;
	}

	public void setActions(ArrayList<ActionDefinition> actions) {
		this.actions = actions;
	}

	public void addAction(ActionDefinition action) {
		if (actions == null) {
			actions = new ArrayList<ActionDefinition>();
		}
		actions.add(action);
	}

	/**
	 * The selection is a position in the list; an out-of-range value throws
	 * IndexOutOfBoundsException.
	 */
	public void removeAction(int selection) {
		if (actions != null) {
			actions.remove(selection);
		}
	}

	/**
	 * Sorts in place by ActionDefinition.compareTo, which orders by actionName. Any element with a
	 * null name makes the sort throw.
	 */
	public void sort() {
		if (actions != null) {
			Collections.sort(getActions());
		}
	}

	/**
	 * This matches on actionTemp and ignores case, not on actionName. It throws if the list is
	 * null.
	 */
	public boolean contains(String actionTemp) {
		for (ActionDefinition actionDefinition : actions) {
			if (actionDefinition.getActionTemp().equalsIgnoreCase(actionTemp)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		ActionDefinitionList that = (ActionDefinitionList) o;

		// ArrayList equality is positional, so two lists holding the same actions in a different
		// order are not equal.
		return actions != null ? actions.equals(that.actions) : that.actions == null;

	}

	@Override
	public int hashCode() {
		return actions != null ? actions.hashCode() : 0;
	}
}
