// Stand-in for androidx.compose.runtime.Composer: the one composer interface, with the real member names and the obfuscated ones (D0.o) the code calls.
package androidx.compose.runtime

interface Composer {
    companion object {
        /** The value of a slot that holds nothing yet (the same object as D0.k_2.a). */
        val Empty: Any get() = D0.k_2.a
    }

    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compositeKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    val compoundKeyHash: Int get() = compositeKeyHash
    val keyHash: Int get() = compositeKeyHash

    fun startGroup(key: Int)
    fun startNodeGroup(key: Int, node: Boolean)
    fun endGroup()
    fun end(isNode: Boolean)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T
    fun createNode(factory: Any?)
    fun useNode()
    fun localMapOf(): D0.l0_2
    fun apply(value: Any?, block: Function2<*, *, *>)
    fun recomposeScope(): RecomposeScopeImpl?

    fun startReplaceGroup(key: Int) = startGroup(key)
    fun endReplaceGroup() = endGroup()
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup() = endGroup()
    fun endReplaceGroup(isNode: Boolean) = end(isNode)
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endReplaceableGroup(isNode: Boolean) = end(isNode)
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(31 * key + dataKey.hashCode())
    fun endMovableGroup() = endGroup()
    fun startRestartGroup(key: Int): Composer { startGroup(key); return this }
    fun endRestartGroup(): ScopeUpdateScope? { val s = recomposeScope(); endGroup(); return s }
    fun startDefaults() = startGroup(-127)
    fun endDefaults() = endGroup()
    fun skipToGroupEnd() {}
    fun skipCurrentGroup() {}
    fun skipGroup() {}
    fun isSkipping(): Boolean = skipping
    fun canSkip(): Boolean = skipping
    fun isDefaultsInvalid(): Boolean = defaultsInvalid
    fun changedInstance(value: Any?): Boolean = changed(value)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun localMap(): CompositionLocalMap = currentCompositionLocalMap
    fun startNode() = startNodeGroup(125, true)
    fun startReusableNode() = startNodeGroup(125, true)
    fun endNode() = end(true)
    fun materializeModifier(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier
    fun materialize(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    // The obfuscated names (D0.o) of the same members.
    val O: Boolean get() = inserting
    val P: Int get() = compositeKeyHash
    var x: Boolean
    val y: Int
    fun A(): Boolean = inserting
    fun B(): Boolean = skipping
    fun z(): Boolean = defaultsInvalid
    fun K(): Any? = rememberedValue()
    fun e0(value: Any?) = updateRememberedValue(value)
    fun U(key: Int) = startGroup(key)
    fun V(key: Int) = startGroup(key)
    fun W(key: Int): D0.o { startGroup(key); return this as D0.o }
    fun p(isNode: Boolean) = end(isNode)
    fun s() = endGroup()
    fun r() = end(true)
    fun t(): RecomposeScopeImpl? { val s = recomposeScope(); endGroup(); return s }
    fun O() {}
    fun M() {}
    fun Q() = startDefaults()
    fun q() = endDefaults()
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun <T> k(key: CompositionLocal<T>): T = consume(key)
    @Suppress("UNCHECKED_CAST")
    fun k(key: D0.Y0_2): Any? = consume(key as CompositionLocal<Any?>)
    fun m(): D0.l0_2 = localMapOf()
    fun x(): D0.l0_2 = localMapOf()
    fun Y() = startReusableNode()
    fun l(factory: Any?) = createNode(factory)
    fun h0() = useNode()
}

/** What `endRestartGroup` hands back: the lambda that would recompose the group alone. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
    /** The restart lambda, as decompiled code sets it. */
    var updateBlock: Function2<*, *, *>?
        get() = (this as? RecomposeScopeImpl)?.d
        set(value) { (this as? RecomposeScopeImpl)?.d = value }
    var block: Function2<*, *, *>?
        get() = updateBlock
        set(value) { updateBlock = value }
}

/** The restart scope of a group; this runtime recomposes the whole content, so the lambda is only kept. */
class RecomposeScopeImpl : ScopeUpdateScope {
    @JvmField var d: Function2<*, *, *>? = null
    override fun updateScope(block: (Composer, Int) -> Unit) { d = block }
}
