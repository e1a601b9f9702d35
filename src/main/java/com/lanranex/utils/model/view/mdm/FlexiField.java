/*
 * Serializable value object describing one flexible field: its name, description, field type,
 * value type, value as a string, two extra type-data strings and a sensitivity flag. Instances are
 * built empty, from all eight values, or as a copy of another FlexiField, and are then read and
 * changed through plain getters and setters.
 */
package com.lanranex.utils.model.view.mdm;

import com.bellatix.model.DataType;
import com.bellatix.model.FlexiFieldType;

import java.io.Serializable;

public class FlexiField implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay readable after compatible changes to the
	 * class; changing it makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 2449484429888886587L;
	private String fieldName;

	private String fieldDesc;
	private FlexiFieldType fieldType;
	private DataType valueType;
	private String value;
	private String fieldTypeData;
	private String fieldTypeDataStr;
	private boolean isSensitive;

	public FlexiField() {
	}

	public FlexiField(String fieldName, String fieldDesc, FlexiFieldType fieldType, DataType valueType, String value,
			String fieldTypeData, String fieldTypeDataStr, boolean isSensitive) {
		this.fieldName = fieldName;
		this.fieldDesc = fieldDesc;
		this.fieldType = fieldType;
		this.valueType = valueType;
		this.value = value;
		this.fieldTypeData = fieldTypeData;
		this.fieldTypeDataStr = fieldTypeDataStr;
		this.isSensitive = isSensitive;
	}

	/**
	 * Copies each of the eight values from the source, so later setter calls on either object do
	 * not affect the other, though any objects they reference are shared.
	 */
	public FlexiField(FlexiField field) {
		this.fieldName = field.getFieldName();
		this.fieldDesc = field.getFieldDesc();
		this.fieldType = field.getFieldType();
		this.valueType = field.getValueType();
		this.value = field.getValue();
		this.fieldTypeData = field.getFieldTypeData();
		this.fieldTypeDataStr = field.getFieldTypeDataStr();
		this.isSensitive = field.isSensitive();
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String name) {
		this.fieldName = name;
	}

	public String getFieldDesc() {
		return fieldDesc;
	}

	public void setFieldDesc(String fieldDesc) {
		this.fieldDesc = fieldDesc;
	}

	public FlexiFieldType getFieldType() {
		return fieldType;
	}

	public void setFieldType(FlexiFieldType fieldType) {
		this.fieldType = fieldType;
	}

	public DataType getValueType() {
		return valueType;
	}

	public void setValueType(DataType valueType) {
		this.valueType = valueType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getFieldTypeData() {
		return fieldTypeData;
	}

	public void setFieldTypeData(String fieldTypeData) {
		this.fieldTypeData = fieldTypeData;
	}

	public String getFieldTypeDataStr() {
		return fieldTypeDataStr;
	}

	public void setFieldTypeDataStr(String fieldTypeDataStr) {
		this.fieldTypeDataStr = fieldTypeDataStr;
	}

	public boolean isSensitive() {
		return isSensitive;
	}

	/**
	 * The getter isSensitive and the setter setSensitive together expose a JavaBeans boolean
	 * property named "sensitive".
	 */
	public void setSensitive(boolean sensitive) {
		this.isSensitive = sensitive;
	}

}
