/*
 * Generic single-method function mapping an input of type A to a result.
 */
package com.bellatix.utils.util.runtime;

public interface F1<A, T> {

    public T e(A input);
}
