/*
 * Keeps login session details in static fields shared across the JVM: engine name, description,
 * database schema, default engine, a context string and the current User. No instance is ever
 * needed. A setter overwrites the single shared value, so whatever was set last is what any caller
 * reads, and each field stays null until it is set.
 */
package com.bellatix.model.designer;

public class LoginInfo {
	private static String engineName;
	private static String engineDesc;
	private static String dbSchema;
	private static String defaultEngine;

	private static String contex;
	private static User user;

	public static String getContex() {
		return contex;
	}

	public static void setContex(String contex) {
		LoginInfo.contex = contex;
	}

	public static String getEngineName() {
		return engineName;
	}

	public static void setEngineName(String engineName) {
		LoginInfo.engineName = engineName;
	}

	public static String getEngineDesc() {
		return engineDesc;
	}

	public static void setEngineDesc(String engineDesc) {
		LoginInfo.engineDesc = engineDesc;
	}

	public static String getDbSchema() {
		return dbSchema;
	}

	public static void setDbSchema(String dbSchema) {
		LoginInfo.dbSchema = dbSchema;
	}

	public static String getDefaultEngine() {
		return defaultEngine;
	}

	public static void setDefaultEngine(String defaultEngine) {
		LoginInfo.defaultEngine = defaultEngine;
	}

	public static User getUser() {
		return user;
	}

	public static void setUser(User user) {
		LoginInfo.user = user;
	}

}
