/*
 * Turns raw configuration text into typed, checked values, reading a matching system property
 * first and the shared properties table second. The table is loaded from the file named by a
 * system property when the class initializes. A caller picks the target class with of, sets
 * options through the chained methods, then calls createProperty. That call runs validate, which
 * checks dependencies and dispatches to a per-type parser; on failure the default is used. The
 * resolved text is written back into the shared table so later properties can depend on it, and
 * reloadable properties are kept in a static list that reload re-resolves after rereading the
 * file.
 */
package com.bellatix.evam.engine.properties;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.logging.ELoggerFactory;
import com.lanranex.utils.model.database.driver.DatabaseDriver;
import com.lanranex.utils.model.database.driver.DatabaseDriverFactory;
import com.bellatix.utils.util.helper.CryptUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * T must match the class passed to of, because every validator casts its parsed value to T without
 * a check.
 */
public class PropertyBuilder<T> {

    private static final ELogger logger = ELoggerFactory.getLogger(PropertyBuilder.class);
    public static final String HEX_STRING_PREFIX = "0x";

    /**
     * Selects the parser in validate. Only String, Integer, Short, Boolean, Long, Float and enum
     * classes are handled; any other class never validates, so createProperty always falls back to
     * the default.
     */
    private Class type;
    /**
     * loadProperties skips rereading the file when called within this many milliseconds of the
     * last load; a propertyLoadTime of 0 means nothing has been loaded yet.
     */
    private static final long MINIMUM_LOAD_WAIT_TIME = 1000;
    private static long propertyLoadTime = 0;
    /**
     * Shared by every builder. It is both the configuration source and the place where
     * createProperty stores resolved values.
     */
    private static Properties props;

    private String propertyName;

    private T propertyDefaultValue;
    /**
     * Written by a per-type validator only when it accepts the input, and read by the isNot check
     * after dispatch.
     */
    private T validatedPropertyValue;

    private String[] validValues;

    private boolean requiresDecryption = false;
    private boolean decodeIfHexEncoded = false;
    private Integer lowerLimit;
    private Integer upperLimit;
    private String ipPrefix;

    private boolean isNotBlank = false;

    /**
     * When the parsed value equals this, validation counts as failed and the default is used
     * instead.
     */
    private T isNotValue = null;

    private boolean assertNotNull = false;

    private boolean validateAsHumanReadableDuration = false;

    private boolean parseForLoginType = false;
    private boolean asCharset = false;
    private boolean asDatabaseDriver = false;
    private boolean asPublicHostAddress = false;
    private boolean asSystemProperty = false;

    private Property dependsOnValidnessOfProperty;
    private Property dependsOnValueOfProperty;
    private Object expectedValueForDependsOnValueOfProperty;

    private boolean reloadable = false;

    private boolean hideDefaultValue = false;

    /**
     * Set only by loadProperties(Properties); once true, reload returns without doing anything.
     */
    private static boolean isCustomPropsSet = false;

    /**
     * A ReloadableProperty is added only when contains reports it absent, so repeated
     * createProperty calls for an equal property add no second entry.
     */
    private static List<ReloadableProperty> reloadableProperties = new ArrayList<>();

    static {
        try {
            // An IOException while reading the file makes class initialization fail. A missing
            // file system property does not fail; it just leaves an empty table.
            loadProperties();
        } catch (IOException e) {
            throw new ExceptionInInitializerError();
        }
    }

    private PropertyBuilder(Class type) {
        this.type = type;
    }

    /**
     * Returns a raw builder, so the generic type of the chained calls and of the created property
     * is unchecked.
     */
    public static PropertyBuilder of(Class type) {
        return new PropertyBuilder(type);
    }

    public Property<T> createProperty() {
        // Validation failure is not an error here; only the paths that throw
        // ExceptionInInitializerError abort creation.
        boolean isValidated = validate();
        T finalPropertyValue;
        if (isValidated) {
            finalPropertyValue = validatedPropertyValue;
        } else {
            // hideDefaultValue only masks the default in this log line; the value itself is still
            // used.
            logger.info("Property [" + propertyName + "] not set or has an invalid value, defaulting to ["
                    + (hideDefaultValue ? "****" : propertyDefaultValue) + "]");
            finalPropertyValue = propertyDefaultValue;
        }

        Property<T> property;
        if (reloadable) {
            // The builder itself is handed to the reloadable property along with the resolved
            // value.
            property = new ReloadableProperty<>(propertyName, finalPropertyValue, this);
            if (!reloadableProperties.contains(property)) {
                reloadableProperties.add((ReloadableProperty) property);
            }
        } else {
            property = new Property<>(propertyName, finalPropertyValue);
        }

        // This keeps props in line with the resolved values, which the dependsOnValidnessOf check
        // and a reload within a second read. They are stored as text, since getProperty sees
        // nothing else.
        if (property.get() != null) {
            props.put(propertyName, String.valueOf(property.get()));

            if (asSystemProperty) {
                // Because validate reads the system property before the table, a value published
                // here shadows the file entry the next time this name is resolved.
                System.setProperty(PropertyDefinitions.getSystemPropertyName(propertyName), String.valueOf(property.get()));
            }
        } else {
            // With the entry removed, any property using dependsOnValidnessOf on this name fails
            // validation.
            props.remove(propertyName);
        }
        return property;
    }

    /**
     * Anything other than a Boolean from the given property leaves decryption off: a null value
     * fails on unboxing, a non-Boolean fails the cast, and both land in the catch.
     */
    public PropertyBuilder decrypt(Property encryptedProperty) {
        try {
            Boolean valueOfEncrypt = (Boolean) encryptedProperty.get();
            requiresDecryption = valueOfEncrypt;
        } catch (Exception e) {
            requiresDecryption = false;
        }
        return this;
    }

    private boolean validate() {
        // The system property named by PropertyDefinitions takes precedence over the table entry
        // of the same property.
        String rawValue = System.getProperty(PropertyDefinitions.getSystemPropertyName(propertyName));

        if (rawValue == null) {
            rawValue = props.getProperty(propertyName);
        }

        // Null or empty raw text under assertNotNull throws at once, before any default is
        // considered.
        if (assertNotNull && (rawValue == null || rawValue.isEmpty())) {
            throw new ExceptionInInitializerError("Property [".concat(propertyName).concat("] cannot be null!"));
        }

        // When the other property's current value is not the expected object, the raw value is
        // never parsed and the default applies.
        if (dependsOnValueOfProperty != null && dependsOnValueOfProperty.get() != expectedValueForDependsOnValueOfProperty) {
            return false;
        }

        if (dependsOnValidnessOfProperty != null) {
            // This reads the table that createProperty fills, so the other property must be
            // created first. Before that, only a raw file entry for its name would count.
            if (props.getProperty(dependsOnValidnessOfProperty.getName()) == null) {
                return false;
            }
        }

        boolean isValidated = false;
        if (type.equals(String.class)) {
            isValidated = validateAsString(rawValue);
        } else if (type.equals(Integer.class)) {
            isValidated = validateAsInteger(rawValue);
        } else if (type.equals(Short.class)) {
            isValidated = validateAsShort(rawValue);
        } else if (type.equals(Boolean.class)) {
            isValidated = validateAsBoolean(rawValue);
        } else if (type.equals(Long.class)) {
            isValidated = validateAsLong(rawValue);
        } else if (type.equals(Float.class)) {
            isValidated = validateAsFloat(rawValue);
        } else if (type.isEnum()) {
            isValidated = validateAsEnum(rawValue);
        }

        if (isNotValue != null && isNotValue.equals(validatedPropertyValue)) {
            isValidated = false;
        }

        return isValidated;
    }

    private boolean validateAsEnum(String rawValue) {
        // Matching ignores case, so "debug" selects a constant named DEBUG. Null text, or text
        // that matches no constant, goes through invalidOrFail.
        Enum<?> enumValue = searchEnum(type, rawValue);
        if (enumValue != null) {
            validatedPropertyValue = (T) enumValue;
            return true;
        }
        return invalidOrFail();
    }

    private static <T extends Enum<?>> T searchEnum(Class<T> enumeration, String searched) {
        if (searched == null) {
            return null;
        }
        // The first constant whose name matches ignoring case is returned.
        for (T each : enumeration.getEnumConstants()) {
            if (each.name().compareToIgnoreCase(searched) == 0) {
                return each;
            }
        }
        return null;
    }

    private boolean validateAsFloat(String rawValue) {
        Float localValue = null;
        try {
            // Null text makes parseFloat throw, and that is caught like any other parse error. No
            // limits apply to floats.
            localValue = Float.parseFloat(rawValue);
        } catch (Exception exception) {
            return invalidOrFail();
        }
        validatedPropertyValue = (T) localValue;
        return true;
    }

    private boolean validateAsBoolean(String rawValue) {
        // Never fails: anything other than "true" in any case, including null or missing text,
        // becomes false. The default of a Boolean property is therefore reached only through a
        // dependency or isNot check.
        validatedPropertyValue = (T) Boolean.valueOf(Boolean.TRUE.toString().equalsIgnoreCase(rawValue));
        return true;
    }

    private boolean validateAsString(String rawValue) {
        if ((rawValue != null && !rawValue.isEmpty()) || asPublicHostAddress) { //allow null value only if using public host address
            if (validValues != null) {
                boolean allValid = false;
                for (String can : validValues) {
                    if (can.equalsIgnoreCase(rawValue)) {
                        allValid = true;
                    }
                }
                if (!allValid) {
                    StringBuilder sb = new StringBuilder("[" + rawValue + "] is not a valid value for property [" + propertyName + "]." +
                            "Must be one of:");
                    for (String can : validValues) {
                        sb.append("[" + can + "]");
                    }
                    // A value outside the list aborts initialization instead of falling back. The
                    // list is compared with the text as read, before decryption or hex decoding.
                    logExceptionAndThrowInitializationError(sb.toString(), null);
                }
            }
            
            if(requiresDecryption) {
                try {
                    rawValue = CryptUtil.decrypt(rawValue);
                } catch (Exception cause) {
                    logExceptionAndThrowInitializationError("Check property [" + propertyName + "] for encryption.", cause);
                }
            }

            // Only text beginning with "0x" is decoded; a decoding exception fails validation, so
            // the default is used.
            if (decodeIfHexEncoded && rawValue.startsWith(HEX_STRING_PREFIX)) {
                try {
                    rawValue = hexStringToString(rawValue);
                } catch (Exception e) {
                    return false;
                }
            }

            // The raw text plays no further part here: the value comes from the network scan, and
            // the login type, charset, driver and blank checks are skipped.
            if (asPublicHostAddress) {
                return validateAsPublicHostAddress();
            }

            // The text is trimmed and one trailing comma dropped, so "db,ldap," is stored as
            // "db,ldap". Each item must be exactly "db" or "ldap", case-sensitive and untrimmed,
            // so "db, ldap" throws. That throw is an Error and passes this catch, which only
            // replaces the value with "db" for Exceptions.
            if (parseForLoginType) {
                try {
                    rawValue = rawValue.trim();
                    if (rawValue.endsWith(",")) {
                        rawValue = rawValue.substring(0, rawValue.length() - 1);
                    }
                    String[] loginTypes = rawValue.split(",");
                    for (String loginType : loginTypes) {
                        if (!loginType.equals("db") && !loginType.equals("ldap")) {
                            logExceptionAndThrowInitializationError("Invalid login type [" + loginType + "]. Must be [db] or [ldap].", null);
                        }
                    }
                } catch (Exception e) {
                    rawValue = "db";
                }
            }

            if (asCharset) {
                try {
                    // An unsupported or illegal name throws and the default is used. The stored
                    // value stays the name text, not a Charset.
                    Charset.forName(rawValue);
                } catch (Exception e) {
                    return false;
                }
            }

            if (asDatabaseDriver) {
                // Only a null result from the factory rejects the value; the driver object itself
                // is not kept.
                DatabaseDriver driver = DatabaseDriverFactory.getDriver(rawValue);

                if (driver == null){
                    return false;
                }
            }

            // Runs after decryption and decoding, so text that becomes whitespace only after those
            // steps is rejected.
            if (isNotBlank) {
                if (StringUtils.isBlank(rawValue)) {
                    return false;
                }
            }
            validatedPropertyValue = (T) rawValue;
            return true;
        }
        return false;
    }

    /**
     * Walks every address of every interface. The first address whose text starts with ipPrefix
     * wins immediately; otherwise the best address under preferredPublicAddress is used. If
     * neither yields an address, or the interfaces can't be listed, initialization aborts.
     */
    private boolean validateAsPublicHostAddress() {
        InetAddress currentNodeAddress = null;
        try {
            Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface n = (NetworkInterface) networkInterfaces.nextElement();
                Enumeration inetAddresses = n.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress i = (InetAddress) inetAddresses.nextElement();

                    String ip = i.getHostAddress();
                    // A plain text prefix test: "192.168.1" also matches 192.168.10.5.
                    if (ip.startsWith(ipPrefix)) {
                        validatedPropertyValue = (T) i.getHostAddress();
                        return true;
                    }
                    currentNodeAddress = preferredPublicAddress(currentNodeAddress, i);
                }
            }
        } catch (SocketException e) {
            logExceptionAndThrowInitializationError("Could not acquire local address of the machine", e);
            return false;
        }
        if (currentNodeAddress != null) {
            validatedPropertyValue = (T) currentNodeAddress.getHostAddress();
            return true;
        }
        logExceptionAndThrowInitializationError("Could not found the public address with ipPrefix [" + ipPrefix + "]", null);
        return false;
    }

    /**
     * This method takes two addresses and compares which of these addresses are more public. An address with the first number in the range
     * 10.0.0.0 - 10.255.255.255, 172.16.0.0 - 172.31.255.255, and 192.168.0.0 - 192.168.255.255 is an address that's not public and if the
     * other address has a different range we prefer that address. Ipv6 is less preferred compared to IPv4 However if both addresses fell inside
     * this range, we choose the range which is listed first according to the order: 10, 172, 192, 127
     */
    private static InetAddress preferredPublicAddress(InetAddress inetAddress1, InetAddress inetAddress2) {
        // The first address seen has nothing to compete with, so it becomes the running choice.
        if (inetAddress1 == null) {
            return inetAddress2;
        }
        // Order matters here. IPv4 beats IPv6 first, then non-loopback beats loopback, then a
        // non-site-local address beats a site-local one, and only then are the first octets
        // compared.
        if (inetAddress1 instanceof Inet6Address && inetAddress2 instanceof Inet4Address) {
            return inetAddress2;
        }
        if (inetAddress1 instanceof Inet4Address && inetAddress2 instanceof Inet6Address) {
            return inetAddress1;
        }
        if (inetAddress1.isLoopbackAddress()) {
            return inetAddress2;
        }
        if (inetAddress2.isLoopbackAddress()) {
            return inetAddress1;
        }
        if (inetAddress1.isSiteLocalAddress()) {
            return inetAddress2.isSiteLocalAddress() ? inetAddress1 : inetAddress2;
        }
        if (inetAddress2.isSiteLocalAddress()) {
            return inetAddress1;
        }

        String[] preferredPrefixes = new String[]{"10", "172", "192", "127"};
        String address1Prefix = inetAddress1.getHostAddress().split("\\.")[0];
        String address2Prefix = inetAddress2.getHostAddress().split("\\.")[0];
        if (!ArrayUtils.contains(preferredPrefixes, address1Prefix)) {
            return inetAddress1;
        }
        if (!ArrayUtils.contains(preferredPrefixes, address2Prefix)) {
            return inetAddress2;
        }
        for (String preferredPrefix : preferredPrefixes) {
            if (preferredPrefix.equals(address1Prefix)) {
                return inetAddress1;
            }
            if (preferredPrefix.equals(address2Prefix)) {
                return inetAddress2;
            }
        }
        return inetAddress1;
    }

    private boolean validateAsInteger(String rawValue) {
        Integer localValue = null;
        try {
            localValue = Integer.parseInt(rawValue);
        } catch (Exception exception) {
            return invalidOrFail();
        }
        // Limits are inclusive. With lowerLimit 1, a value of 0 returns false directly, bypassing
        // invalidOrFail, so assertNotNull does not throw here.
        if ((lowerLimit != null && localValue < lowerLimit) || (upperLimit != null && localValue > upperLimit)) {
            return false;
        }
        validatedPropertyValue = (T) localValue;
        return true;
    }

    private boolean validateAsShort(String rawValue) {
        Short localValue = null;
        try {
            // Text outside -32768..32767, such as "40000", throws and goes through invalidOrFail.
            localValue = Short.parseShort(rawValue);
        } catch (Exception exception) {
            return invalidOrFail();
        }
        if ((lowerLimit != null && localValue < lowerLimit) || (upperLimit != null && localValue > upperLimit)) {
            return false;
        }
        validatedPropertyValue = (T) localValue;
        return true;
    }

    private boolean validateAsLong(String rawValue) {
        Long longValue = null;
        try {
            longValue = Long.parseLong(rawValue);
        } catch (Exception exception) {
            // durations carry a unit suffix and are parsed below
            if (!validateAsHumanReadableDuration) {
                return invalidOrFail();
            }
        }
        // In duration mode any plain-number result is overwritten, so a suffix is required: "48"
        // ends in '8' and fails. The result counts hours, since H multiplies by 1 and D by 24. For
        // example, "2w" gives 2*7*24 = 336, "-3d" gives 72 after abs, and "1M" gives 720.
        if (validateAsHumanReadableDuration) {
            try {
                // Empty text makes substring start at -1 and null text throws on length; both are
                // caught below and fail validation.
                long durationAmount = Math.abs(Long.parseLong(rawValue.substring(0, rawValue.length() - 1)));
                String durationUnitStr = rawValue.substring(rawValue.length() - 1);
                if (durationUnitStr.equalsIgnoreCase("M")) {
                    longValue = new Long(durationAmount * 30 * 24);
                } else if (durationUnitStr.equalsIgnoreCase("W")) {
                    longValue = new Long(durationAmount * 7 * 24);
                } else if (durationUnitStr.equalsIgnoreCase("D")) {
                    longValue = new Long(durationAmount * 24);
                } else if (durationUnitStr.equalsIgnoreCase("H")) {
                    longValue = new Long(durationAmount);
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        validatedPropertyValue = (T) longValue;
        return true;
    }

    /**
     * Throws only when the property must be set and has no default. Otherwise it reports failure
     * so createProperty uses the default.
     */
    private boolean invalidOrFail() {
        if (propertyDefaultValue == null && assertNotNull) {
            logExceptionAndThrowInitializationError("Property [" + propertyName + "] cannot be null!", null);
        }
        return false;
    }

    private static String hexStringToString(String rawInput) {
        // Each pair of hex digits becomes one byte, so "0x0a0b" yields two bytes. An odd number of
        // digits makes charAt run past the end, and the caller turns that into a failed
        // validation.
        String input = rawInput.substring(HEX_STRING_PREFIX.length());
        int len = input.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(input.charAt(i), 16) << 4)
                    + Character.digit(input.charAt(i + 1), 16));
        }
        // The bytes are turned into text with the platform default charset.
        return new String(data);
    }

    /**
     * The cause is only logged, not attached to the error. Being an Error, the throw passes
     * through every catch (Exception) block in this class.
     */
    private void logExceptionAndThrowInitializationError(String errorMessage, Exception cause) {
        logger.error(errorMessage, cause);
        throw new ExceptionInInitializerError();
    }

    /**
     * Limits are applied by the Integer and Short validators only.
     */
    public PropertyBuilder lowerLimit(Integer limit) {
        lowerLimit = limit;
        return this;
    }

    public PropertyBuilder upperLimit(Integer limit) {
        upperLimit = limit;
        return this;
    }

    /**
     * Consulted only for String properties, compared ignoring case.
     */
    public PropertyBuilder validValues(String[] validValues) {
        this.validValues = validValues;
        return this;
    }

    public PropertyBuilder name(String name) {
        this.propertyName = name;
        return this;
    }

    public PropertyBuilder assertNotNull() {
        this.assertNotNull = true;
        return this;
    }

    public PropertyBuilder defaultValue(T defaultV) {
        this.propertyDefaultValue = defaultV;
        return this;
    }

    /**
     * Compared with the other property's value at validation time, so that property must be
     * created first.
     */
    public PropertyBuilder dependsOnValueOf(Property<Boolean> property, Object expectedValue) {
        this.dependsOnValueOfProperty = property;
        this.expectedValueForDependsOnValueOfProperty = expectedValue;
        return this;
    }

    public PropertyBuilder validateAsHumanReadableDuration() {
        this.validateAsHumanReadableDuration = true;
        return this;
    }

    /**
     * Only the presence of the other property's name in the shared table is checked, not its
     * value.
     */
    public PropertyBuilder dependsOnValidnessOf(Property<Boolean> dependantProperty) {
        dependsOnValidnessOfProperty = dependantProperty;
        return this;
    }

    public PropertyBuilder parseForLoginType() {
        parseForLoginType = true;
        return this;
    }

    public PropertyBuilder decodeIfHexEncoded() {
        this.decodeIfHexEncoded = true;
        return this;
    }

    /**
     * The prefix is required for the scan; the raw text is then irrelevant, and even a missing
     * value passes the String presence check.
     */
    public PropertyBuilder asPublicHostAddress(String ipPrefix) {
        this.asPublicHostAddress = true;
        this.ipPrefix = ipPrefix;
        return this;
    }

    public PropertyBuilder reloadable() {
        reloadable = true;
        return this;
    }

    public PropertyBuilder isNot(T isNotValue) {
        this.isNotValue = isNotValue;
        return this;
    }

    public PropertyBuilder isNotBlank() {
        this.isNotBlank = true;
        return this;
    }

    public PropertyBuilder asDatabaseDriver() {
        this.asDatabaseDriver = true;
        return this;
    }

    public PropertyBuilder asCharset() {
        this.asCharset = true;
        return this;
    }

    /**
     * The value is published under the name PropertyDefinitions derives, only when the resolved
     * value is non-null.
     */
    public PropertyBuilder asSystemProperty() {
        this.asSystemProperty = true;
        return this;
    }

    /**
     * Returns the live shared table, so changes made through it affect every later validation.
     */
    public static Properties getProps() {
        return props;
    }

    /**
     * Re-resolves every reloadable property even when the one-second throttle skipped the reread.
     * A fresh table holds only file entries, so resolved values written earlier are gone until
     * properties are created again.
     */
    public static void reload() {
        if (isCustomPropsSet) {
            logger.warn("Custom properties set. Reload wont work.");
            return;
        }

        try {
            loadProperties();
        } catch (IOException e) {
            // On a read failure the previous table stays in place and no property is re-resolved.
            logger.error("Unexpected exception occured when reloading properties: [" + e.getMessage() + "]. Properties will not be reloaded.", e);
            return;
        }

        for (ReloadableProperty reloadableProperty : reloadableProperties) {
            reloadableProperty.reload();
        }
    }

    /**
     * Properties created before this call were resolved against the old table; afterwards reload
     * no longer works.
     */
    public static void loadProperties(Properties properties) {
        props = properties;
        isCustomPropsSet = true;
    }

    protected static void loadProperties() throws IOException {
        long currentTime = System.currentTimeMillis();
        // The bound is inclusive. For example, after a load at 5000 ms, calls up to 6000 ms return
        // early and a call at 6001 ms rereads.
        if (propertyLoadTime != 0 && currentTime <= propertyLoadTime + MINIMUM_LOAD_WAIT_TIME) {
            return;
        }
        propertyLoadTime = System.currentTimeMillis();

        String path = System.getProperty(PropertyDefinitions.getSystemPropertyName("configuration.file"));
        // With no file named, every property falls back to its system property or its default.
        if (path == null) {
            logger.warn("Could not find VM parameter ["
                    + PropertyDefinitions.getSystemPropertyName("configuration.file") + "]");
            props = new Properties();
        } else {
            Properties properties = new Properties();

            File confFile = new File(path);
            try (FileInputStream inStream = new FileInputStream(confFile)) {
                properties.load(inStream);
                // The table is replaced only after a successful load; on failure the exception is
                // logged and rethrown, and the previous table stays.
                props = properties;
            } catch (Exception e) {
                logger.error("Error when trying to load configuration file [" + path + "]", e);
                throw e;
            }
        }
    }

    /**
     * Affects only the log message in createProperty.
     */
    public PropertyBuilder hideDefaultValue() {
        hideDefaultValue = true;
        return this;
    }
}
