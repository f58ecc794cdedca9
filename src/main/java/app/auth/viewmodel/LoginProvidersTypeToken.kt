/*
 * Carries List<String> as a full generic type for Gson deserialization.
 */
package app.auth.viewmodel

class LoginProvidersTypeToken : com.google.gson.reflect.TypeToken<List<String>>()
