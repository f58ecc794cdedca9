/*
 * Forwards all seventeen of its constructor values, in declaration order, into a FilterListItems
 * instance. It wraps that instance with L0.a_2 under a fixed key and the flag true, then hands the
 * result, together with the LazyListScope, to la.e_2.r. It keeps no state of its own; the mutable
 * filter state lives in the holders it receives.
 */
package app.filters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.firebase.FirebaseProject

// List content factory that adds the filter sections as one item of the LazyListScope.
  class FilterListContent(
    val isCompact: Boolean,
    val modifier: Modifier,
    val navigator: FirebaseProject,
    val isEnabled: Boolean,
    val showCounts: Boolean,
    val isVisible: Boolean,
    val ageState: MutableState<*>,
    val sortState: MutableState<*>,
    val lixState: MutableState<*>,
    val titleState: MutableState<*>,
    val loadingState: State<*>,
    val listModifier: Modifier,
    val filterState: MutableState<*>,
    val filterMap: Map<*, *>,
    val selectionState: MutableState<*>,
    val sortOptions: List<*>,
    val countState: MutableState<*>
  ) : Function1<LazyListScope, Unit> {

    /**
     * Each call builds a fresh FilterListItems. The state holders are passed by reference, so
     * whoever reads them later sees their current values.
     */
    override fun invoke(scope: LazyListScope) {
      la.e_2.r(
        scope,
        L0.a_2(
          -1318400680,
          FilterListItems(
            isCompact,
            this.modifier,
            this.navigator,
            this.isEnabled,
            this.showCounts,
            this.isVisible,
            this.ageState,
            this.sortState,
            this.lixState,
            this.titleState,
            this.loadingState,
            this.listModifier,
            this.filterState,
            this.filterMap,
            this.selectionState,
            this.sortOptions,
            this.countState
          ),
          true
        )
      )
    }
  }
