package com.bellatix.utils.beanopEngine;

import java.util.Date;

import org.apache.commons.betwixt.strategy.TypeBindingStrategy;

/**
 * Betwixt binding strategy where only the types accepted by isPrimitive are written as simple text
 * values; every other type is mapped as a complex bean.
 */
public class CustomTypeBindingStrategy extends TypeBindingStrategy {
    @Override
    public BindingType bindingType(Class type) {
        if ( isPrimitive(type) ) {
            return BindingType.PRIMITIVE;
        } else {
            return BindingType.COMPLEX;
        }
    }

    /**
     * Decides whether the given type is bound as a primitive value.
     * 
     * @param type type to check
     * @return true if the type is bound as a primitive
     */
    protected boolean isPrimitive(Class type) {
        // standard logic
        if ( type.isPrimitive() ) {
            return true;
        }

        // Object is checked before the "java.lang." prefix test, because Object sits in that
        // package and would otherwise be bound as a primitive.
        if ( type.equals( Object.class ) ) {
            return false;
        }
        else if ( type.getName().startsWith( "java.lang." ) ) {
            return true;
        }
        else if ( type == Date.class ) {
            return true;
        }

        // custom logic
        if ( Enum.class.isAssignableFrom(type) ) {
            return true;
        }

        return false;
    }
}
