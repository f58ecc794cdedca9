package app.delay

class DelayContinuation(completion: nc.c?) : pc.c(completion) {

    var result: Any? = null
    var label: Int = 0
    var holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    var body: Function2<Any?, Any?, Any?>? = null

    /**
     * result is set first so the call below, which receives this object, can read it.
     */
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sets the sign bit to flag that the suspended call is being resumed.
        label = label or Int.MIN_VALUE
        return ItemListContent.runWithTimeout(0L, null, this)
    }
}
