package A

/** R8 outline of a string template: the count between its brackets, e.g. d(3, "(", ")") = "(3)". */
object C_2 {
    @JvmStatic
    fun d(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
