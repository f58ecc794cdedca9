/*
 * Base class for mappable models, holding the id that getId returns.
 */
package com.dorbelia.library.models;

public abstract class JSONMappable {
    private final String id;

    public JSONMappable(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
