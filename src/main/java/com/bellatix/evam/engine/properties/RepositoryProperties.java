/*
 * Declares the repository database connection settings as static Property objects built through
 * PropertyBuilder. Driver, password, URL and user are asserted non-null. The driver is limited to
 * the Oracle or PostgreSQL driver class names, and the password is decrypted according to a
 * separate encryption flag property.
 */
package com.bellatix.evam.engine.properties;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.logging.ELoggerFactory;
import com.lanranex.utils.model.database.driver.DatabaseDriverClass;

public class RepositoryProperties {

    private static final ELogger logger = ELoggerFactory.getLogger(RepositoryProperties.class);

    /**
     * Only the two class names returned by DatabaseDriverClass are passed as valid values.
     */
    public static final Property<String> repoDriver = PropertyBuilder.of(String.class).name("repoDriver")
            .assertNotNull()
            .validValues(new String[]{DatabaseDriverClass.ORACLE_DRIVER_CLASS.getClassName(), DatabaseDriverClass.POSTGRESQL_DRIVER_CLASS.getClassName()})
            .createProperty();

    /**
     * Must stay above repoPass, because static initializers run in textual order and repoPass
     * passes this field to decrypt(); if it were declared later it would still be null at that
     * point.
     */
    public static final Property<Boolean> repoPassEncription = PropertyBuilder.of(Boolean.class).name("repoPass._encryption").createProperty();

    public static final Property<String> repoPass = PropertyBuilder.of(String.class).name("repoPass")
            .assertNotNull()
            .decrypt(repoPassEncription)
            .createProperty();

    public static final Property<String> repoUrl = PropertyBuilder.of(String.class).name("repoURL")
            .assertNotNull()
            .createProperty();

    public static final Property<String> repoUser = PropertyBuilder.of(String.class).name("repoUser")
            .assertNotNull()
            .createProperty();
}
