/*
 * Holds the list of DynamicDataCat groups as one serializable unit. The list starts empty; the
 * constructor and setter replace it by reference, and addDynamicDataCats appends to whichever list
 * is held, so after a null is stored, adding throws.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicDataCatList implements Serializable {
	
	private static final long serialVersionUID = 2301334359616700216L;
	
    private ArrayList<DynamicDataCat> dynamicDataCats=new ArrayList<DynamicDataCat>();

    /**
     * Constructor.
     */
	public DynamicDataCatList() {
	}
	
    /**
     * Constructor.
     * @param dynamicDataCats
     */
	public DynamicDataCatList(ArrayList<DynamicDataCat> dynamicDataCats) {
		super();
		this.dynamicDataCats = dynamicDataCats;
	}
	
    /*
     * @return dynamicDataCats
     */
	public ArrayList<DynamicDataCat> getDynamicDataCats() {
		return dynamicDataCats;
	}
	
	 /*
     * @param dynamicDataCats
     */
	public void setDynamicDataCats(ArrayList<DynamicDataCat> dynamicDataCats) {
		this.dynamicDataCats = dynamicDataCats;
	}
	
	 /*
     * @param dynamicDataCat
     */
	public void addDynamicDataCats(DynamicDataCat dynamicDataCat){
		this.dynamicDataCats.add(dynamicDataCat);
	}
    
    

}
