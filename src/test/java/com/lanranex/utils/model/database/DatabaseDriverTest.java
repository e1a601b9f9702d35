/*
 * Checks the database driver catalogue and the connection holders. DatabaseDriverFactory builds
 * one DatabaseDriver per DatabaseDriverClass constant, in the same order, and looks drivers up by
 * class name. Each driver supplies a URL template, a test query and a way to turn any query into
 * one that returns no rows. Both PhysicalConnection classes keep a plain and an encrypted password
 * in step through CryptUtil, and a copy or a serialized form carries a connection over.
 */
package com.lanranex.utils.model.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bellatix.utils.util.helper.CryptUtil;
import com.lanranex.utils.model.database.driver.CassandraDriver;
import com.lanranex.utils.model.database.driver.DatabaseDriver;
import com.lanranex.utils.model.database.driver.DatabaseDriverClass;
import com.lanranex.utils.model.database.driver.DatabaseDriverFactory;
import com.lanranex.utils.model.database.driver.EvamCacheDriver;
import com.lanranex.utils.model.database.driver.OracleDriver;
import com.lanranex.utils.model.database.driver.PostgreSQLDriver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DatabaseDriverTest {

    @Test
    void factoryBuildsOneDriverPerClassName() {
        List<DatabaseDriver> drivers = DatabaseDriverFactory.list();
        DatabaseDriverClass[] classes = DatabaseDriverClass.values();
        // There is one driver per enum constant, and list position i matches the constant with
        // ordinal i.
        assertEquals(classes.length, drivers.size());
        Map<String, String> templates = new LinkedHashMap<>();
        for (int i = 0; i < classes.length; i++) {
            assertEquals(classes[i].getClassName(), drivers.get(i).getDriverClass());
            assertEquals(classes[i].getClassName(), DatabaseDriverFactory.getDriver(classes[i].getClassName()).getDriverClass());
            // Keying by constant name keeps the template checks below independent of enum order.
            templates.put(classes[i].name(), drivers.get(i).getUrlTemplate());
        }
        // Angle-bracket placeholders mark the parts a user fills in: most templates take host,
        // port and database name, the SYBASE_ASA one only a data source name and the TERADATA one
        // only a host.
        assertEquals("jdbc:oracle:thin:@<HOSTNAME>:<PORT>:<DBNAME>", templates.get("ORACLE_DRIVER_CLASS"));
        assertEquals("jdbc:postgresql://<HOSTNAME>:<PORT>/<DBNAME>", templates.get("POSTGRESQL_DRIVER_CLASS"));
        assertEquals("jdbc:microsoft:sqlserver://<HOSTNAME>:<PORT>;databaseName=<DBNAME>", templates.get("SQLSERVER_MICROSOFT_DRIVER_CLASS"));
        assertEquals("jdbc:cache:<HOSTNAME>:<PORT>", templates.get("EVAMCACHE_DRIVER_CLASS"));
        assertEquals("jdbc:sqlanywhere:DSN=<DSN>", templates.get("SYBASE_ASA_DRIVER_CLASS"));
        assertEquals("jdbc:teradata://<HOSTNAME>", templates.get("TERADATA_DRIVER_CLASS"));

        assertInstanceOf(PostgreSQLDriver.class, DatabaseDriverFactory.getDriver("ORG.POSTGRESQL.DRIVER"));
        assertInstanceOf(OracleDriver.class, DatabaseDriverFactory.getDriver("oracle.jdbc.driver.OracleDriver"));
        // Lookup isn't case-insensitive in general: the upper-cased PostgreSQL class name still
        // resolves but this upper-cased name does not, and unknown names give null rather than an
        // exception.
        assertNull(DatabaseDriverFactory.getDriver("ORACLE.JDBC.DRIVER.ORACLEDRIVER"));
        assertNull(DatabaseDriverFactory.getDriver("org.example.Driver"));
    }

    @Test
    void testAndNoResultSql() {
        DatabaseDriver postgres = new PostgreSQLDriver();
        assertEquals("SELECT 1", postgres.getTestSql());
        assertEquals("SELECT 1 FROM dual", new OracleDriver().getTestSql());
        assertEquals("SELECT now() FROM system.local", new CassandraDriver().getTestSql());

        // Without a WHERE clause, " where 1=0" is appended.
        assertEquals("select a from t where 1=0", postgres.getNoResultSql("select a from t"));
        // An existing WHERE is matched regardless of case and becomes "where 1=0 and", so the old
        // condition stays but no row can match: "select a from t WHERE b=1" gives "select a from t
        // where 1=0 and b=1".
        assertEquals("select a from t where 1=0 and b=1", postgres.getNoResultSql("select a from t WHERE b=1"));
        // The Cassandra driver limits instead of filtering: any existing limit is dropped and "
        // LIMIT 1" appended, so both queries end the same way.
        assertEquals("select a from t LIMIT 1", new CassandraDriver().getNoResultSql("select a from t limit 50"));
        assertEquals("select a from t LIMIT 1", new CassandraDriver().getNoResultSql("select a from t"));
        EvamCacheDriver cache = new EvamCacheDriver();
        // The cache driver's no-result form of its own test query looks up ACTORID=-1.
        assertEquals("SELECT * FROM I05_ENGINE_LIC_MANAGER WHERE ACTORID=-1", cache.getNoResultSql(cache.getTestSql()));
    }

    @Test
    void connectionsKeepPlainAndEncryptedPasswordsInStep() throws Exception {
        // The constructor encrypts the given password at once, and each setter below refreshes the
        // other form.
        PhysicalConnection connection = new PhysicalConnection("repo", new PostgreSQLDriver(), "jdbc:postgresql://h/db", "u", "pw1");
        assertEquals("pw1", CryptUtil.decrypt(connection.getEncryptedPassword()));
        connection.setPassword("pw2");
        assertEquals("pw2", CryptUtil.decrypt(connection.getEncryptedPassword()));
        connection.setEncryptedPassword(CryptUtil.encrypt("pw3"));
        assertEquals("pw3", connection.getPassword());
        connection.setTimeout(30);
        connection.setSourceCharset(StandardCharsets.UTF_8);

        // The copy constructor takes name, URL, user, both password forms and driver, but leaves
        // the timeout at 0 and the source charset null.
        PhysicalConnection copy = new PhysicalConnection(connection);
        assertEquals("repo jdbc:postgresql://h/db u pw3", copy.getName() + " " + copy.getUrl() + " " + copy.getUsername() + " " + copy.getPassword());
        assertEquals(connection.getEncryptedPassword(), copy.getEncryptedPassword());
        assertEquals(connection.getDriver(), copy.getDriver());
        assertEquals(0, copy.getTimeout());
        assertNull(copy.getSourceCharset());

        // Java serialization, unlike the copy, keeps the charset, the password and the driver's
        // type.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(connection);
        }
        PhysicalConnection read = (PhysicalConnection) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(StandardCharsets.UTF_8, read.getSourceCharset());
        assertEquals("pw3", read.getPassword());
        assertInstanceOf(PostgreSQLDriver.class, read.getDriver());

        // The domain package has its own PhysicalConnection with the same password and copy rules,
        // checked the same way.
        com.lanranex.utils.model.domain.PhysicalConnection domain =
                new com.lanranex.utils.model.domain.PhysicalConnection("dwh", new OracleDriver(), "jdbc:oracle:thin:@h:1521:x", "v", "a1");
        assertEquals("a1", CryptUtil.decrypt(domain.getEncryptedPassword()));
        domain.setPassword("a2");
        assertEquals("a2", CryptUtil.decrypt(domain.getEncryptedPassword()));
        domain.setEncryptedPassword(CryptUtil.encrypt("a3"));
        assertEquals("a3", domain.getPassword());
        domain.setTimeout(5);
        com.lanranex.utils.model.domain.PhysicalConnection domainCopy = new com.lanranex.utils.model.domain.PhysicalConnection(domain);
        assertEquals("dwh v a3", domainCopy.getName() + " " + domainCopy.getUsername() + " " + domainCopy.getPassword());
        assertEquals(domain.getEncryptedPassword(), domainCopy.getEncryptedPassword());
        assertEquals(0, domainCopy.getTimeout());
    }
}
