package com.lanranex.utils.model.view.mdm;

import java.util.ArrayList;
import java.util.List;

/**
 * View form of a domain dynamic data category: the catalog name and, per definition, only its
 * property name and data type.
 */
public class DynamicDataCategory {
	
	private String catalog;
	private List<DynamicEnrichmentDefinition> parameters;

	/**
	 * Builds a fresh parameter list in the source order; an empty source yields an empty list,
	 * never null.
	 */
	public static DynamicDataCategory from(com.lanranex.utils.model.domain.DynamicDataCategory ddc1) {
		DynamicDataCategory ddc2 = new DynamicDataCategory();
		DynamicEnrichmentDefinition ded2 = null;
		List<DynamicEnrichmentDefinition> ded2List = new ArrayList<DynamicEnrichmentDefinition>();
		ddc2.setCatalog(ddc1.getDynamicDataCatName());
		for (com.lanranex.utils.model.domain.DynamicEnrichmentDefinition ded : ddc1.getDynamicData()) {
			ded2 = new DynamicEnrichmentDefinition();
			ded2.setName(ded.getPropertyName());
			ded2.setType(ded.getDataType());
			ded2List.add(ded2);
		}
		ddc2.setParameters(ded2List);
		return ddc2;
	}
	
	/**
	 * Keeps the input order one to one; a null list or null element fails with a
	 * NullPointerException.
	 */
	public static List<DynamicDataCategory> from(List<com.lanranex.utils.model.domain.DynamicDataCategory> ddcList1) {
		List<DynamicDataCategory> ddcList2 = new ArrayList<>();
		for (int i = 0; i < ddcList1.size(); i++) {
			DynamicDataCategory tempCatalog = DynamicDataCategory.from(ddcList1.get(i));
			ddcList2.add(tempCatalog);
		}
		return ddcList2;
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public List<DynamicEnrichmentDefinition> getParameters() {
		return parameters;
	}

	public void setParameters(List<DynamicEnrichmentDefinition> parameters) {
		this.parameters = parameters;
	}

}
