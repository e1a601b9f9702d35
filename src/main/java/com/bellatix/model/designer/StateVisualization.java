/*
 * A record of one transition, linking a source state to a target state by a transition name; the
 * constructor sets all three values, and there are no setters.
 */
package com.bellatix.model.designer;

public class StateVisualization {
	String srcState;
	String trgState;
	String transition;
	
	public StateVisualization(String srcState, String trgState, String transition){
		this.srcState = srcState;
		this.trgState = trgState;
		this.transition = transition;
	}

	public String getSrcState() {
		return srcState;
	}
	
	public String getTrgState() {
		return trgState;
	}
	
	public String getTransition() {
		return transition;
	}
}
