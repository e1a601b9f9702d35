package com.lanranex.utils.model;

/**
 * This enum entails the messages we use to convey information with our common exception: EvamException.
 */
public enum EvamMessage {

	
	// INTERNAL ERRORS
	INTERNAL_SERVER_ERROR("500", "Internal Server Error"),
	
	
	// ---------------------
	// UTILS 2000
	// ---------------------
	
	UNSUPPORTED_PARAMETER_TYPE("2000", "Unsupported parameter type on scenario definition"),
	/**
	 * Codes are the strings written in front of log lines by Log4j2Logger, so change them with
	 * care. Numbering leaves gaps, 2003 then 2010.
	 */
	INVALID_PARAMETER_COUNT("2001", "Too many parameters"),
	INVALID_PARAMETER_VALUE("2002", "Invalid value for parameter"),
	EMPTY_PARAMETER("2003", "Empty or null parameter"),
	CORRUPT_OR_MISSING_DATA("2010", "Corrupted or missing data"),
	UNMATCHED_FIELDS("2011", "The size and/or the names of the fields do not match"),
	/**
	 * Only the code and text are kept per constant; nothing here checks that codes are unique.
	 */
	REMOTE_ERROR("2012", "Exception occurred in remote component");
	
	
	/**
	 * Both fields are final, so every constant is fixed after class load.
	 */
	private final String code;
	private final String message;
		
	EvamMessage(String code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
		
}
