/*
 * SQL Anywhere settings; the URL template takes a <DSN> placeholder instead of host, port and
 * database.
 */
package com.lanranex.utils.model.database.driver;

public class SybaseAsaDriver extends DatabaseDriver
{
    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.SYBASE_ASA_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:sqlanywhere:DSN=<DSN>";
    }

}
