/*
 * Lists the third-party sign-in providers by id; from returns null for unknown ids.
 */
package com.dorbelia.core.models

enum class ThirdPartyAuthProvider(val id: String) {
    Feide(id = "feide"),
    UNILogin("unilogin"),
    Skolon("skolon");

    companion object {
        infix fun from(id: String): ThirdPartyAuthProvider? = entries.find { it.id == id }
    }
}
