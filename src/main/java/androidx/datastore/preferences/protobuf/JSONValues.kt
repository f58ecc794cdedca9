package androidx.datastore.preferences.protobuf

import org.json.JSONObject

/** The value under [key], or null when it is missing or JSON null (the app's JSON helper that R8 moved here). */
fun JSONObject.optValue(key: String): kotlin.Any? = k0_2.r0(this, key)
