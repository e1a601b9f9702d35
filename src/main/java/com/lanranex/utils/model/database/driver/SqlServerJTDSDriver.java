/*
 * SQL Server settings for the jTDS driver, whose URL names the database after a slash; the SQL
 * helpers are inherited.
 */
package com.lanranex.utils.model.database.driver;

public class SqlServerJTDSDriver extends DatabaseDriver
{
    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.SQLSERVER_JTDS_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:jtds:sqlserver://<HOSTNAME>:<PORT>/<DBNAME>";
    }

}
