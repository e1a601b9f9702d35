/*
 * Holds one named database connection's settings: driver, URL, user, timeout, optional charsets,
 * and a password kept in both plain and CryptUtil-encrypted form. Each password setter recomputes
 * the other form, so the two stay matched whichever one is set. The charset getters build a
 * Charset anew on each call. The password setters and the full constructor pass on any exception
 * CryptUtil throws.
 */
package com.lanranex.utils.model.database;

import com.lanranex.utils.model.database.driver.DatabaseDriver;
import com.bellatix.utils.util.helper.CryptUtil;

import java.io.Serializable;
import java.nio.charset.Charset;

public class PhysicalConnection implements Serializable
{
    private String name;

    private DatabaseDriver driver;

    private String url;

    private String username;

    private String password;

    private String encryptedPassword;
    
    private int timeout;
    
    // Kept by name, since a Charset is not serializable.
    private String targetCharset;
    
    private String sourceCharset;

    /**
     * Leaves every field null and timeout 0; the password pair is filled later through a setter.
     */
    public PhysicalConnection()
    {
    }

    public PhysicalConnection(String name, DatabaseDriver driver, String url, String username, String password)
            throws Exception
    {
        this.name = name;
        this.driver = driver;
        this.url = url;
        this.username = username;
        this.password = password;
        this.encryptedPassword = CryptUtil.encrypt(password);
    }

    /**
     * Copies the name, driver, URL, user and both password forms without calling CryptUtil; the
     * DatabaseDriver instance is shared, not cloned.
     */
    public PhysicalConnection(PhysicalConnection con)
    {
        this.name = con.name;
        this.driver = con.driver;
        this.url = con.url;
        this.username = con.username;
        this.password = con.password;
        this.encryptedPassword = con.encryptedPassword;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public DatabaseDriver getDriver()
    {
        return driver;
    }

    public void setDriver(DatabaseDriver driver)
    {
        this.driver = driver;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getPassword()
    {
        return password;
    }
    
    public int getTimeout()
    {
    	return timeout;
    }
    
    public void setTimeout(int timeout)
    {
    	this.timeout = timeout;
    }

    public void setPassword(String password) throws Exception
    {
        this.password = password;
        this.encryptedPassword = CryptUtil.encrypt(password);
    }

    public String getEncryptedPassword()
    {
        return encryptedPassword;
    }

    /**
     * Decrypts to refill password, so a connection restored from its encrypted form also gets its
     * plain password.
     */
    public void setEncryptedPassword(String encryptedPassword) throws Exception
    {
        this.encryptedPassword = encryptedPassword;
        this.password = CryptUtil.decrypt(encryptedPassword);
    }
    
    public Charset getTargetCharset()
	{
		// Returns null when the charset was never set or was cleared with null.
		return targetCharset == null ? null : Charset.forName(targetCharset);
	}

	public Charset getSourceCharset()
	{
		return sourceCharset == null ? null : Charset.forName(sourceCharset);
	}

	public void setTargetCharset(Charset targetCharset)
	{
		// Passing null clears the charset, which also makes hasCustomCharset false.
		this.targetCharset = targetCharset == null ? null : targetCharset.name();
	}

	public void setSourceCharset(Charset sourceCharset)
	{
		this.sourceCharset = sourceCharset == null ? null : sourceCharset.name();
	}

	public boolean hasCustomCharset()
	{
		// Both charsets must be set; one alone counts as no custom charset.
		return targetCharset!=null && sourceCharset!=null;
	}
}
