/*
 * Holds one static, mutable string-to-string map that every user of the class shares.
 */
package com.bellatix.model.designer;

import java.util.HashMap;
import java.util.Map;

public class EngineConstants {
    public static Map<String, String> PROPS = new HashMap<String, String>();
}
