/*
 * Three lookup types, each carrying a lowercase raw string that getRawValue returns, such as
 * "isbn" for Isbn.
 */
package com.dorbelia.core.models;

public enum EvmeRiaLookUpTypeEnum {
    Isbn("isbn"),
    Scan("scan"),
    Manual("manual");

    private final String rawValue;

    EvmeRiaLookUpTypeEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
