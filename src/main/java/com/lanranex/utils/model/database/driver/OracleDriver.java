/*
 * Oracle settings: a thin-driver URL template, and a test query from dual, since Oracle requires a
 * FROM clause.
 */
package com.lanranex.utils.model.database.driver;

public class OracleDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.ORACLE_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:oracle:thin:@<HOSTNAME>:<PORT>:<DBNAME>";
    }

    @Override
    public String getTestSql()
    {
        return "SELECT 1 FROM dual";
    }
}
