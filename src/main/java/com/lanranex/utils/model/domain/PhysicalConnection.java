/*
 * Describes a named database connection: driver, server URL, user credentials and a timeout. The
 * password is kept twice, as plain text and in CryptUtil's encrypted form, and the two password
 * setters keep them paired. setPassword encrypts the plain value, and setEncryptedPassword
 * decrypts the stored value, so either form can be loaded and the other is derived from it. Both
 * setters and the full constructor pass on whatever CryptUtil throws.
 */
package com.lanranex.utils.model.domain;

import com.lanranex.utils.model.database.driver.DatabaseDriver;
import com.bellatix.utils.util.helper.CryptUtil;

public class PhysicalConnection {

    private String name;
    private DatabaseDriver driver;
    private String url; // location for the physical db server
    private String username;
    private String password;
    private String encryptedPassword;
    private long timeout;

    public PhysicalConnection() {
    }

    /**
     * Encrypts the password during construction, so a connection built here carries both forms;
     * the timeout stays 0 until setTimeout is called.
     */
    public PhysicalConnection(String name, DatabaseDriver driver, String url, String username,
                              String password) throws Exception {
        super();
        this.name = name;
        this.driver = driver;
        this.url = url;
        this.username = username;
        this.password = password;
        this.encryptedPassword = CryptUtil.encrypt(password);
    }

    /**
     * Takes both password forms exactly as the source holds them, without calling CryptUtil again.
     */
    public PhysicalConnection(PhysicalConnection clonableConnection) {
        super();
        this.name = clonableConnection.name;
        this.driver = clonableConnection.driver;
        this.url = clonableConnection.url;
        this.username = clonableConnection.username;
        this.password = clonableConnection.password;
        this.encryptedPassword = clonableConnection.encryptedPassword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DatabaseDriver getDriver() {
        return driver;
    }

    public void setDriver(DatabaseDriver driver) {
        this.driver = driver;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setPassword(String password) throws Exception{
        this.password = password;
        this.encryptedPassword = CryptUtil.encrypt(password);
    }

    public String getEncryptedPassword(){
        return this.encryptedPassword;
    }

    /**
     * The plain field is overwritten with the decrypted value, so whichever password setter ran
     * last determines both forms.
     */
    public void setEncryptedPassword(String encryptedPassword) throws Exception{
        this.encryptedPassword = encryptedPassword;
        this.password = CryptUtil.decrypt(encryptedPassword);
    }
}
