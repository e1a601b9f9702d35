/*
 * A serializable bean with one engine's database settings: name, description, JDBC driver, URL,
 * user, password in encrypted form and schema. It can be filled through the no-argument
 * constructor and the setters, or through the all-field constructor. Nothing is validated, so any
 * field may stay null.
 */
package com.bellatix.model.designer;

import java.io.Serializable;

/**
 * Connection settings of one engine's database, as listed in evamengines.xml; the password is
 * kept encrypted (CryptUtil).
 */
public class EngineDefinition implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String description;
	private String driver;
	private String url;
	private String user;
	/**
	 * Kept exactly as given, because nothing in this class encrypts or decrypts it; callers store
	 * and read the encrypted text.
	 */
	private String encryptedPassword;
	private String schema;

	/**
	 * Leaves every field null, so a bean-style reader can create the object and then set the
	 * fields one by one.
	 */
	public EngineDefinition() {
	}

	/**
	 * Arguments follow field order, and the password is taken as already encrypted text.
	 */
	public EngineDefinition(String name, String description, String driver, String url, String user,
			String encryptedPassword, String schema) {
		this.name = name;
		this.description = description;
		this.driver = driver;
		this.url = url;
		this.user = user;
		this.encryptedPassword = encryptedPassword;
		this.schema = schema;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getEncryptedPassword() {
		return encryptedPassword;
	}

	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}
}
