/*
 * Cassandra settings; the test query reads system.local, and getNoResultSql uses LIMIT instead of
 * a where clause.
 */
package com.lanranex.utils.model.database.driver;

import org.apache.commons.lang.StringUtils;

public class CassandraDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.CASSANDRA_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:cassandra://<HOSTNAME>:<PORT>/<DBNAME>";
    }

    @Override
    public String getTestSql()
    {
        return "SELECT now() FROM system.local";
    }

    @Override
    public String getNoResultSql(String sql)
    {
        // Cuts at the first " limit " in any case and appends " LIMIT 1": "SELECT * FROM t limit
        // 50" becomes "SELECT * FROM t LIMIT 1", and text without a limit just gets " LIMIT 1"
        // added.
        int limitIndex = StringUtils.indexOfIgnoreCase(sql, " limit ");
        if (limitIndex > -1)
        {
            return sql.substring(0, limitIndex) + " LIMIT 1";
        }
        else
        {
            return sql + " LIMIT 1";
        }
    }

}
