/*
 * Renders lix-level filter chips through a three-step variant chain. Any variant other than 0 or 1
 * builds a variant-1 instance. Variant 1 may show a text and then builds a variant-0 instance, and
 * variant 0 emits one chip per entry of DownloadRanges.lixRanges. All levels share the same
 * modifier, selectionState and filterState. Chips toggle their range in the list held under
 * FilterType.Lix, and filterState.value both decides whether variant 1 shows its text and is
 * passed to every chip.
 */
package app.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.dorbelia.prefs.DownloadRanges
import com.dorbelia.core.models.FilterType

// Compose content that renders lix level filter options.

  class LixFilterContent(
    val filterState: State<Boolean>,
    val modifier: Modifier,
    val selectionState: MutableState<Map<FilterType, List<IntRange>>>,
    val variant: Int
  ) : Function2<Composer, Int, Unit> {

    /**
     * Used by variant 1: it reorders the arguments and fixes variant to 0.
     */
    constructor(
      modifier: Modifier,
      selectionState: MutableState<Map<FilterType, List<IntRange>>>,
      filterState: State<Boolean>
    ) : this(filterState, modifier, selectionState, 0)

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
          0 -> {
              // Skips the body when the changed flags report no changed inputs and the composer
              // allows skipping.
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                for (lixRange in DownloadRanges.lixRanges) {
                  val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                  val compositeKeyHash = composer.compoundKeyHash
                  val localMap = composer.currentCompositionLocalMap
                  val materializedModifier = Q0.a_2.d(composer, modifier)
                  val factory = p1.j_2.b
                  // Emits one box node per chip.
                  composer.startReusableNode()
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
                  composer.startReplaceGroup(2097972990)
                  val last = lixRange.last
                  val label: String
                  // Label choice, traced: 0..0 takes the text of id 2131952074, 7..7 has first
                  // equal to last and shows "7", and 10..20 shows "10-20". The single replace
                  // group is ended exactly once on every path.
                  if (last == 0) {
                    label = com.bumptech.glide.d_2.w0(2131952074, composer)
                    composer.endReplaceGroup()
                  } else {
                    val first = lixRange.first
                    if (first == last) {
                      label = first.toString()
                      composer.endReplaceGroup()
                    } else {
                      label = "$first-$last"
                      composer.endReplaceGroup()
                    }
                  }
                  // A missing FilterType.Lix entry gives null, so no chip is selected until a list
                  // exists.
                  val list = selectionState.value[FilterType.Lix] as List<*>?
                  val selected = list != null && list.contains(lixRange)
                  // Reading filterState.value during composition makes a change to it recompose
                  // the chips. It goes to yc.a_2.f in the slot where the age chips pass false.
                  val isEnabled = filterState.value
                  composer.startReplaceGroup(-1128600860)
                  // The handler is rebuilt only on first composition, when selectionState changes,
                  // or when lixRange is a different instance. RangeFilterToggle gets 0 here, where
                  // the age chips pass 1.
                  val invalid = composer.changed(selectionState) or composer.changedInstance(lixRange)
                  var onClick = composer.rememberedValue()
                  if (invalid || onClick == Composer.Empty) {
                    onClick = RangeFilterToggle(lixRange, selectionState, 0)
                    composer.updateRememberedValue(onClick)
                  }
                  @Suppress("UNCHECKED_CAST")
                  val onSelect = onClick as (Boolean) -> Unit
                  composer.endReplaceGroup()
                  yc.a_2.f(null, label, onSelect, 0L, selected, isEnabled, false, composer, 1572864, 9)
                  composer.endNode()
                }
              }
          }
          1 -> {
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // The replace group lets the text appear or vanish when filterState.value flips,
                // without shifting the slots of the container that follows.
                composer.startReplaceGroup(-1259678108)
                // The text from id 2131952695 is emitted only while filterState.value is false.
                if (!filterState.value) {
                  B0.F4_2.b(
                    com.bumptech.glide.d_2.w0(2131952695, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (composer.consume(B0.H4_2.b) as B0.G4_2).h, composer, 0, 0, 65534
                  )
                }
                composer.endReplaceGroup()
                val flowContentModifier = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                yc.a_2.h(
                  flowContentModifier,
                  null,
                  null,
                  0.0f,
                  null,
                  0.0f,
                  null,
                  L0.f_2.c(2041580319,
                    LixFilterContent(modifier, selectionState, filterState),
                    composer
                  ),
                  composer,
                  12582918,
                  126
                )
              }
          }
          else -> {
              // Builds the variant-1 instance through the primary constructor, which takes the
              // variant explicitly.
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                val flowContentModifier = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                yc.a_2.h(
                  flowContentModifier,
                  null,
                  null,
                  0.0f,
                  null,
                  0.0f,
                  null,
                  L0.f_2.c(756765605,
                    LixFilterContent(filterState, modifier, selectionState, 1),
                    composer
                  ),
                  composer,
                  12582918,
                  126
                )
              }
          }
        }
    }
  }
