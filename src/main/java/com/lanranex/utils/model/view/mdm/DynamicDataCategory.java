/*
 * Converts domain dynamic-data categories into view objects: each category becomes a catalog name
 * plus a list of name and type parameters built from its enrichment definitions. The single-item
 * from does the mapping, and the list form calls it for each element, keeping input order.
 */
package com.lanranex.utils.model.view.mdm;

import java.util.ArrayList;
import java.util.List;

public class DynamicDataCategory {
	
	private String catalog;
	private List<DynamicEnrichmentDefinition> parameters;

	/**
	 * Builds a new parameter list with one entry per domain definition, in iteration order, so the
	 * view does not hold the domain list; an empty definition list gives an empty, non-null
	 * parameters list.
	 */
	public static DynamicDataCategory from(com.lanranex.utils.model.domain.DynamicDataCategory domainCategory) {
		DynamicDataCategory category = new DynamicDataCategory();
		DynamicEnrichmentDefinition parameter = null;
		List<DynamicEnrichmentDefinition> parameters = new ArrayList<DynamicEnrichmentDefinition>();
		category.setCatalog(domainCategory.getDynamicDataCatName());
		for (com.lanranex.utils.model.domain.DynamicEnrichmentDefinition definition : domainCategory.getDynamicData()) {
			parameter = new DynamicEnrichmentDefinition();
			parameter.setName(definition.getPropertyName());
			parameter.setType(definition.getDataType());
			parameters.add(parameter);
		}
		category.setParameters(parameters);
		return category;
	}
	
	public static List<DynamicDataCategory> from(List<com.lanranex.utils.model.domain.DynamicDataCategory> domainCategories) {
		List<DynamicDataCategory> categories = new ArrayList<>();
		for (int i = 0; i < domainCategories.size(); i++) {
			categories.add(DynamicDataCategory.from(domainCategories.get(i)));
		}
		return categories;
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
