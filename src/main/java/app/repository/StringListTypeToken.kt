/*
 * Captures List<String> as a Gson type for parsing organization type names.
 */
package app.repository

class StringListTypeToken : com.google.gson.reflect.TypeToken<List<String>>()
