/*
 * SQL Server settings for the Microsoft driver, whose URL passes the database as a databaseName
 * property after a semicolon.
 */
package com.lanranex.utils.model.database.driver;

public class SqlServerMicrosoftDriver extends DatabaseDriver
{
    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.SQLSERVER_MICROSOFT_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:microsoft:sqlserver://<HOSTNAME>:<PORT>;databaseName=<DBNAME>";
    }

}
