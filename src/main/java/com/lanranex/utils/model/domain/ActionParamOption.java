package com.lanranex.utils.model.domain;

/**
 * One selectable value of an action parameter, with its description.
 */
public class ActionParamOption {

	private String optionValue;
	private String optionDescription;

	/**
	 * There are no setters, so an option cannot change once it is built; null is accepted.
	 */
	public ActionParamOption(String optionValue, String optionDescription) {
		this.optionValue = optionValue;
		this.optionDescription = optionDescription;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public String getOptionDescription() {
		return optionDescription;
	}
}
