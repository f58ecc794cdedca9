/*
 * Renders filter chips for one of two groups, chosen by labelOverride. 0 emits one chip per entry
 * of DownloadRanges.ageRanges and 2 emits one chip per entry of DownloadRanges.sortOptions.value.
 * 1 and any other value emit no chips of their own: each builds a container through yc.a_2.h whose
 * content is a new instance of this class with 0 or 2. The outer instance composes the container
 * and the inner one composes the chips, and both share the same modifier and filterState. Age
 * chips read and toggle the list stored under FilterType.Age in a map, while sort chips treat
 * filterState.value as a single Pair and replace it on click.
 */
package app.filters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dorbelia.prefs.DownloadRanges
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder

// Compose content that composes age and sort filter options.

  class AgeSortFilterContent(
    val modifier: Modifier,
    val filterState: MutableState<Any?>,
    val labelOverride: Int
  ) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        when (labelOverride) {
          0 -> {
              // When the changed flags report no changed inputs and the composer allows skipping,
              // the whole body is skipped and the chips already composed are kept.
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                for (ageRange in DownloadRanges.ageRanges) {
                  val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                  val compositeKeyHash = composer.compoundKeyHash
                  val localMap = composer.currentCompositionLocalMap
                  val materializedModifier = Q0.a_2.d(composer, modifier)
                  val factory = p1.j_2.b
                  // Emits one box node per chip.
                  composer.startReusableNode()
                  // A node is created only while inserting fresh content; on recomposition the
                  // node already in that slot is reused.
                  if (composer.inserting) {
                    composer.createNode(factory)
                  } else {
                    composer.useNode()
                  }
                  D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                  D0.d_2.Y(composer, localMap, p1.j_2.f)
                  val setCompositeKeyHash = p1.j_2.i
                  // The key hash goes to g3.u_2.v only on insertion or when it differs from the
                  // remembered value, so an unchanged node is not updated again.
                  if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                  }
                  D0.d_2.Y(composer, materializedModifier, p1.j_2.d)
                  // Each label branch sits in its own nested replace group. Every path below ends
                  // the inner group and the outer -1365734797 group exactly once, so starts and
                  // ends stay balanced.
                  composer.startReplaceGroup(-1365734797)
                  composer.startReplaceGroup(-2097489130)
                  val last = ageRange.last
                  val label: String
                  // Label choice, traced: 0..0 has last 0 and takes the text of id 2131952069
                  // alone. 0..5 gives "< 6 " plus the 2131953941 text, and 6..9 gives "6-9 " plus
                  // the same text. A range ending at 99 with a non-zero first uses the 2131953890
                  // text alone, while 0..99 still takes the first == 0 case and reads "< 100 ".
                  if (last == 0) {
                    label = com.bumptech.glide.d_2.w0(2131952069, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                  } else {
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2097486129)
                    val first = ageRange.first
                    if (first == 0) {
                      label = "< ${last + 1} " + com.bumptech.glide.d_2.w0(2131953941, composer)
                      composer.endReplaceGroup()
                      composer.endReplaceGroup()
                    } else {
                      composer.endReplaceGroup()
                      composer.startReplaceGroup(-2097482381)
                      if (last == 99) {
                        label = com.bumptech.glide.d_2.w0(2131953890, composer)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                      } else {
                        composer.endReplaceGroup()
                        label = "$first-$last " + com.bumptech.glide.d_2.w0(2131953941, composer)
                        composer.endReplaceGroup()
                      }
                    }
                  }
                  // A chip is selected only when the map holds a list under FilterType.Age that
                  // contains this range; a missing key gives null and leaves the chip unselected.
                  val list = (filterState.value as Map<*, *>)[FilterType.Age] as List<*>?
                  val selected = list != null && list.contains(ageRange)
                  composer.startReplaceGroup(-1294984908)
                  // The click handler is rebuilt only on first composition, when filterState
                  // changes, or when ageRange is a different instance (changedInstance compares by
                  // identity). Otherwise the remembered RangeFilterToggle is reused.
                  val invalid = composer.changed(filterState) or composer.changedInstance(ageRange)
                  var onClick = composer.rememberedValue()
                  if (invalid || onClick == Composer.Empty) {
                    onClick = RangeFilterToggle(ageRange, filterState, 1)
                    composer.updateRememberedValue(onClick)
                  }
                  @Suppress("UNCHECKED_CAST")
                  val onSelect = onClick as (Boolean) -> Unit
                  composer.endReplaceGroup()
                  yc.a_2.f(null, label, onSelect, 0L, selected, false, false, composer, 1572864, 41)
                  composer.endNode()
                }
              }
          }
          1 -> {
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // Wraps a variant-0 instance under a fixed group key via L0.f_2.c and passes it as
                // content to yc.a_2.h.
                val flowContentModifier = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                yc.a_2.h(
                  flowContentModifier,
                  null,
                  null,
                  0.0f,
                  null,
                  0.0f,
                  null,
                  L0.f_2.c(1030653697,
                    AgeSortFilterContent(modifier, filterState, 0),
                    composer
                  ),
                  composer,
                  12582918,
                  126
                )
              }
          }
          2 -> {
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                for (option in DownloadRanges.sortOptions.value) {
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
                  composer.startReplaceGroup(1089618579)
                  // option.first must be a Sort, or the cast throws. Title is the only sort whose
                  // label also depends on the order: SortOrder.Asc picks 2131953938 and anything
                  // else picks 2131953939. Sorts not listed fall to 2131953928.
                  val sort = option.first as Sort
                  val labelRes = when (sort) {
                    Sort.Title -> if (option.second == SortOrder.Asc) 2131953938 else 2131953939
                    Sort.Author -> 2131953895
                    Sort.PublishDate -> 2131953912
                    Sort.Lix -> 2131952692
                    else -> 2131953928
                  }
                  val label = com.bumptech.glide.d_2.w0(labelRes, composer)
                  composer.endReplaceGroup()
                  // Selection is equality of the whole Pair with filterState.value, so Title
                  // ascending and Title descending are separate chips, and a null state selects
                  // none.
                  val selected = option == (filterState.value as Pair<*, *>?)
                  composer.startReplaceGroup(-1294853050)
                  val invalid = composer.changed(filterState) or composer.changed(option)
                  var onClick = composer.rememberedValue()
                  if (invalid || onClick == Composer.Empty) {
                    // The Boolean argument is ignored, and clicking always stores this option, so
                    // tapping the selected chip keeps it selected rather than clearing it.
                    onClick = { _: Boolean -> filterState.value = option }
                    composer.updateRememberedValue(onClick)
                  }
                  @Suppress("UNCHECKED_CAST")
                  val onSelect = onClick as (Boolean) -> Unit
                  composer.endReplaceGroup()
                  yc.a_2.f(null, label, onSelect, 0L, selected, false, false, composer, 1572864, 41)
                  composer.endNode()
                }
              }
          }
          else -> {
              if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // Mirrors variant 1 for sorting, wrapping a variant-2 instance under its own group
                // key.
                val flowContentModifier = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                yc.a_2.h(
                  flowContentModifier,
                  null,
                  null,
                  0.0f,
                  null,
                  0.0f,
                  null,
                  L0.f_2.c(-1553485121,
                    AgeSortFilterContent(modifier, filterState, 2),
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
