/*
 * Lists the three log modes: Default, Custom and None.
 */
package com.bellatix.model;

public enum LogType {
    Default, Custom, None
}
