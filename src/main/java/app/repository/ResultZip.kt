package app.repository

/** Combines the latest values of several streams into one list, in the streams' order (SearchAgentAdapter's member stats). */
class ResultZip(val kind: Int) : io.reactivex.rxjava3.functions.Function<Array<Any?>, List<Any?>> {
    override fun apply(values: Array<Any?>): List<Any?> = values.toList()
}
