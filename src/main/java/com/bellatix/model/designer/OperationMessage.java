/*
 * Login and logout outcome messages, each paired with a fixed string code.
 */
package com.bellatix.model.designer;

public enum OperationMessage {
	LOGIN_SUCCESSFUL("LOGIN001"), USER_DOES_NOT_EXIST("LOGIN002"), WRONG_PASSWORD(
			"LOGIN003"), LOGOUT_SUCCESSFUL("LOGOUT001"), DUMMY("DUMMY001");

	String code;

	OperationMessage(String code) {
		this.code = code;
	}
}
