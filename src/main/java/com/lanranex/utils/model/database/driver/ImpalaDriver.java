/*
 * Impala settings; the URL template has no database placeholder, and the base test query and
 * rewrite are inherited.
 */
package com.lanranex.utils.model.database.driver;

public class ImpalaDriver extends DatabaseDriver
{

    @Override
    public String getDriverClass()
    {
        return DatabaseDriverClass.IMPALA_DRIVER_CLASS.getClassName();
    }

    @Override
    public String getUrlTemplate()
    {
        return "jdbc:impala://<HOSTNAME>:<PORT>/";
    }
}
