package com.lanranex.utils.model.view.mdm;

/**
 * View form of a dynamic enrichment definition: its property name and data type.
 */
public class DynamicEnrichmentDefinition {

	private String name;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The data type as plain text; it is not checked against any list here.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
