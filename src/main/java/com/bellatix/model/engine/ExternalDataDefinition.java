/*
 * Describes one or more variables that are loaded by SQL from an external connection, and merges
 * compatible definitions into a single query. The constructor splits the query at its first
 * whitespace-plus-FROM into a column list and a location. merge() then adds another query's
 * columns when the connection, cache settings and location all match. Names, types and cache
 * validities grow in parallel, one entry per merged variable, in the same order as the columns of
 * the rebuilt query. Queries that cannot be split are marked as not tokenizable.
 */
package com.bellatix.model.engine;

import com.lanranex.utils.model.database.PhysicalConnection;
import com.bellatix.model.CacheValidity;
import com.bellatix.model.DataTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class ExternalDataDefinition implements Serializable {

	private static final long serialVersionUID = 6923674507775303000L;
	
	private static final int QUERY_COLUMN_INDEX = 0;
	private static final int QUERY_LOCATION_INDEX = 1;
	private static final String SELECT = "SELECT ";
	/**
	 * Holds the regex text backslash-s plus FROM, which is used both as the split pattern and as
	 * the literal prefix kept on queryLocation.
	 */
	private static final String FROM = "\\sFROM ";
	private static final Pattern caseInsensitiveFromPattern = Pattern.compile(FROM, Pattern.CASE_INSENSITIVE); 
	
	private String scenario; //scenario name
	/**
	 * Kept index-aligned with types and cacheValidities; entry i belongs to column i of the merged
	 * query.
	 */
	private ArrayList<String> names;
	private ArrayList<Integer> types;
	private PhysicalConnection physicalConnection;
	private String query;
	private String queryLocation;
	private String queryColums;
	private boolean cacheable;
	private String cacheKey;
	private ArrayList<CacheValidity> cacheValidities;
	private boolean tokenizable = true;
		
	public ExternalDataDefinition(String scenario, String name, String type, PhysicalConnection physicalConnection, 
														String query, 
														boolean cacheable, CacheValidity cacheValidity, String cacheKey) {
		super();
		this.scenario = scenario;
		names = new ArrayList<String>(1);
		names.add(name);
		
		// type codes: STRING for String, NUMERIC for any other type
		types = new ArrayList<Integer>(1);
		// The match ignores case, and any type text other than the string name becomes NUMERIC.
		if (type.equalsIgnoreCase(DataTypes.STRING_STR))
			types.add(DataTypes.STRING);
		else
			types.add(DataTypes.NUMERIC);
		
		this.physicalConnection = physicalConnection;		
		this.query = query;
		// For "SELECT a FROM t WHERE id=?" this gives columns "a" and location "\sFROM t WHERE
		// id=?".
		String [] queryTokens = tokenizeQuery(query); 
		if (queryTokens != null) {
			this.queryColums = queryTokens[QUERY_COLUMN_INDEX];
			this.queryLocation = queryTokens[QUERY_LOCATION_INDEX];
			tokenizable = true;
		} else {
			tokenizable = false;
		}
		
		this.cacheable = cacheable;
		cacheValidities = new ArrayList<CacheValidity>(1);
		cacheValidities.add(cacheValidity);
		
		this.cacheKey = cacheKey;
	}
	
	private static String[] tokenizeQuery(String query) {
		// The limit of 2 splits only at the first case-insensitive match, so a later FROM in a
		// subquery stays in the location part.
		String[] tokens = caseInsensitiveFromPattern.split(query, 2);
		if (tokens != null && tokens.length == 2) {
			// Cuts off the first seven characters by length, which assumes the query begins with
			// the SELECT keyword and one space.
			tokens[QUERY_COLUMN_INDEX] = tokens[QUERY_COLUMN_INDEX].substring(SELECT.length());
			// Prefixing the constant restores a common uppercase form, so "from t" and "FROM t"
			// give equal locations.
			tokens[QUERY_LOCATION_INDEX] = FROM + tokens[QUERY_LOCATION_INDEX]; 
			return tokens;
		}
		return null;
	}
	
	//merging is considered only for queries on the same connection, with the same query location and matching cache settings
	public boolean merge(String name, String type, PhysicalConnection physicalConnection, String query, 
														boolean cacheable, CacheValidity cacheValidity, String cacheKey) {
		//merge all related queries (with same physical name) into merged query, and relevant variable names, types... 
		if (!this.physicalConnection.getName().equals(physicalConnection.getName()))
			return false;
		
		// Any query that mentions dual in any letter case is never merged.
		if (query.toLowerCase().contains("dual")) {
			return false;
		}

		//cacheable queries are merged only with cacheable queries sharing the same cache key
		if (this.cacheable != cacheable)
			return false;
		// A null cache key never matches, so cacheable queries without a key stay separate.
		if (cacheable) {
			if (cacheKey == null || !cacheKey.equals(this.cacheKey))
				return false;
		}
		
		String[] mergeCandidateQueryTokens = tokenizeQuery(query);
		if (mergeCandidateQueryTokens != null) {
			String candidateQueryLocation = mergeCandidateQueryTokens[QUERY_LOCATION_INDEX]; 
			// Compares the table-and-condition text exactly, so any difference in spacing or case
			// after FROM prevents the merge.
			if (queryLocation.equals(candidateQueryLocation)) {
				//extend the selected columns
				StringBuffer mergedQueryColumns = new StringBuffer();
				mergedQueryColumns.append(queryColums);
				mergedQueryColumns.append(',');
				mergedQueryColumns.append(mergeCandidateQueryTokens[QUERY_COLUMN_INDEX]);
				queryColums = mergedQueryColumns.toString();

				StringBuffer sb = new StringBuffer(SELECT);
				sb.append(queryColums);
				sb.append(' ');
				// Removes the two-character regex prefix: columns "a,b" with location "\sFROM t
				// WHERE id=?" produce "SELECT a,b FROM t WHERE id=?".
				sb.append(queryLocation.substring(2));
				this.query = sb.toString();
				//sort out its name variable, type
				names.add(name);
				if (type.equalsIgnoreCase(DataTypes.STRING_STR))
					types.add(DataTypes.STRING);
				else
					types.add(DataTypes.NUMERIC);
				cacheValidities.add(cacheValidity);
				
				return true;				
			}
		} else {
			return false;
		}
		return false;
	}
	
	public String getScenario() {
		return scenario;
	}
	
	public void setScenario(String scenario) {
		this.scenario = scenario;
	}
	

	public ArrayList<String> getNames() {
		return names;
	}
	
	public void setNames(ArrayList<String> names) {
		this.names = names;
	}
	
	public ArrayList<Integer> getTypes() {
		return types;
	}
	
	public void setType(ArrayList<Integer> type) {
		this.types = type;
	}
	
	public PhysicalConnection getPhysicalConnection() {
		return physicalConnection;
	}
	
	public void setPhysicalConnection(PhysicalConnection physicalConnection) {
		this.physicalConnection = physicalConnection;
	}
	
	public String getQuery() {
		return query;
	}
	
	public void setQuery(String query) {
		this.query = query;
	}	
		
	public boolean isCacheable() {
		return cacheable;
	}

	public void setCacheable(boolean cacheable) {
		this.cacheable = cacheable;		
	}
	
	public String getCacheKey() {
		return this.cacheKey;
	}
	
	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
		
	public ArrayList<CacheValidity> getCacheValidities() {
		return cacheValidities;
	}
	
	public void setCacheValidities(ArrayList<CacheValidity> cacheValidities) {
		this.cacheValidities = cacheValidities;
	}

	public boolean isTokenizable() {
		return tokenizable;
	}	
	
}
