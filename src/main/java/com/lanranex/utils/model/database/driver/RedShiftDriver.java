/*
 * Redshift settings: driver class and a jdbc:redshift URL template; the base test query and
 * rewrite apply.
 */
package com.lanranex.utils.model.database.driver;

public class RedShiftDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.REDSHIFT_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:redshift://<HOSTNAME>:<PORT>/<DBNAME>";
    }
}
