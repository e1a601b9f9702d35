/*
 * Turns a JDBC driver class name into a new DatabaseDriver by checking it against each
 * DatabaseDriverClass name in turn, and gives null for a name that matches none. list() runs every
 * enum constant through the same lookup. It therefore yields one fresh driver per constant in
 * declaration order, and it depends on each constant having a branch here.
 */
package com.lanranex.utils.model.database.driver;

import java.util.ArrayList;
import java.util.List;

public class DatabaseDriverFactory
{
    /**
     * A null className throws NullPointerException at the first comparison. Only the Oracle name
     * must match in exact case; every other branch ignores case.
     */
    public static DatabaseDriver getDriver(String className)
    {
        DatabaseDriver driver = null;
        if (className.equals(DatabaseDriverClass.ORACLE_DRIVER_CLASS.getClassName()))
            driver = new OracleDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.POSTGRESQL_DRIVER_CLASS.getClassName()))
            driver = new PostgreSQLDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.MYSQL_DRIVER_CLASS.getClassName()))
            driver = new MySQLDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.SQLSERVER_JTDS_DRIVER_CLASS.getClassName()))
            driver = new SqlServerJTDSDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.SQLSERVER_MICROSOFT_DRIVER_CLASS.getClassName()))
            driver = new SqlServerMicrosoftDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.CASSANDRA_DRIVER_CLASS.getClassName()))
            driver = new CassandraDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.EVAMCACHE_DRIVER_CLASS.getClassName()))
            driver = new EvamCacheDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.TERADATA_DRIVER_CLASS.getClassName()))
            driver = new TeradataDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.SYBASE_TDS4_DRIVER_CLASS.getClassName()))
            driver = new SybaseTds4Driver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.SYBASE_TDS3_DRIVER_CLASS.getClassName()))
            driver = new SybaseTds3Driver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.SYBASE_ASA_DRIVER_CLASS.getClassName()))
            driver = new SybaseAsaDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.SYBASE_IQ_DRIVER_CLASS.getClassName()))
            driver = new SybaseIqDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.IMPALA_DRIVER_CLASS.getClassName()))
            driver = new ImpalaDriver();
        else if (className.equalsIgnoreCase(DatabaseDriverClass.REDSHIFT_DRIVER_CLASS.getClassName()))
            driver = new RedShiftDriver();
        // Each call builds a new instance, so two lookups of the same name never return the same
        // object.
        return driver;
    }

    public static List<DatabaseDriver> list()
    {
        List<DatabaseDriver> drivers = new ArrayList<DatabaseDriver>();
        // All fourteen constants currently have a branch, so the list holds fourteen drivers and
        // no nulls.
        for (DatabaseDriverClass driverClass : DatabaseDriverClass.values())
        {
            drivers.add(getDriver(driverClass.getClassName()));
        }
        return drivers;
    }

}
