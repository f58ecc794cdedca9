/*
 * Enumerates two block cipher modes, CFB and CTR, each paired with the lowercase name that
 * getAlgorithm returns.
 */
package com.dorbelia.library.common;

public enum EncryptionAlgorithm {
    CFB("cfb"),
    CTR("ctr");

    private final String algorithm;

    EncryptionAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public final String getAlgorithm() {
        return algorithm;
    }
}
