/*
 * Driver settings whose getNoResultSql replaces the value after the first "=" with -1.
 */
package com.lanranex.utils.model.database.driver;

public class EvamCacheDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.EVAMCACHE_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:cache:<HOSTNAME>:<PORT>";
    }

    @Override
    public String getTestSql()
    {
        return "SELECT * FROM I05_ENGINE_LIC_MANAGER WHERE ACTORID=1";
    }

    @Override
    public String getNoResultSql(String sql)
    {
        // The test query ending "ACTORID=1" becomes "ACTORID=-1"; SQL with no "=" makes indexOf
        // return -1 and substring throw StringIndexOutOfBoundsException.
        return sql.substring(0, sql.indexOf("=")) + "=-1";
    }
}
