/*
 * PostgreSQL settings: driver class and a host, port and database URL template; the test query and
 * rewrite are inherited.
 */
package com.lanranex.utils.model.database.driver;

public class PostgreSQLDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.POSTGRESQL_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:postgresql://<HOSTNAME>:<PORT>/<DBNAME>";
    }
}
