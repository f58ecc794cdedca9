/*
 * A zero-argument function reference with two behaviours chosen by kind: kind 0 hands scope and a
 * new ScrollBackJob for the pager state and list to Gc.F_2.A and returns Unit, while kind 1
 * delegates to t0.h_2.z0 with a node, optional layout coordinates and a bounds provider. The name
 * and signature strings passed to FunctionReferenceImpl describe the referenced function for each
 * kind. Field names follow kind 0, so for kind 1 scope holds the node, pagerState the coordinates
 * and items the bounds provider.
 */
package app.ui.screens

import kotlin.jvm.internal.FunctionReferenceImpl

class ScrollBackAction private constructor(
    private val kind: Int,
    private val scope: Any?,
    private val pagerState: Any?,
    private val items: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(0, kotlin.jvm.internal.k_2::class.java, name, signature, 0), () -> Any? {

    constructor(scope: Lc.e_2, pagerState: s0.d_2, items: List<*>) : this(
        0,
        scope,
        pagerState,
        items,
        "scrollBack",
        "ExploreLibrarySheetContent\$scrollBack(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/pager/PagerState;Ljava/util/List;)V",
    )

    /** The same reference as the screens build it, with the R8 lambda kind they pass. */
    constructor(scope: Lc.e_2, pagerState: s0.d_2, items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : this(scope, pagerState, items)

    constructor(node: t0.h_2, coordinates: p1.Y_2?, boundsProvider: Function0<*>) : this(
        1,
        node,
        coordinates,
        boundsProvider,
        "localRect",
        "bringChildIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
    )

    override operator fun invoke(): Any? {
        if (this.kind == 0) {
            val list = this.items as List<*>
            Gc.F_2.A(this.scope as Lc.e_2, null, 0, ScrollBackJob(this.pagerState as s0.d_2, list, null), 3)
            return Unit
        }
        // Null coordinates end the call with null, and z0 is never reached.
        val coordinates = this.pagerState as p1.Y_2? ?: return null
        return t0.h_2.z0(this.scope as t0.h_2, coordinates, this.items as Function0<*>)
    }
}
