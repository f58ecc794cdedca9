package app.main

// Captures the generic type List<String>.
class StringListTypeToken : Ta.a_2<List<String>>()
