/*
 * Teradata settings; the URL template takes only a host name, with no port or database
 * placeholder.
 */
package com.lanranex.utils.model.database.driver;

public class TeradataDriver extends DatabaseDriver
{
    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.TERADATA_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:teradata://<HOSTNAME>";
    }

}
