package com.bellatix.utils.beanopEngine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.betwixt.expression.Context;
import org.apache.commons.betwixt.strategy.ObjectStringConverter;

/**
 * Converts the values that CustomTypeBindingStrategy binds as primitive (java.lang types, enums
 * and java.util.Date) to text and back, so that they read back as they were written; an empty
 * element reads back as null.
 */
public class CustomObjectStringConverter extends ObjectStringConverter {

    /**
     * Includes milliseconds and the zone offset, so a written Date parses back to the same
     * instant.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    @Override
    public String objectToString(Object object, Class type, String flavour, Context context) {
        if (object == null) {
            return null;
        }
        if (object instanceof Enum) {
            return ((Enum<?>) object).name();
        }
        if (object instanceof Date) {
            // A new SimpleDateFormat on each call, because one instance cannot be shared between
            // threads.
            return new SimpleDateFormat(DATE_PATTERN).format((Date) object);
        }
        return object.toString();
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object stringToObject(String value, Class type, String flavour, Context context) {
        // a null value is written as an empty element
        if (value == null || (value.isEmpty() && !type.isPrimitive())) {
            return null;
        }
        if (type.isEnum()) {
            // Throws IllegalArgumentException for a name that matches no constant.
            return Enum.valueOf(type, value.trim());
        }
        if (Date.class.equals(type)) {
            try {
                return new SimpleDateFormat(DATE_PATTERN).parse(value.trim());
            } catch (ParseException e) {
                throw new IllegalArgumentException("[" + value + "] is not a date", e);
            }
        }
        return ConvertUtils.convert(value, type);
    }
}
