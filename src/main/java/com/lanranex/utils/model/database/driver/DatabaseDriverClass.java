/*
 * Lists each supported database with its JDBC driver class name as a string; DatabaseDriverFactory
 * matches names against these, and each driver subclass reports its own through getDriverClass.
 */
package com.lanranex.utils.model.database.driver;

public enum DatabaseDriverClass
{
    /**
     * Declaration order sets the order of DatabaseDriverFactory.list(), and each new constant
     * needs a matching factory branch or list() will hold a null.
     */
    ORACLE_DRIVER_CLASS("oracle.jdbc.driver.OracleDriver"),
    POSTGRESQL_DRIVER_CLASS("org.postgresql.Driver"),
    MYSQL_DRIVER_CLASS("com.mysql.jdbc.Driver"),
    SQLSERVER_JTDS_DRIVER_CLASS("net.sourceforge.jtds.jdbc.Driver"),
    SQLSERVER_MICROSOFT_DRIVER_CLASS("com.microsoft.sqlserver.jdbc.SQLServerDriver"),
    CASSANDRA_DRIVER_CLASS("org.apache.cassandra.cql.jdbc.CassandraDriver"),
    EVAMCACHE_DRIVER_CLASS("com.lanranex.jdbc.CacheDriver"),
    TERADATA_DRIVER_CLASS("com.teradata.jdbc.TeraDriver"),
    SYBASE_TDS4_DRIVER_CLASS("com.sybase.jdbc4.jdbc.SybDriver"),
    SYBASE_TDS3_DRIVER_CLASS("com.sybase.jdbc3.jdbc.SybDriver"),
    SYBASE_ASA_DRIVER_CLASS("sybase.jdbc4.sqlanywhere.IDriver"),
    SYBASE_IQ_DRIVER_CLASS("ianywhere.ml.jdbcodbc.jdbc4.IDriver"),
    IMPALA_DRIVER_CLASS("com.cloudera.impala.jdbc41.Driver"),
    REDSHIFT_DRIVER_CLASS("com.amazon.redshift.jdbc41.Driver");

    private String className;

    DatabaseDriverClass(String className)
    {
        this.className = className;
    }

    public String getClassName()
    {
        return className;
    }
}
