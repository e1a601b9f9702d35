/*
 * Tests PropertyBuilder against a temporary properties file that is written before any test runs.
 * It covers reading, type parsing, fallbacks, limits, decryption, hex decoding, durations,
 * dependencies and publishing values. Each createProperty call resolves its value right away, and
 * build returns that value. Failures the builder treats as fatal reach the tests as
 * ExceptionInInitializerError. Keys such as text2 to text10 repeat one value so that each
 * assertion reads a key of its own.
 */
package com.bellatix.evam.engine.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.utils.util.helper.CryptUtil;
import com.lanranex.utils.model.discovery.NodeRole;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs in its own JVM (surefire reuseForks=false): PropertyBuilder reads the file named by
 * -Devam.configuration.file once, when it loads.
 */
class PropertyBuilderTest {

    @BeforeAll
    static void writeConfigurationFile() throws Exception {
        // A fresh temporary file, so the test depends on no configuration file already on disk.
        Path file = Files.createTempFile("evam", ".properties");
        Files.write(file, String.join("\n",
                "text=hello", "text2=hello", "text3=hello", "text4=hello", "text5=hello", "text6=hello", "text7=hello",
                "text8=hello", "text9=hello", "text10=hello", "int=42", "int2=42", "short=7", "long=9000000000", "float=1.5", "bool=TRUE", "role=designer",
                "badInt=forty", "badInt2=forty", "badInt3=forty", "overridden=fromFile",
                "limited=50", "limited2=50", "limited3=50", "blank=   ", "excluded=3",
                "secret=" + CryptUtil.encrypt("pa55"), "secret._encryption=true",
                "plainSecret=pa55", "plainSecret._encryption=false",
                "hex=0x4142", "weeks=2W", "days=3D", "badUnit=4X",
                "logins=db,ldap,", "badLogins=db,kerberos", "charset=UTF-8", "badCharset=NO-SUCH-CHARSET",
                "driver=org.postgresql.Driver", "badDriver=org.example.Driver",
                "flag=true", "dependency=5",
                "topology.segment.count=0",
                "repoDriver=com.mysql.jdbc.Driver").getBytes());
        // Set in @BeforeAll, before any test touches PropertyBuilder.
        System.setProperty("evam.configuration.file", file.toString());
        // The same key as the file's "overridden" entry, so the test can show which source wins.
        System.setProperty("evam.overridden", "fromSystem");
    }

    /**
     * Names the builder, resolves it and returns the value, which is null when nothing applies.
     */
    private static Object build(PropertyBuilder builder, String name) {
        return builder.name(name).createProperty().get();
    }

    @Test
    void readsTheConfiguredFileAndSystemPropertiesOverrideIt() {
        assertEquals("hello", build(PropertyBuilder.of(String.class), "text"));
        // The system property "evam.overridden" wins over the file's value.
        assertEquals("fromSystem", build(PropertyBuilder.of(String.class), "overridden"));
        assertNull(build(PropertyBuilder.of(String.class), "missing"));
        assertEquals("dflt", build(PropertyBuilder.of(String.class).defaultValue("dflt"), "missing"));
    }

    @Test
    void parsesEachType() {
        assertEquals(42, build(PropertyBuilder.of(Integer.class), "int"));
        assertEquals((short) 7, build(PropertyBuilder.of(Short.class), "short"));
        assertEquals(9000000000L, build(PropertyBuilder.of(Long.class), "long"));
        assertEquals(1.5f, build(PropertyBuilder.of(Float.class), "float"));
        assertEquals(true, build(PropertyBuilder.of(Boolean.class), "bool"));
        // Text other than true parses as false: "hello" gives false, while "TRUE" gives true.
        assertEquals(false, build(PropertyBuilder.of(Boolean.class), "text2"));
        // The file has "designer" and the enum constant is DESIGNER, so the lookup ignores case.
        assertEquals(NodeRole.DESIGNER, build(PropertyBuilder.of(NodeRole.class), "role"));
    }

    @Test
    void invalidValuesFallBackToTheDefaultOrStopWhenRequired() {
        // "forty" does not parse as an Integer, so the default of 1 is used.
        assertEquals(1, build(PropertyBuilder.of(Integer.class).defaultValue(1), "badInt"));
        assertEquals(NodeRole.LISTENER, build(PropertyBuilder.of(NodeRole.class).defaultValue(NodeRole.LISTENER), "text3"));
        // The default meets assertNotNull, so no error is raised.
        assertEquals(1, build(PropertyBuilder.of(Integer.class).defaultValue(1).assertNotNull(), "badInt2"));
        // Without a default the value resolves to null, and under assertNotNull that stops
        // initialization.
        assertThrows(ExceptionInInitializerError.class, () -> build(PropertyBuilder.of(Integer.class).assertNotNull(), "badInt3"));
        assertThrows(ExceptionInInitializerError.class, () -> build(PropertyBuilder.of(String.class).assertNotNull(), "missing"));
    }

    @Test
    void limitsExclusionsAndValidValues() {
        // 50 equals the upper limit and is accepted, so the limits are inclusive.
        assertEquals(50, build(PropertyBuilder.of(Integer.class).defaultValue(1).lowerLimit(10).upperLimit(50), "limited"));
        // 50 is above the upper limit of 49, so the default of 1 is used.
        assertEquals(1, build(PropertyBuilder.of(Integer.class).defaultValue(1).upperLimit(49), "limited2"));
        // 50 is below the lower limit of 51, so the default of 1 is used.
        assertEquals(1, build(PropertyBuilder.of(Integer.class).defaultValue(1).lowerLimit(51), "limited3"));
        // The value 3 is excluded by isNot, so the default of 1 is used.
        assertEquals(1, build(PropertyBuilder.of(Integer.class).defaultValue(1).isNot(3), "excluded"));
        // A value of only spaces fails isNotBlank, so the default "d" is used.
        assertEquals("d", build(PropertyBuilder.of(String.class).defaultValue("d").isNotBlank(), "blank"));
        // validValues compares without case: "hello" passes against "HELLO" and is returned as
        // written in the file.
        assertEquals("hello", build(PropertyBuilder.of(String.class).validValues(new String[] {"HELLO"}), "text4"));
        assertThrows(ExceptionInInitializerError.class,
                () -> build(PropertyBuilder.of(String.class).validValues(new String[] {"bye"}), "text5"));
    }

    @Test
    void zeroSegmentCountFallsBackToTheDefault() {
        // The file sets topology.segment.count=0, and the shipped property falls back to the
        // default of 128.
        assertEquals(PropertyDefinitions.DEFAULT_TOPOLOGY_SEGMENT_COUNT, TopologyProperties.numberOfSegments.get());
    }

    @Test
    void repositoryDriverOutsideItsValidValuesStopsInitialization() {
        // The file's repoDriver is not accepted, so loading RepositoryProperties fails in its
        // static initializer.
        assertThrows(ExceptionInInitializerError.class, () -> RepositoryProperties.repoDriver.get());
    }

    @Test
    void decryptsDecodesAndParsesDurations() {
        // These flags tell decrypt whether the stored value is encrypted: "secret" is,
        // "plainSecret" is not.
        Property<Boolean> on = PropertyBuilder.of(Boolean.class).name("secret._encryption").createProperty();
        Property<Boolean> off = PropertyBuilder.of(Boolean.class).name("plainSecret._encryption").createProperty();
        assertEquals("pa55", build(PropertyBuilder.of(String.class).decrypt(on), "secret"));
        assertEquals("pa55", build(PropertyBuilder.of(String.class).decrypt(off), "plainSecret"));
        // A plain value read as encrypted cannot be decrypted, and that failure is fatal.
        assertThrows(ExceptionInInitializerError.class, () -> build(PropertyBuilder.of(String.class).decrypt(on), "plainSecret"));

        // The 0x prefix marks hex and triggers decoding to "AB"; a value without it, such as
        // "hello", comes back unchanged.
        assertEquals("AB", build(PropertyBuilder.of(String.class).decodeIfHexEncoded(), "hex"));
        assertEquals("hello", build(PropertyBuilder.of(String.class).decodeIfHexEncoded(), "text6"));

        // Durations come back in hours: 2W is 2 * 7 * 24 = 336, and 3D is 3 * 24 = 72.
        assertEquals(336L, build(PropertyBuilder.of(Long.class).validateAsHumanReadableDuration(), "weeks"));
        assertEquals(72L, build(PropertyBuilder.of(Long.class).validateAsHumanReadableDuration(), "days"));
        // The unit X is not recognized, so the default of 24 is used.
        assertEquals(24L, build(PropertyBuilder.of(Long.class).defaultValue(24L).validateAsHumanReadableDuration(), "badUnit"));
    }

    @Test
    void loginTypesCharsetsAndDrivers() {
        // Empty entries are dropped, so "db,ldap," becomes "db,ldap".
        assertEquals("db,ldap", build(PropertyBuilder.of(String.class).parseForLoginType(), "logins"));
        // "kerberos" is not an accepted login type, and that stops initialization.
        assertThrows(ExceptionInInitializerError.class, () -> build(PropertyBuilder.of(String.class).parseForLoginType(), "badLogins"));
        assertEquals("UTF-8", build(PropertyBuilder.of(String.class).asCharset(), "charset"));
        // An unknown charset name falls back to the default instead of failing.
        assertEquals("UTF-8", build(PropertyBuilder.of(String.class).defaultValue("UTF-8").asCharset(), "badCharset"));
        assertEquals("org.postgresql.Driver", build(PropertyBuilder.of(String.class).asDatabaseDriver(), "driver"));
        // A driver that is not accepted resolves to null instead of failing.
        assertNull(build(PropertyBuilder.of(String.class).asDatabaseDriver(), "badDriver"));
    }

    @Test
    void dependenciesBetweenProperties() {
        Property<Boolean> flag = PropertyBuilder.of(Boolean.class).name("flag").createProperty();
        // flag is true, which matches, so text7 is read; with FALSE expected, text8 gets the
        // default "d".
        assertEquals("hello", build(PropertyBuilder.of(String.class).dependsOnValueOf(flag, Boolean.TRUE), "text7"));
        assertEquals("d", build(PropertyBuilder.of(String.class).defaultValue("d").dependsOnValueOf(flag, Boolean.FALSE), "text8"));

        Property dependency = PropertyBuilder.of(Integer.class).name("dependency").createProperty();
        Property absent = PropertyBuilder.of(String.class).name("absent").createProperty();
        // dependency=5 is a valid Integer, so text9 is read; "absent" has no value, so text10 gets
        // the default "d".
        assertEquals("hello", build(PropertyBuilder.of(String.class).dependsOnValidnessOf(dependency), "text9"));
        assertEquals("d", build(PropertyBuilder.of(String.class).defaultValue("d").dependsOnValidnessOf(absent), "text10"));
    }

    @Test
    void publishesSystemPropertiesAndFindsThePublicAddress() throws Exception {
        // asSystemProperty publishes the resolved value as text under the "evam." key.
        build(PropertyBuilder.of(Integer.class).asSystemProperty(), "int2");
        assertEquals("42", System.getProperty("evam.int2"));

        // A prefix that matches nothing still yields an address, checked here against every local
        // interface.
        String address = (String) build(PropertyBuilder.of(String.class).asPublicHostAddress("no-such-prefix"), "host");
        boolean ofThisMachine = false;
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(n.getInetAddresses())) {
                ofThisMachine |= a.getHostAddress().equals(address);
            }
        }
        assertTrue(ofThisMachine, address);

        // The method is private static, so reflection is used to reach it, and null is passed as
        // the receiver.
        Method preferred = PropertyBuilder.class.getDeclaredMethod("preferredPublicAddress", InetAddress.class, InetAddress.class);
        preferred.setAccessible(true);
        InetAddress v4 = InetAddress.getByName("192.0.2.2");
        InetAddress v6 = InetAddress.getByName("::1");
        // IPv4 is preferred over IPv6 whichever one is passed first.
        assertEquals(v4, preferred.invoke(null, v4, v6));
        assertEquals(v4, preferred.invoke(null, v6, v4));
        InetAddress privateV4 = InetAddress.getByName("192.168.1.5");
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // A non-loopback address is preferred over loopback in either order.
        assertEquals(privateV4, preferred.invoke(null, privateV4, loopback));
        assertEquals(privateV4, preferred.invoke(null, loopback, privateV4));
    }
}
