// Stand-in for androidx.compose.runtime.ComposerImpl: the one composer of this runtime; keeps remember slots per group and records a UiNode tree.
package androidx.compose.runtime

/** A group of the slot tree: its remembered values and its child groups, found again by key on the next pass. */
internal class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()

    /** Tells every remembered value of this group and its children that it left the composition. */
    fun forget() {
        slots.forEach { (it as? RememberObserver)?.onForgotten() }
        children.forEach { it.forget() }
    }
}

private class Frame(val group: Group, val isNew: Boolean, var node: UiNode?) {
    var slot = 0
    var oldChild = 0
    val visited = ArrayList<Group>()
    val scope = RecomposeScopeImpl()
}

class ComposerImpl internal constructor(private val composition: UiComposition) : D0.o {
    private val rootGroup = Group(0)
    private val frames = ArrayList<Frame>()
    private val locals = ArrayList<CompositionLocalMapImpl>()
    private val remembered = ArrayList<RememberObserver>()

    override var x: Boolean = false
    override val y: Int get() = -1

    /** Runs [content] as a new pass and returns the root of the nodes it recorded. */
    internal fun compose(content: () -> Any?): UiNode {
        val root = UiNode("root")
        frames.clear()
        locals.clear()
        locals.add(CompositionLocalMapImpl(emptyMap()))
        frames.add(Frame(rootGroup, false, root))
        val previous = current
        current = this
        try {
            content()
        } finally {
            while (frames.size > 1) endGroup()
            closeFrame(frames.removeAt(0))
            current = previous
        }
        val added = ArrayList(remembered)
        remembered.clear()
        // Effects run after the pass: a state they set (a subscription's first value) recomposes.
        composition.composing = false
        added.forEach { it.onRemembered() }
        return root
    }

    internal fun dispose() {
        rootGroup.forget()
        rootGroup.children = ArrayList()
        rootGroup.slots.clear()
    }

    internal fun recordRead(state: Any) = composition.recordRead(state)

    private val top get() = frames.last()

    override val inserting: Boolean get() = top.isNew
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val compositeKeyHash: Int get() = frames.fold(17) { h, f -> h * 31 + f.group.key }
    override val currentCompositionLocalMap: CompositionLocalMap get() = locals.last()

    override fun startGroup(key: Int) = startNodeGroup(key, false)

    override fun startNodeGroup(key: Int, node: Boolean) {
        val parent = top
        val old = parent.group.children
        var found: Group? = null
        for (i in parent.oldChild until old.size) {
            if (old[i].key == key) {
                found = old[i]
                for (j in parent.oldChild until i) old[j].forget()
                parent.oldChild = i + 1
                break
            }
        }
        val group = found ?: Group(key)
        parent.visited.add(group)
        frames.add(Frame(group, found == null, null))
    }

    override fun endGroup() {
        if (frames.size <= 1) return
        closeFrame(frames.removeAt(frames.size - 1))
    }

    override fun end(isNode: Boolean) = endGroup()

    private fun closeFrame(frame: Frame) {
        val group = frame.group
        val old = group.children
        for (i in frame.oldChild until old.size) old[i].forget()
        group.children = frame.visited
        while (group.slots.size > frame.slot) {
            (group.slots.removeAt(group.slots.size - 1) as? RememberObserver)?.onForgotten()
        }
    }

    override fun rememberedValue(): Any? {
        val frame = top
        val slots = frame.group.slots
        val value = if (frame.slot < slots.size) slots[frame.slot] else {
            slots.add(D0.k_2.a)
            D0.k_2.a
        }
        frame.slot++
        return value
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = top
        if (frame.slot == 0) rememberedValue()
        val previous = frame.group.slots.set(frame.slot - 1, value)
        if (previous !== value) {
            (previous as? RememberObserver)?.onForgotten()
            if (value is RememberObserver) remembered.add(value)
        }
    }

    /** Compares [value] with the one kept in the next slot and keeps it there. */
    override fun changed(value: Any?): Boolean {
        val stored = rememberedValue()
        if (stored == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun <T> consume(key: CompositionLocal<T>): T = locals.last().get(key)

    internal fun provide(values: Array<out ProvidedValue<*>>) {
        val map = HashMap(locals.last().values)
        values.forEach { map[it.compositionLocal] = it.value }
        locals.add(CompositionLocalMapImpl(map))
    }

    internal fun unprovide() {
        if (locals.size > 1) locals.removeAt(locals.size - 1)
    }

    /** The node that nodes emitted now become children of. */
    internal val parentNode: UiNode get() = frames.asReversed().firstNotNullOf { it.node }

    internal val currentNode: UiNode? get() = top.node

    override fun createNode(factory: Any?) = useNode()

    override fun useNode() {
        val frame = top
        if (frame.node != null) return
        val node = UiNode("box")
        if (frames.size > 1) parentOf(frame).children.add(node)
        frame.node = node
    }

    private fun parentOf(frame: Frame): UiNode =
        frames.subList(0, frames.indexOf(frame)).asReversed().firstNotNullOf { it.node }

    /** Opens a group holding a new node of [kind] under the current parent. */
    internal fun startNode(kind: String, key: Int): UiNode {
        startNodeGroup(key, true)
        useNode()
        return top.node!!.also { it.kind = kind }
    }

    override fun localMapOf(): D0.l0_2 = locals.last()

    override fun apply(value: Any?, block: Function2<*, *, *>) {
        val node = currentNode ?: return
        node.update(value)
    }

    override fun recomposeScope(): RecomposeScopeImpl? = if (frames.size > 1) top.scope else null

    companion object {
        /** The composer of the pass running now (idiomatic composables take it from here). */
        internal var current: ComposerImpl? = null
    }
}

/** Values remembered by the composer that want to know when they enter and leave the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** The composer of the composition running now. */
val currentComposer: Composer
    get() = ComposerImpl.current ?: error("not in a composition")
