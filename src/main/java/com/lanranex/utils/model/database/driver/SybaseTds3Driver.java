/*
 * Settings for the jdbc3 Sybase driver class; the URL template is identical to SybaseTds4Driver's,
 * so only the class differs.
 */
package com.lanranex.utils.model.database.driver;

public class SybaseTds3Driver extends DatabaseDriver
{
    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.SYBASE_TDS3_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:sybase:Tds:<HOSTNAME>:<PORT>/<DBNAME>";
    }

}
