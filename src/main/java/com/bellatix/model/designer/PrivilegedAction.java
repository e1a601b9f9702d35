package com.bellatix.model.designer;

import java.io.Serializable;

/**
 * A privilege: the action class it allows and the category it is listed under.
 */
public class PrivilegedAction implements Serializable {

	private static final long serialVersionUID = 1L;
	private String className;
	private String catName;

	/**
	 * There are no setters: both fields are fixed at construction, and null is accepted.
	 */
	public PrivilegedAction(String className, String catName) {
		this.className = className;
		this.catName = catName;
	}

	public String getClassName() {
		return className;
	}

	public String getCatName() {
		return catName;
	}
}
