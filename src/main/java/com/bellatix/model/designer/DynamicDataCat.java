/*
 * Groups DynamicEnrichmentDefinition entries under a category name. Only the no-arg constructor
 * starts with an empty list. The two-argument constructor and the setter store the given list by
 * reference, null included.
 */
package com.bellatix.model.designer;

import com.bellatix.model.DynamicEnrichmentDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicDataCat implements Serializable {

	private static final long serialVersionUID = -9126001016527846425L;
	
	private String dynamicDataCatName;
	private List<DynamicEnrichmentDefinition> dynamicData = new ArrayList<DynamicEnrichmentDefinition>();
    
	/**
	 * Constructor.
	 */
	public DynamicDataCat() {
		
	}

	/**
	 * Constructor.
	 * @param dynamicDataCatName
	 * @param dynamicData
	 */
	public DynamicDataCat(String dynamicDataCatName,
			List<DynamicEnrichmentDefinition> dynamicData) {
		super();
		this.dynamicDataCatName = dynamicDataCatName;
		// The list is not copied, so later additions through addDynamicData also change the
		// caller's list.
		this.dynamicData = dynamicData;
	}



	/**
	 * @return the dynamicDataCatName
	 */
	public String getDynamicDataCatName() {
		return dynamicDataCatName;
	}

	/**
	 * @param dynamicDataCatName the dynamicDataCatName to set
	 */
	public void setDynamicDataCatName(String dynamicDataCatName) {
		this.dynamicDataCatName = dynamicDataCatName;
	}

	
	/**
	 * @return the dynamicData
	 */
	public List<DynamicEnrichmentDefinition> getDynamicData() {
		return dynamicData;
	}

	/**
	 * @param dynamicData the dynamicData to set
	 */
	public void setDynamicData(List<DynamicEnrichmentDefinition> dynamicData) {
		this.dynamicData = dynamicData;
	}
	
	/**
	 * Add dynamic data.
	 */
	public void addDynamicData(DynamicEnrichmentDefinition dynamicData){
		// Appends to whichever list is currently held; this throws NullPointerException if null
		// was stored through the constructor or setter.
		this.dynamicData.add(dynamicData);
	}

}
