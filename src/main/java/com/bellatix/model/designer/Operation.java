/*
 * Session operations, each tagged with a numeric code: LOGIN 1, LOGOUT 2.
 */
package com.bellatix.model.designer;

public enum Operation {
	LOGIN(1), LOGOUT(2);

	int code;

	Operation(int code) {
		this.code = code;
	}
}
