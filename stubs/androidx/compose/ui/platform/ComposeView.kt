// Stand-in for androidx.compose.ui.platform.ComposeView: composes its content with the stand-in runtime and shows the node tree as plain Android views.
package androidx.compose.ui.platform

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.UiComposition
import androidx.compose.runtime.UiNode
import androidx.compose.ui.text.input.ImeAction

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var composition: UiComposition? = null
    private var content: (() -> Any?)? = null

    /** The last tree shown (tests and the launcher read it). */
    var tree: UiNode? = null
        private set

    protected fun compose(content: () -> Any?) {
        this.content = content
        composition?.dispose()
        composition = UiComposition { root ->
            tree = root
            removeAllViews()
            addView(NodeViews(context).viewOf(root))
        }.also { it.setContent { ProvideAndroidCompositionLocals(this) { content() } } }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {}

    /** As Compose's view: it takes focus when shown, and a key its views leave goes to the onKeyEvent handlers, innermost first. */
    init { isFocusableInTouchMode = true }

    @Suppress("UNCHECKED_CAST")
    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        if (super.dispatchKeyEvent(event)) return true
        fun handlers(n: UiNode): List<(Any?) -> Any?> = n.children.flatMap(::handlers) + listOfNotNull(n.props["onKeyEvent"] as ((Any?) -> Any?)?)
        val key = h1.b_2(event)
        return tree?.let { root -> handlers(root).any { it(key) == true } } == true
    }

    /** As Compose's default strategy: the composition ends when the view leaves the window (a fragment's view destroyed), and starts again if it comes back. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composition == null) content?.let { compose(it) }
        requestFocus()
    }
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /** Shows [content]; a composable lambda object (Function2 of composer and changed) is one too. */
    fun setContent(content: () -> Any?) = compose(content)
}

/** When the composition of a view is disposed; the stand-in keeps it until the view is given new content. */
interface ViewCompositionStrategy {
    object DisposeOnDetachedFromWindow : ViewCompositionStrategy
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy
}

/** Builds plain views for a node tree. */
internal class NodeViews(private val context: Context) {
    private val editorActions = mapOf(EditorInfo.IME_ACTION_GO to ImeAction.Go, EditorInfo.IME_ACTION_SEARCH to ImeAction.Search,
        EditorInfo.IME_ACTION_SEND to ImeAction.Send, EditorInfo.IME_ACTION_NEXT to ImeAction.Next,
        EditorInfo.IME_ACTION_DONE to ImeAction.Done, EditorInfo.IME_ACTION_PREVIOUS to ImeAction.Previous)

    @Suppress("UNCHECKED_CAST")
    fun viewOf(node: UiNode): View {
        val p = node.props
        val view: View = when {
            node.kind == "textfield" -> EditText(context).apply {
                setText(p["value"]?.toString() ?: "")
                // as wide as a material text field at least (280 dp), so an empty one can be seen and tapped
                minimumWidth = dp(280f)
                // A placeholder given as a slot (material's TextField) is the text it composed.
                hint = p["label"]?.toString() ?: p["placeholder"]?.toString() ?: node.texts().firstOrNull()
                val onChange = p["onValueChange"] as? Function1<Any?, Any?>
                if (onChange != null) addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        if (text != p["value"]?.toString()) onChange(text)
                    }
                })
                // The keyboard's action key runs the field's KeyboardActions: the action its options name, else the key's own.
                val declared = (p["keyboardOptions"] as? w0.a0_2)?.imeAction?.takeIf { it != ImeAction.Default }
                declared?.let { imeOptions = editorActions.entries.firstOrNull { e -> e.value == it }?.key ?: EditorInfo.IME_ACTION_UNSPECIFIED }
                (p["keyboardActions"] as? w0.Z_2)?.let { actions ->
                    setOnEditorActionListener { _, actionId, _ -> actions.run(declared ?: editorActions[actionId] ?: ImeAction.Default) }
                }
            }
            "checked" in p -> CheckBox(context).apply {
                isChecked = p["checked"] == true
                text = p["text"]?.toString()
                val onChange = p["onCheckedChange"] as? Function1<Any?, Any?>
                // a marked button (a choice among options) has only its click
                val onClick = p["onClick"] as? Function0<Any?>
                setOnClickListener { if (onChange != null) onChange(isChecked) else onClick?.invoke() }
            }
            node.kind == "androidview" -> (p["factory"] as (Context) -> View)(context)
            node.kind == "text" -> TextView(context).apply { text = p["text"]?.toString() ?: "" }
            node.kind == "icon" || node.kind == "image" -> ImageView(context).apply {
                // the drawable a painter names, else a plain shape where the vector or picture would be
                val painter = p["painter"] as? c1.ResourcePainter
                if (painter != null) runCatching { setImageResource(painter.resId) }
                if (drawable == null) setImageDrawable(android.graphics.drawable.GradientDrawable().apply {
                    setColor(if (node.kind == "icon") 0xFF6B6B80.toInt() else 0xFFB8C4D6.toInt())
                    if (node.kind == "icon") shape = android.graphics.drawable.GradientDrawable.OVAL
                    val side = dp(24f)
                    setSize(side, side)
                })
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            node.kind == "button" && node.children.isEmpty() -> Button(context).apply { text = p["text"]?.toString() }
            else -> group(node)
        }
        (p["contentDescription"] as? CharSequence)?.let { view.contentDescription = it }
        // an icon drawn without a description still says which vector it is (the launcher reads it)
        if (node.kind == "icon" && p["contentDescription"] == null) (p["name"] as? String)?.let { view.tooltipText = it }
        // or, drawn from a drawable, which drawable (its resource name)
        if (node.kind == "icon" && view.tooltipText == null) (p["painter"] as? c1.ResourcePainter)?.let { view.tooltipText = runCatching { context.resources.getResourceEntryName(it.resId) }.getOrNull() }
        p["testTag"]?.let { view.tag = it }
        if (p["enabled"] == false) view.isEnabled = false
        val onClick = p["onClick"] as? Function0<Any?>
        if (onClick != null && view !is CheckBox) view.setOnClickListener { onClick() }
        return view
    }

    private fun group(node: UiNode): ViewGroup {
        val layout: ViewGroup = when (node.kind) {
            "row" -> LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            "box" -> FrameLayout(context)
            else -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        }
        node.props["text"]?.let { layout.addView(TextView(context).apply { text = it.toString() }) }
        node.children.forEach { child -> layout.addView(scrolling(child, viewOf(child)), params(child, layout)) }
        return layout
    }

    /** A list or a column that scrolls, in a scroll view of its direction (lazy rows across). */
    private fun scrolling(node: UiNode, view: View): View {
        if (node.props["lazy"] != true && node.props["scroll"] == null) return view
        val scroll = if (node.kind == "row") android.widget.HorizontalScrollView(context) else android.widget.ScrollView(context)
        scroll.addView(view, ViewGroup.LayoutParams(if (node.kind == "row") WRAP else MATCH, WRAP))
        return scroll
    }

    /** The place [node]'s modifiers give it in [parent]: its fill, size and weight, and its alignment (gravity). A fill along a
     *  column's or row's direction takes the room left (a weight), so the views after it keep theirs. */
    private fun params(node: UiNode, parent: ViewGroup): ViewGroup.LayoutParams {
        @Suppress("UNCHECKED_CAST")
        val modifiers = node.props["modifiers"] as List<String>? ?: emptyList()
        fun has(vararg names: String) = modifiers.any { m -> names.any { m.startsWith("$it(") } }
        var width = if (fillsWidth(node)) MATCH else WRAP
        var height = if (has("fillMaxHeight", "fillMaxSize")) MATCH else WRAP
        var weight = modifiers.firstNotNullOfOrNull { Regex("weight\\((.+)\\)").matchEntire(it)?.groupValues?.get(1)?.toFloatOrNull() } ?: 0f
        for (m in modifiers) {
            val sizes = Regex("(-?\\d+(?:\\.\\d+)?)\\.dp").findAll(m).map { dp(it.groupValues[1].toFloat()) }.toList()
            when (m.substringBefore('(')) {
                "size", "requiredSize" -> if (sizes.isNotEmpty()) { width = sizes.first(); height = sizes.last() }
                "width", "requiredWidth" -> sizes.firstOrNull()?.let { width = it }
                "height", "requiredHeight" -> sizes.firstOrNull()?.let { height = it }
            }
        }
        val align = modifiers.lastOrNull { it.startsWith("align(") }
        fun bias(name: String) = align?.let { Regex("$name=(-?[\\d.]+)").find(it)?.groupValues?.get(1)?.toFloatOrNull() }
        val across = bias("horizontalBias") ?: bias("bias").takeIf { align?.contains("Horizontal(") == true }
        val down = bias("verticalBias") ?: bias("bias").takeIf { align?.contains("Vertical(") == true }
        val gravity = (when (across?.let { Math.signum(it) }) { -1f -> android.view.Gravity.START; 0f -> android.view.Gravity.CENTER_HORIZONTAL; 1f -> android.view.Gravity.END; else -> 0 }) or
            (when (down?.let { Math.signum(it) }) { -1f -> android.view.Gravity.TOP; 0f -> android.view.Gravity.CENTER_VERTICAL; 1f -> android.view.Gravity.BOTTOM; else -> 0 })
        return when (parent) {
            is LinearLayout -> {
                val vertical = parent.orientation == LinearLayout.VERTICAL
                if (weight == 0f && (if (vertical) height else width) == MATCH) weight = 1f
                if (weight > 0f) if (vertical) height = 0 else width = 0
                LinearLayout.LayoutParams(width, height, weight).also { if (gravity != 0) it.gravity = gravity }
            }
            else -> FrameLayout.LayoutParams(width, height, if (gravity != 0) gravity else android.view.Gravity.TOP or android.view.Gravity.START)
        }
    }

    /** Whether [node] takes the whole width: its modifiers fill it, or (as a Compose parent passes its width on) a child's do. */
    @Suppress("UNCHECKED_CAST")
    private fun fillsWidth(node: UiNode): Boolean =
        (node.props["modifiers"] as List<String>? ?: emptyList()).any { it.startsWith("fillMaxWidth(") || it.startsWith("fillMaxSize(") } ||
            (node.props["lazy"] != true || node.kind != "row") && node.children.any(::fillsWidth)

    private fun dp(value: Float) = Math.round(value * context.resources.displayMetrics.density)

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
