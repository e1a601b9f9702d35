/*
 * Holds a fixed list of internal scenario names and offers it three ways: as a list, as a
 * membership check, and as a quoted, comma-joined string for an SQL IN clause.
 */
package com.bellatix.model;

import java.util.Arrays;
import java.util.List;

public class InternalScenario {

	private static List<String> scenarios = Arrays.asList(
			"I02_SCENARIO_MANAGER",
			"I03_FUTURE_EVENT_MANAGER",
			"I05_ENGINE_LIC_MANAGER",
			"I07_QUERY_MANAGER",
			"I08_QUEUE_MANAGER",
			"I09_REFRESH_MANAGER",
			"I10_ENGINE_MONITOR",
			"I11_EVAM_MONITORING",
			"I12_REFRESH_FLEXI_FIELDS");

	public static List<String> getAll(){
		return scenarios;
	}

	public static String getInSql(){
		String inSql = "";
		for (String scenario : scenarios) {
			inSql = inSql + "\'" + scenario + "\',";
		}
		// Drops the trailing comma; for example, names A and B give 'A','B'.
		return inSql.substring(0, inSql.length() - 1);
	}

	public static boolean contains(String scenario){
		return scenarios.contains(scenario);
	}

}
