package app.main

// Captures the generic type List<String>.
class StringListTypeToken : com.google.gson.reflect.TypeToken<List<String>>()
