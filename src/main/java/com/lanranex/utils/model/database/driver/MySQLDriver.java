/*
 * MySQL settings: driver class and a host, port and database URL template; the SQL helpers are
 * inherited.
 */
package com.lanranex.utils.model.database.driver;

public class MySQLDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.MYSQL_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:mysql://<HOSTNAME>:<PORT>/<DBNAME>";
    }
}
