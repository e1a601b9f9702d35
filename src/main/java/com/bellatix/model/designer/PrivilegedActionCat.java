/*
 * A serializable bean that groups privileges under a category name; it starts with an empty,
 * mutable list.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named category of privileges; getActions returns the list itself.
 */
public class PrivilegedActionCat implements Serializable {

	private static final long serialVersionUID = 1L;
	private String catName;
	private List<PrivilegedAction> actions = new ArrayList<PrivilegedAction>();

	public String getCatName() {
		return catName;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	/**
	 * No copy is made, so adding to the returned list changes this category.
	 */
	public List<PrivilegedAction> getActions() {
		return actions;
	}

	/**
	 * Stores the given list itself; passing null makes getActions return null.
	 */
	public void setActions(List<PrivilegedAction> actions) {
		this.actions = actions;
	}
}
