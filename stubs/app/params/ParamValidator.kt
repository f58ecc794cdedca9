// Stand-in for AppAuth's AdditionalParamsProcessor.checkAdditionalParams under the renamed name app.params.ParamValidator.
package app.params

object ParamValidator {
    /** A copy of the additional parameters; none may be null or be one of the built-in parameters. */
    @JvmStatic
    fun validate(params: Map<String, String>?, builtInParams: Set<String>): Map<String, String> {
        if (params == null) return emptyMap()
        for ((key, value) in params) {
            requireNotNull(key) { "additional parameter keys cannot be null" }
            requireNotNull(value) { "additional parameter values cannot be null" }
            require(key !in builtInParams) { "Parameter $key is directly supported via the authorization request builder, use the builder method instead" }
        }
        return LinkedHashMap(params)
    }
}
