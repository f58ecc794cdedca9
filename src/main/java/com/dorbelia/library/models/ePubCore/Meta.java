/*
 * Holds one metadata entry as six independent, nullable strings with no validation, equality
 * override or parcel support. The fields are fixed at construction.
 */
package com.dorbelia.library.models.ePubCore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Meta {
    private final String name;
    private final String content;
    private final String id;
    private final String property;
    private final String value;
    private final String refines;

    public Meta(String name, String content, String id, String property, String value, String refines) {
        this.name = name;
        this.content = content;
        this.id = id;
        this.property = property;
        this.value = value;
        this.refines = refines;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProperty() {
        return this.property;
    }

    public final String getRefines() {
        return this.refines;
    }

    public final String getValue() {
        return this.value;
    }

    // Substitutes null for each argument whose bit is set in mask.
    public Meta(String name, String content, String id, String property, String value, String refines, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 match the six arguments in order. For example, mask 5 sets
        // bits 1 and 4, so name and id become null and the rest are kept.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : property, (mask & 16) != 0 ? null : value, (mask & 32) != 0 ? null : refines);
    }

    public Meta() {
        // 63 is all six bits together, so every field of the no-argument instance is null.
        this(null, null, null, null, null, null, 63, null);
    }
}
