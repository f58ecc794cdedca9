/*
 * Captures List<String> as a full generic type for Gson deserialization.
 */
package app.auth.viewmodel

class StringListTypeToken : com.google.gson.reflect.TypeToken<List<String>>()
