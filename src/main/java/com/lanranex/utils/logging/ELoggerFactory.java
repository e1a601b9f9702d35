/*
 * Hands out ELogger instances backed by Log4j2Logger, creating a new wrapper per call, and offers
 * a basic console setup for initialization.
 */
package com.lanranex.utils.logging;

import com.lanranex.utils.logging.impl.Log4j2Logger;

public class ELoggerFactory {

	public static ELogger getLogger(Class<?> clazz) {
		return getLogger(clazz.getName());
	}

	public static ELogger getLogger(String name) {
		return new Log4j2Logger(name);
	}
	
	public static void initializeWithSimpleConfig() {
		Log4j2Logger.simpleInitialization();
	}

}
