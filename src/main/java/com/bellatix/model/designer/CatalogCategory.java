/*
 * Models one node in a tree of catalog categories: each node has a name, a link up to its parent,
 * a list of child categories and an untyped list of definitions. Reading the children sorts the
 * stored list in place by name, ignoring case, through compareTo.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class CatalogCategory  implements Serializable, Comparable<CatalogCategory> {

	private static final long serialVersionUID = -5389420066135314098L;
	private String categoryName;
	private CatalogCategory parentCategory;
	private ArrayList<CatalogCategory> subCategories = new ArrayList<CatalogCategory>();
	private ArrayList<Object> definitions = new ArrayList<Object>();

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public CatalogCategory getParentCategory() {
		return parentCategory;
	}

	/**
	 * Only this node's parent link is set; the parent's subCategories list is not changed, and
	 * addSubCategory does not set the child's parent, so callers keep both links in step.
	 */
	public void setParentCategory(CatalogCategory parentCategory) {
		this.parentCategory = parentCategory;
	}

	public ArrayList<CatalogCategory> getSubCategories() {
		// Sorts the held list itself rather than a copy, so anyone holding this list sees the new
		// order; a child whose name is null makes the sort throw NullPointerException.
		Collections.sort(subCategories);
		return subCategories;
	}

	public void setSubCategories(ArrayList<CatalogCategory> subCategories) {
		this.subCategories = subCategories;
	}

	public void addSubCategory(CatalogCategory subCategory) {
		this.subCategories.add(subCategory);
	}

	public ArrayList<Object> getDefinitions() {
		return definitions;
	}

	public void setDefinitions(ArrayList<Object> definitions) {
		this.definitions = definitions;
	}
	
	public void addDefinition(Object definition) {
		this.definitions.add(definition);
	}

	@Override
	public int compareTo(CatalogCategory other) {
		return categoryName.compareToIgnoreCase(other.categoryName);
	}

}
