/*
 * Serializable holder pairing a scenario name with a test file path and that file's line count.
 * The constructor sets all three fields, and each field has a plain getter and setter with no
 * checks.
 */
package com.bellatix.model.engine;

import java.io.Serializable;

public class ScenarioTestDefinition implements Serializable{
	
	private static final long serialVersionUID = 5696765939043953478L;
	private String scenarioName;
	private String testFilePath;
	/**
	 * A boxed Long, so the line count may be null as well as a number.
	 */
	private Long numberOfLines;
	
	public ScenarioTestDefinition(String scenarioName, String testFilePath, Long numberOfLines) {
		super();
		this.scenarioName = scenarioName;
		this.testFilePath = testFilePath;
		this.numberOfLines = numberOfLines;
	}

	public String getScenarioName() {
		return scenarioName;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public String getTestFilePath() {
		return testFilePath;
	}

	public void setTestFilePath(String testFilePath) {
		this.testFilePath = testFilePath;
	}

	public Long getNumberOfLines() {
		return numberOfLines;
	}

	public void setNumberOfLines(Long numberOfLines) {
		this.numberOfLines = numberOfLines;
	}
	
	
 
}
