/*
 * Renders one of two lazy-list items, picked by variant. Variant 0 calls o0.e_2.b with a modifier
 * from c.v(Modifier, 12f). Any other value emits a layout node and calls kc.F_2.o inside it. The
 * companion holds one shared instance of each, spacerItem and columnItem, so callers reuse them
 * instead of constructing new items.
 */
package app.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.ui.theme.Dimensions

// Lazy list item that shows either a fixed spacer or a full-width, top-padded row.
class FilterSpacerItem(@JvmField val variant: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
      scope: LazyItemScope,
      composer: Composer,
      changed: Int
    ) {
      when (variant) {
        0 -> {
          // With three parameters the skip check masks 0x11. A result of 16 means no inputs
          // changed, so a composer that allows skipping jumps past the body.
          if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(Modifier, 12f))
          }
        }
        else -> {
          if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            val spacerModifier =
              androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.e(Modifier, 1.0f),
                0.0f,
                Dimensions.DEFAULT.spacing,
                0.0f,
                0.0f,
                13
              )
            val measurePolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.c0, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = Q0.a_2.d(composer, spacerModifier)
            val factory = p1.j_2.b
            // Emits the row's layout node and applies its policy, locals and modifier.
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // and then updated below.
            if (composer.inserting) {
              composer.createNode(factory)
            } else {
              composer.useNode()
            }
            D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
            D0.d_2.Y(composer, localMap, p1.j_2.f)
            val setCompositeKeyHash = p1.j_2.i
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
              g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            D0.d_2.Y(composer, materializedModifier, p1.j_2.d)
            // kc.F_2.o runs inside the node before endNode. Its value is read from the composition
            // local B0.x0_2.a through consume and cast to B0.v0_2.
            kc.F_2.o(0.0f, 0.0f, 0, 11, (composer.consume(B0.x0_2.a) as B0.v0_2).f(), composer, null)
            composer.endNode()
          }
        }
      }
    }

    companion object {
      @JvmField
      val spacerItem = FilterSpacerItem(0)

      @JvmField
      val columnItem = FilterSpacerItem(1)
    }
  }
