package com.bellatix.model;

import com.lanranex.utils.model.domain.CacheValidity;
import com.lanranex.utils.model.domain.DynamicDataCategory;
import com.lanranex.utils.model.domain.DynamicEnrichmentDefinition;
import com.bellatix.utils.util.helper.JsonSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Serializable row describing a named data source: its query, connection, type and cache settings.
 */
public class RowEx implements Serializable {
	private static final long serialVersionUID = 267216839197471221L;
	/**
	 * Every row built from a dynamic enrichment definition gets this fixed timeValid.
	 */
	private static final String DYNAMIC_ENRICHMENT_CACHE_VALIDITY = "0";

	private String name;
	private String type;
	private String timeValid;
	private String physicalConnection;
	private String sql;
	private String cacheKey;
	private String cacheable;
	private String validityJson;

	/**
	 * Construct.
	 */
	public RowEx() {
	}

	/**
	 * Construct.
	 */
	public RowEx(String name, String type, String timeValid, String physicalConnection, String sql, String cacheKey,
				 String cacheable, String validityJson) {
		this.name = name;
		this.type = type;
		this.timeValid = timeValid;
		this.physicalConnection = physicalConnection;
		this.sql = sql;
		this.cacheKey = cacheKey;
		this.cacheable = cacheable;
		this.validityJson = validityJson;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the type.
	 *
	 * @param type the type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Gets the timeValid.
	 *
	 * @return the timeValid.
	 */
	public String getTimeValid() {
		return timeValid;
	}

	/**
	 * Sets the timeValid.
	 *
	 * @param timeValid the timeValid to set.
	 */
	public void setTimeValid(String timeValid) {
		this.timeValid = timeValid;
	}

	/**
	 * Gets the physicalConnection.
	 *
	 * @return the physicalConnection.
	 */
	public String getPhysicalConnection() {
		return physicalConnection;
	}

	/**
	 * Sets the physicalConnection.
	 *
	 * @param physicalConnection the physicalConnection to set.
	 */
	public void setPhysicalConnection(String physicalConnection) {
		this.physicalConnection = physicalConnection;
	}

	/**
	 * Gets the sql.
	 *
	 * @return the sql.
	 */
	public String getSql() {
		return sql;
	}

	/**
	 * Sets the sql.
	 *
	 * @param sql the sql to set.
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * Gets the cacheKey.
	 *
	 * @return the cacheKey.
	 */
	public String getCacheKey() {
		return cacheKey;
	}

	/**
	 * Sets the cacheKey.
	 *
	 * @param cacheKey the cacheKey to set.
	 */
	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	/**
	 * Gets the cacheable.
	 *
	 * @return the cacheable.
	 */
	public String getCacheable() {
		return cacheable;
	}

	/**
	 * Sets the cacheable.
	 *
	 * @param cacheable the cacheable to set.
	 */
	public void setCacheable(String cacheable) {
		this.cacheable = cacheable;
	}

	/**
	 * Gets the validityJson.
	 *
	 * @return the validityJson
	 */
	public String getValidityJson() {
		return validityJson;
	}

	/**
	 * Sets the validityJson.
	 *
	 * @param validityJson the validityJson value to set
	 */
	public void setValidityJson(String validityJson) {
		this.validityJson = validityJson;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		// Only name, type, timeValid, sql and physicalConnection take part; cacheKey, cacheable
		// and validityJson are ignored. Any of the compared fields being null on this object
		// throws NullPointerException.
		if (obj instanceof RowEx) {
			RowEx rowEx = (RowEx)obj;
			if (name.equals(rowEx.getName()) &&
					type.equals(rowEx.getType()) &&
					timeValid.equals(rowEx.getTimeValid()) &&
					sql.equals(rowEx.getSql()) &&
					physicalConnection.equals(rowEx.getPhysicalConnection()))

				return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, type, timeValid, sql, physicalConnection);
	}
	
	/**
	 * Finds the dynamic enrichment definition with the given property name in the categories
	 * and builds a row from it.
	 *
	 * @param name the property name to look for
	 * @param categoryList the categories to search
	 * @return the row, or null if no definition has that name
	 */
	public static RowEx fromEventCategoryList(String name, List<DynamicDataCategory> categoryList) {
		DynamicEnrichmentDefinition found = null;
		// The first match in list order wins; later definitions with the same property name are
		// never seen. The inner break leaves only the inner loop, so the outer check stops the
		// scan.
		for (DynamicDataCategory dynamicDataCategory : categoryList) {
			List<DynamicEnrichmentDefinition> dynamicDataList = dynamicDataCategory.getDynamicData();
			for (DynamicEnrichmentDefinition dynamicEnrichmentDefinition : dynamicDataList) {
				// A definition whose property name is null throws NullPointerException here.
				if (dynamicEnrichmentDefinition.getPropertyName().equals(name)) {
					found = dynamicEnrichmentDefinition;
					break;
				}
			}
			if (found != null) {
				break;
			}
		}
		if (found == null) {
			return null;
		}
		
		return RowEx.fromDynamicEnrichmentDefinition(found);
	}

	/**
	 * Builds a row from a dynamic enrichment definition; the cache validity is stored as JSON.
	 *
	 * @param dynamicEnrichmentDefinition the definition to convert
	 * @return the row
	 */
	public static RowEx fromDynamicEnrichmentDefinition(DynamicEnrichmentDefinition dynamicEnrichmentDefinition) {
		// A null cache validity is kept as a null validityJson rather than serialised.
		CacheValidity validity = dynamicEnrichmentDefinition.getCacheValidity();
		JsonSerializer<CacheValidity> serializer  = new JsonSerializer<CacheValidity>();
		
		// The physical connection must be non-null, since its name is read directly.
		return new RowEx(dynamicEnrichmentDefinition.getPropertyName(), dynamicEnrichmentDefinition.getDataType(), DYNAMIC_ENRICHMENT_CACHE_VALIDITY, 
				dynamicEnrichmentDefinition.getPhysicalConnection().getName(), dynamicEnrichmentDefinition.getQuery(), dynamicEnrichmentDefinition.getCacheKey(), 
				dynamicEnrichmentDefinition.getCacheable(), (validity != null ? serializer.toJson(validity) : null));
	}
}
