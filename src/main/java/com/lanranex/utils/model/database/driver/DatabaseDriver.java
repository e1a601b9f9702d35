/*
 * Base type for per-database settings; subclasses supply the class name and URL template and may
 * override the SQL helpers.
 */
package com.lanranex.utils.model.database.driver;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public abstract class DatabaseDriver implements Serializable
{
    public abstract String getDriverClass();

    public abstract String getUrlTemplate();

    public String getTestSql()
    {
        return "SELECT 1";
    }

    public String getNoResultSql(String sql)
    {
        // Every " where " is rewritten: "SELECT a FROM t WHERE x=1" becomes "SELECT a FROM t where
        // 1=0 and x=1".
        if (StringUtils.indexOfIgnoreCase(sql, " where ") > -1)
            sql = sql.replaceAll("(?i) where ", " where 1=0 and ");
        else
            sql += " where 1=0";
        return sql;
    }
}
