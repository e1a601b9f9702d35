package com.bellatix.utils.util.helper;

import com.bellatix.utils.exception.LogicException;
import com.bellatix.utils.exception.SystemException;
import com.bellatix.utils.util.property.FileDefinitions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Helper methods dealing with classes and reflection functionality
 */
public class ClassHelper {

    private static final String EMSG_TMPL_SETTER_MISSING = "Setter for property can't be found (Class:{0}; prop:{1})";

    /**
     * Private constructor for this helper class
     */
    private ClassHelper() {
    }

    /**
     * Loads class with specified name. Note this method doesn't do any
     * instantiation activities. Just loads the class.
     *
     * @param className
     *            full class name to load
     * @return class loaded
     * @throws SystemException
     *             if class can't be found or loaded
     */
    public static final Class loadClass(String className) throws SystemException {
        // Only the part before the first '$' is used, so nested or inner class names map to their
        // outer class's scenario.
        String[] classNameTokens = className.split("\\$");
        String scenarioName = null;
        // Chomp CO or EP sufixes if necessary
        if (classNameTokens[0].endsWith(FileDefinitions.CO)) {
            scenarioName = StringUtils.chomp(classNameTokens[0], FileDefinitions.CO);
        } else if (classNameTokens[0].endsWith(FileDefinitions.EP)) {
            scenarioName = StringUtils.chomp(classNameTokens[0], FileDefinitions.EP);
        } else if (classNameTokens[0].endsWith(FileDefinitions.EVENT_PROCESSOR)) {
            scenarioName = StringUtils.chomp(classNameTokens[0], FileDefinitions.EVENT_PROCESSOR);
        } else {
            scenarioName = classNameTokens[0];
        }
        try {
            Class oClass = null;
            // First try to load from scenario specific class loader
            ClassLoader scenarioLoader = GeneratedClassLoader.getClassLoader(scenarioName);
            // The scenario loader is tried first, so a scenario's deployed jar takes precedence
            // over the default loader.
            if (scenarioLoader != null) {
                try {
                    oClass = scenarioLoader.loadClass(className);
                } catch (ClassNotFoundException cnf) {
                    // Swallow exception for trying loading the class with scenario classloader failed.
                }
            }

            // Try to load from default generated classloader.
            if (oClass == null) {
                ClassLoader generatedLoader = GeneratedClassLoader.getDefaultClassLoader();
                // If the class is missing from the default loader too, a ClassNotFoundException is
                // wrapped as SystemException.
                oClass = generatedLoader.loadClass(className);
            }

            return oClass;
        } catch (ClassNotFoundException cnf) {
            throw new SystemException(cnf, "Can't load class [" + className + "]");
        }
    }

    /**
     * Instantiate object for specified class name. One can specify additional
     * types to pass to constructors of the objects and the parameters. This
     * allows to call any constructors of the loaded class.
     *
     * @param cName
     *            name of class to be instantiated
     * @param paramClasses
     *            class types of constructor parameters, used to invoke
     *            corresponding constructor of the object
     * @param params
     *            constructor's parameters
     * @param clazz
     *            required type of the instantiated object
     * @return instantiated object
     * @throws LogicException
     *             in case object is of incorrect class
     * @throws SystemException
     *             in case object can't be instantiated
     */
    public static final Object instantiate(String cName, Class[] paramClasses, Object[] params, Class clazz)
            throws LogicException, SystemException {
        Object obj = instantiate(cName, paramClasses, params);
        // The class is loaded and constructed before the type check, so any constructor side
        // effects happen even when this throws LogicException.
        if (!clazz.isInstance(obj)) {
            throw new LogicException("Class " + cName + " is of incorrect class");
        }
        return obj;
    }

    /**
     * Helper method to instantiate class with specifying additional parameters
     * and its types.
     *
     * @param cName
     *            name of class to instantiate
     * @param paramClasses
     *            types of constructor parameters
     * @param params
     *            parameters to pass to constructors
     * @return instantiated object
     * @throws SystemException
     *             if object can't be instantiated
     */
    public static final Object instantiate(String cName, Class[] paramClasses, Object[] params) throws LogicException,
            SystemException {
        Class clazz = loadClass(cName);
        try {
            // When paramClasses is null, the call goes to the overload that infers types from the
            // runtime classes of params.
            if (paramClasses != null) {
                Constructor clazzConstructor = clazz.getConstructor(paramClasses);
                if (params == null)
                    return clazzConstructor.newInstance(new Object[paramClasses.length]); // this is a valid value!
                if (params.length != paramClasses.length)
                    throw new LogicException("lengths of param and paramClassses arrays must be the same");
                return clazzConstructor.newInstance(params);
            } else { // no parameter types passed
                return instantiate(cName, params);
            }
        } catch (NoSuchMethodException nsme) {
            throw new SystemException(nsme, "Can't instaciate class");
        } catch (SecurityException se) {
            throw new SystemException(se, "Can't instaciate class");
        } catch (InstantiationException ie) {
            throw new SystemException(ie, "Can't instaciate class");
        } catch (IllegalAccessException iae) {
            throw new SystemException(iae, "Can't instaciate class");
        } catch (IllegalArgumentException iarge) {
            throw new SystemException(iarge, "Can't instaciate class");
        } catch (InvocationTargetException ite) {
            // The constructor's own exception is unwrapped so callers see the real cause.
            throw new SystemException(ite.getTargetException(), "Can't instaciate class");
        }

    }

    /**
     * Instantiate object for specified class name. One can specify additional
     * parameters to pass to constructors of the objects. This allows to call
     * any non-empty default constructors.
     *
     * @param cName
     *            name of class to be instantiated
     * @param params
     *            constructor's parameters
     * @param clazz
     *            required type of the instantiated object
     * @return instantiated object
     * @throws LogicException
     *             in case object is of incorrect class
     * @throws SystemException
     *             in case object can't be instantiated
     */
    public static final Object instantiate(String cName, Object[] params, Class clazz) throws LogicException,
            SystemException {
        Object obj = instantiate(cName, params);
        if (!clazz.isInstance(obj)) {
            throw new LogicException("Class " + cName + " is of incorrect class");
        }
        return obj;
    }

    /**
     * Helper method to instantiate class with specifying additional parameters.
     *
     * @param cName
     *            name of class to instantiate
     * @param params
     *            parameters to pass to constructors
     * @return instantiated object
     * @throws SystemException
     *             if object can't be instantiated
     */
    public static final Object instantiate(String cName, Object[] params) throws SystemException {
        Class clazz = loadClass(cName);
        Object obj = null;
        try {
            if (params != null) {
                // Types come from runtime classes, so a null element throws NullPointerException.
                // Only a constructor declared with the exact runtime types is found, not one
                // declared with supertypes or primitives.
                Class[] paramClasses = new Class[params.length];
                for (int i = 0; i < params.length; i++) {
                    paramClasses[i]=params[i].getClass();
                }
                Constructor clazzConstructor = clazz.getConstructor(paramClasses);
                obj = clazzConstructor.newInstance(params);
            } else
                obj = clazz.newInstance();

        } catch (NoSuchMethodException nsme) {
            throw new SystemException(nsme, "Can't instaciate class");
        } catch (SecurityException se) {
            throw new SystemException(se, "Can't instaciate class");
        } catch (InstantiationException ie) {
            throw new SystemException(ie, "Can't instaciate class");
        } catch (IllegalAccessException iae) {
            throw new SystemException(iae, "Can't instaciate class");
        } catch (IllegalArgumentException iarge) {
            throw new SystemException(iarge, "Can't instaciate class");
        } catch (InvocationTargetException ite) {
            throw new SystemException(ite.getTargetException(), "Can't instaciate class");
        }
        return obj;
    }

    /**
     * Invokes method on passed object with specified parameters. This method
     * considers that class type of those parameters is the same as in the
     * method methodName can be invoked.
     *
     * @param o
     *            object to invoke method on
     * @param methodName
     *            to be invoked on the object
     * @param parameters
     *            to pass to the method
     * @return result of the execution. If no return value, null is returned
     * @throws SystemException
     *             if error occurs while invoking the method
     */
    public static final Object invoke(Object o, String methodName, Object[] parameters) throws SystemException {
        Class[] parameterTypes;
        if (parameters != null && parameters.length != 0) {
            parameterTypes = new Class[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                // Exact runtime classes are used here, so methods declared with supertypes,
                // interfaces or primitives will not be found. A null parameter throws
                // NullPointerException.
                parameterTypes[i] = parameters[i].getClass();
            }
        } else {
            parameterTypes = new Class[0]; // empty array if no parameters
        }
        return invoke(o, methodName, parameterTypes, parameters);
    }

    /**
     * Invokes method on passed object with specified parameters and parameter
     * types. Note this method doesn't check for access modifiers for executed
     * method.
     *
     * @param o
     *            object to invoke method on. Can't be null
     * @param methodName
     *            to be invoked on the object. Can't be null or empty
     * @param parameterTypes
     *            passed parameters types. Can be null. It is allowed that some
     *            of the elements is null in the array of types.
     * @param parameters
     *            method's parameters. Can be null or empty if no parameters are
     *            being passed to the method
     * @return result of the invocation
     * @throws SystemException
     *             in case method can't be fount or there was an error during
     *             invocation
     */
    public static final Object invoke(Object o, String methodName, Class[] parameterTypes, Object[] parameters)
            throws SystemException {
        if (o == null || StringHelper.isEmpty(methodName)) {
            throw new IllegalArgumentException("Object to invoke method on can't be null, method name can't be empty.");
        }
        // The lengths are compared only when both arrays are given. If parameters is null, it is
        // replaced with an empty array after the lookup.
        if (parameterTypes != null && parameters != null && parameterTypes.length != parameters.length) {
            throw new IllegalArgumentException("Different length of arrays with parameter types and parameters itself.");
        }
        Class objClass = o.getClass();
        try {
            // getMethod finds public methods only, including inherited ones. A null parameterTypes
            // array means no-arg.
            Method method = objClass.getMethod(methodName, parameterTypes);
            if (parameters == null) {
                parameters = new Object[0];
            }
            return method.invoke(o, parameters);
        } catch (NoSuchMethodException nsme) {
            throw new SystemException(nsme, "Can't invoke method.");
        } catch (SecurityException se) {
            throw new SystemException(se, "Can't invoke method.");
        } catch (IllegalAccessException iae) {
            throw new SystemException(iae, "Can't invoke method.");
        } catch (IllegalArgumentException iarge) {
            throw new SystemException(iarge, "Can't invoke method.");
        } catch (InvocationTargetException ite) {
            // The target exception is unwrapped, so the cause is what the invoked method threw.
            throw new SystemException(ite.getTargetException(), "Exception occured inside the method.");
        }
    }

    /**
     * Gets url resource from configured class loaders and system resource
     * loader. In case TCCL exists, it tries to load using TCCL. After that it
     * tries to find in from the class loader of ClassHelper itself. And if
     * failed at all, system resource loader will be used.
     *
     * @param resource
     *            resource to find
     * @return url of the resouce, null if can't be found
     */
    public static final URL getResource(String resource) {
        ClassLoader classLoader = null;
        URL url = null;
        // Try to get from TCCL first.
        try {
            classLoader = Thread.currentThread().getContextClassLoader();
            if (classLoader != null) {
                url = classLoader.getResource(resource);
                if (url != null) {
                    return url;
                }
            }
            classLoader = ClassHelper.class.getClassLoader();
            if (classLoader != null) {
                url = classLoader.getResource(resource);
                if (url != null) {
                    return url;
                }
            }
        } catch (Throwable t) {
            // ignored, fall back to the system loader
        } // then try system loader

        return ClassLoader.getSystemResource(resource);
    }

    /**
     * Gets required method from given object.
     *
     * @param obj
     *            object to find method in. Can't be null.
     * @param mName
     *            name of the method to find. Can't be null or empty.
     * @param paramTypes
     *            types of parameters
     * @return required method.
     * @throws SystemException
     *             if exception occurs while trying to find the method.
     */
    public static final Method getMethod(Object obj, String mName, Class[] paramTypes) throws SystemException {
        if (obj == null) {
            throw new IllegalArgumentException("Object to find method in, can't be null");
        }
        if (StringHelper.isEmpty(mName)) {
            throw new IllegalArgumentException("Method name can't be null or empty");
        }
        try {
            // Only public methods, including inherited ones, are found. Every failure is wrapped
            // in SystemException.
            return obj.getClass().getMethod(mName, paramTypes);
        } catch (Exception e) {
            throw new SystemException(e, "Can't get method '" + mName + "' from object (" + obj.getClass().getName()
                    + ")");
        }
    }

    /**
     * Creates name of the setter method taking its name from propertyName. Name
     * of the setter is created by prepending prefix <tt>set</tt> for the
     * first letter of specified property name.
     *
     * @param propertyName
     *            property to create setter name for
     * @return created name
     */
    public static final String createSetterName(String propertyName) {
        if (StringHelper.isEmpty(propertyName)) {
            throw new IllegalArgumentException("Can't construct setter name");
        }
        // Only the first character is uppercased. For example, "name" becomes "setName", and "URL"
        // stays "setURL".
        char[] tmp = propertyName.toCharArray();
        tmp[0] = Character.toUpperCase(tmp[0]);
        return "set" + new String(tmp);
    }

    /**
     * Creates name of the getter method for the property specified as parameter
     * of the method.
     *
     * @param propertyName
     *            name of the property to create getter name for
     * @return name of the method to get the property
     */
    public static final String createGetterName(String propertyName) {
        if (StringHelper.isEmpty(propertyName)) {
            throw new IllegalArgumentException("Can't construct setter name");
        }
        // This is the same transformation with a "get" prefix, for example "name" becomes
        // "getName". Boolean "is" getters are not produced.
        char[] tmp = propertyName.toCharArray();
        tmp[0] = Character.toUpperCase(tmp[0]);
        return "get" + new String(tmp);
    }

    /**
     * Gets class type of 1-parameter setter of specified bean's property.
     *
     * @param obj
     *            instance to get the setter from
     * @param propertyName
     *            to get the setter
     * @return Class type of the setter's parameter
     * @throws NoSuchMethodException
     *             in case such method doesn't exists
     */
    public static final Class getSetterParameterType(Object obj, String propertyName) throws NoSuchMethodException {
        if (obj == null) {
            throw new IllegalArgumentException("Specified instance is null");
        }
        String sName = createSetterName(propertyName);
        // Returns the first public one-argument setter with a matching name. With overloads, which
        // one is returned depends on getMethods() order, which is unspecified.
        Method[] methods = obj.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().equals(sName) && method.getParameterTypes().length == 1) {
                return method.getParameterTypes()[0];
            }
        }
        throw new NoSuchMethodException(MessageFormat.format(EMSG_TMPL_SETTER_MISSING, new Object[] { obj.getClass(),
                propertyName }));
    }

    /**
     * Gets type of the field specified as the name parameter.
     *
     * @param obj
     *            instance to get the field from. Can't be null.
     * @param fieldName
     *            of the field to get type of. Can't be null or empty.
     * @return Class type of the field
     * @throws NoSuchFieldException
     *             in case such field doesn't exists
     */
    public static final Class getFieldType(Object obj, String fieldName) throws NoSuchFieldException {
        if (obj == null) {
            throw new IllegalArgumentException("Specified instance is null");
        }
        if (StringHelper.isEmpty(fieldName)) {
            throw new IllegalArgumentException("Invalid field's name");
        }
        // getDeclaredField searches only the object's own class, so inherited fields throw
        // NoSuchFieldException.
        Field field = obj.getClass().getDeclaredField(fieldName);
        return field.getType();
    }

    /**
     * Gets name of the class without package part. If, for instance, the class
     * is 'com.example.Sample', then it returns 'Sample'.
     *
     * @param clazz
     *            to get the name from
     * @return name of the class without package part
     */
    public static final String getClassName(Class clazz) {
        if (clazz == null) {
            // A null class returns the literal string "null" rather than throwing.
            return "null";
        }
        String fullName = clazz.getName();
        int lastDotIndex = fullName.lastIndexOf('.');
        if (lastDotIndex == -1) {
            return fullName;
        }
        // Nested classes keep their '$' part, for example "a.Outer$Inner" becomes "Outer$Inner".
        return fullName.substring(lastDotIndex + 1);
    }

    /**
     * Gets name of the class of the object without package part. If, for
     * instance, the class is 'com.example.Sample', then it returns 'Sample'.
     *
     * @param obj
     *            to get the name from. If null 'null' is returned.
     * @return name of the class without package part
     */
    public static final String getClassName(Object obj) {
        if (obj == null) {
            return "null";
        }
        return getClassName(obj.getClass());
    }

    /**
     * Determines if subClass extends (or inherits from) superClass.
     */
    public static boolean doesExtend(Class<?> subClass, Class superClass) {
        // The given class is not in its own superclass list, so doesExtend(X, X) is false unless X
        // shows up there again.
        List<Class> superClasses = ClassUtils.getAllSuperclasses(subClass);
        // superClasses doesn't contain the given class
        return isInClassList(superClass, superClasses);
    }

    /**
     * Determines if subClass implements (or inherits from) interfaceClass.
     */
    public static boolean doesImplement(Class<?> subClass, Class interfaceClass) {
        // This covers interfaces of superclasses and superinterfaces too. An interface passed as
        // subClass is not in its own list.
        List<Class> interfaces = ClassUtils.getAllInterfaces(subClass);
        // interfaces doesn't contain the given class
        return isInClassList(interfaceClass, interfaces);
    }

    /**
     * Returns true if tClass is in classList.
     */
    private static boolean isInClassList(Class tClass, List<Class> classList) {
        if (classList == null) {
            return false;
        }

        for (Class sClass : classList) {
            // Matching is by canonical name, so same-named classes from different loaders count as
            // equal. Anonymous and local classes have a null canonical name, which throws
            // NullPointerException here.
            if (sClass.getCanonicalName().equals(tClass.getCanonicalName())) {
                return true;
            }
        }

        return false;
    }
}
