/*
 * Settings for the jdbc4 Sybase driver class, sharing its Tds URL template with SybaseTds3Driver;
 * the SQL helpers are inherited.
 */
package com.lanranex.utils.model.database.driver;

public class SybaseTds4Driver extends DatabaseDriver
{
    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.SYBASE_TDS4_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:sybase:Tds:<HOSTNAME>:<PORT>/<DBNAME>";
    }

}
