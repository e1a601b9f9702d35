/*
 * Wraps one Gson instance to turn objects of type T into JSON and back. toJson uses the runtime
 * class, so subclass fields are included; a null argument throws.
 */
package com.bellatix.utils.util.helper;

import com.google.gson.Gson;

/**
 * Class to handle json serialization and deserialization.
 * 
 */
public class JsonSerializer<T> {

    private Gson gson = null;
    
    public JsonSerializer() {
        gson = new Gson();
    }
    
    public String toJson(T t) {
          return gson.toJson(t, t.getClass());
    }
    
    @SuppressWarnings("unchecked")
    public T fromJson(String json, Class<T> classOfT) {
        return (T)gson.fromJson(json, classOfT);
    }
}
