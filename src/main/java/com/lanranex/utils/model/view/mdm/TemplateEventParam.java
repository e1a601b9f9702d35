package com.lanranex.utils.model.view.mdm;

/**
 * One name offered to templates for an event, with its data type.
 */
public class TemplateEventParam {

	private String name;
	private String type;

	/**
	 * Both fields are fixed at construction; null is not rejected.
	 */
	public TemplateEventParam(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
