package com.bellatix.utils.util.helper;

import com.bellatix.utils.exception.CommonException;
import com.bellatix.utils.exception.SystemException;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Helper methods to deal with the beans
 */
public final class BeanHelper {

    /**
     * private constructor of this class
     */
	private BeanHelper() {
	}

    /**
     * Loads class specified by type parameter.
     *
     * @param type full class name to find an load
     * @return loaded class, or null if it can't be found or loaded
     * @throws IllegalArgumentException if no bean class is specified
     */
	public static Class beanClass(String type) throws CommonException {
		// A blank or null name fails fast. A name that cannot be loaded returns null instead of
		// throwing.
		if ( type == null || type.trim().length() == 0 ) {
			throw new IllegalArgumentException("Bean type is not defined.");
		}
		// The thread context loader is preferred, falling back to this class's own loader when
		// none is set.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if ( classLoader == null ) {
			classLoader = BeanHelper.class.getClassLoader();
		}
		try {
			return classLoader.loadClass(type);
		} catch ( Exception e ) {
            return null;
        }
	}

    /**
     * Populates bean with values provided. Element of value parameter on given index
     * is set to the property of the bean, name of which is specified in format array
     * element found on the same index.
     *
     * @param bean the bean to be populated
     * @param values values to populate bean with
     * @param format names of properties
     * @throws CommonException if value can't be extracted due to access or invocation excpetion
     */
	public static void beanPopulate(Object bean, String [] values, String [] format) throws CommonException {
		// A null array makes this a no-op. Only min(format.length, values.length) properties are
		// set, for example 3 names and 5 values sets 3.
		if ( format == null || values == null ) return;
		for ( int i = 0, il = format.length, vl = values.length; i < il && i < vl; i++ ) {
			String v = values[i];
			// Blank strings are stored as null, so "  " clears the property rather than setting
			// whitespace.
			if ( v != null && v.trim().length() == 0 ) {
				v = null;
			}
			try {
				// BeanUtils converts the string to the property's type.
				BeanUtils.copyProperty(bean, format[i], v);
			} catch (IllegalAccessException iae) {
				throw new SystemException(iae, "Failed to populate bean, access error.");
			} catch (InvocationTargetException ite) {
				throw new SystemException(ite, "Failed to populate bean, invocation error.");
			}
		}
	}


}
