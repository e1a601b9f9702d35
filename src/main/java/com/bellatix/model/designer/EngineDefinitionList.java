/*
 * Serializable holder for a list of EngineDefinition entries; the list starts empty, and
 * addEngines appends to whatever list setEngines last stored.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;

public class EngineDefinitionList implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private ArrayList<EngineDefinition> engines=new ArrayList<EngineDefinition>();

	public ArrayList<EngineDefinition> getEngines() {
		return engines;
	}

	public void setEngines(ArrayList<EngineDefinition> engines) {
		this.engines = engines;
	}

	public void addEngines(EngineDefinition e) {
		this.engines.add(e);
	}

}
