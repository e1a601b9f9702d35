/*
 * Serializable list of combo-box item strings, either started empty, wrapping a caller's list, or
 * copied element by element from the com.bellatix.model combo box.
 */
package com.lanranex.utils.model.view.mdm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlexiFieldComboBox implements Serializable{

	private static final long serialVersionUID = 1797831259602031443L;
	
	private List<String> comboBox;
	
	public FlexiFieldComboBox() {
		this.comboBox = new ArrayList<String>();
	}
	
	public FlexiFieldComboBox(List<String> comboBox) {
		this.comboBox = comboBox;
	}
	
	public FlexiFieldComboBox(com.bellatix.model.FlexiFieldComboBox fcb) {
		this.comboBox = new ArrayList<String>();
		for (String comboElement : fcb.getComboBox()) {
			comboBox.add(comboElement);
		}
	}

	public List<String> getComboBox() {
		return comboBox;
	}

	public void setComboBox(List<String> comboBox) {
		this.comboBox = comboBox;
	}
	
	/**
	 * Creates the list first when it is null, as after the list constructor or setComboBox
	 * received null.
	 */
	public void addComboBoxItem(String comboItem) {
		if (comboBox == null) {
			comboBox = new ArrayList<String>();
		}
		this.comboBox.add(comboItem);
	}

}
