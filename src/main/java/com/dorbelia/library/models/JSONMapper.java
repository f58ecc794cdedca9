/*
 * Converts between string-keyed maps and JSONMappable models; fromJSON builds a model from a map
 * and a key.
 */
package com.dorbelia.library.models;

import java.util.Map;

import org.json.JSONException;

public interface JSONMapper {
    JSONMappable fromJSON(Map<String, ? extends Object> data, String key) throws JSONException;

    Map<String, Object> toJSON(JSONMappable obj);
}
