// Stand-in for Gson's ObjectConstructor under its obfuscated name l_2 (E = construct).
package com.google.gson.internal;

public interface l_2 {
    Object E();
}
