/*
 * Mutable record of one scenario test outcome for one actor. The constructor fixes the scenario
 * and actor, and the result, detail text and timestamp are filled in later through their setters.
 * Unlike ScenarioTestDefinition it does not implement Serializable.
 */
package com.bellatix.model.engine;

import com.bellatix.model.TestResult;

public class ScenarioTestResult {
	
	private String scenario;
	private String actorId;
	private TestResult testResult;
	private String resultDetail;
	private long resultTimeStamp;
 
	/**
	 * testResult, resultDetail and resultTimeStamp start as null, null and 0 until their setters
	 * run.
	 */
	public ScenarioTestResult(String scenario, String actorId) {
		super();
		this.scenario = scenario;
		this.actorId = actorId;
	}

	
	public String getScenario() {
		return scenario;
	}

	public void setScenario(String scenario) {
		this.scenario = scenario;
	}


	public String getActorId() {
		return actorId;
	}


	public void setActorId(String actorId) {
		this.actorId = actorId;
	}


	public TestResult getTestResult() {
		return testResult;
	}


	/**
	 * No check is made, so passing null clears a result that was already set.
	 */
	public void setTestResult(TestResult testResult) {
		this.testResult = testResult;
	}


	public String getResultDetail() {
		return resultDetail;
	}

	public void setResultDetail(String resultDetail) {
		this.resultDetail = resultDetail;
	}

	public long getResultTimeStamp() {
		return resultTimeStamp;
	}

	public void setResultTimeStamp(long resultTimeStamp) {
		this.resultTimeStamp = resultTimeStamp;
	}
	
	
 
}
