/*
 * Acts as a one-argument function whose behaviour is fixed by kind at construction: it checks the
 * argument's type, reads a field, scales or passes the value through, clears a stored request key,
 * logs an exception or draws a border, and unknown kinds return Unit. It is also a
 * ScreenCallbacks, and userFlow is only stored.
 */
package app.main

import android.util.Log
import androidx.navigation.PopUpToBuilder
import app.actions.RequestRegistry
import app.common.EmptyResult
import app.theme.AppColors
import app.ui.support.ScreenCallbacks
import app.ui.screens.ComposableSingletonG
import com.dorbelia.core.models.AppMessage
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.ICheckoutBook
import com.colibrio.readingsystem.exception.ColibrioException
import kotlinx.coroutines.flow.Flow

/**
 * A single-argument function whose behaviour is selected by [kind]. MainActivity also hands one,
 * with the user flow, to AudioDownloadManager as the screens' state callbacks.
 */
class UiEventHandler(val kind: Int) : ScreenCallbacks(), (Any?) -> Any? {
  /**
   * Set only by the secondary constructor; invoke never reads it, so it stays null for handlers
   * built from kind alone.
   */
  var userFlow: Flow<*>? = null

  constructor(userFlow: Flow<*>, kind: Int) : this(kind) {
    this.userFlow = userFlow
  }

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> (p1 as w4.z_2).b
    // Kinds 1 to 5 and 13 only cast the argument: a value of the wrong type throws
    // ClassCastException, otherwise nothing happens and Unit is returned.
    1 -> {
      p1 as Float
      Unit
    }
    2 -> {
      p1 as String
      Unit
    }
    3 -> {
      p1 as String
      Unit
    }
    4 -> {
      p1 as HistoryBook
      Unit
    }
    5 -> {
      p1 as ICheckoutBook
      Unit
    }
    6 -> {
      p1 as String
      EmptyResult
    }
    7 -> (p1 as BaseBook).id
    // Halves the value, so 3f gives 1.5f.
    8 -> 0.5f * (p1 as Float)
    9 -> (p1 as AppMessage).message
    10 -> {
      (p1 as X0.U_2).b(0.99f)
      Unit
    }
    11 -> {
      la.e_2.r(p1 as p0.f_2, ComposableSingletonG.lambdaInstance)
      Unit
    }
    12 -> {
      // Draws a line along the bottom edge.
      val scope = p1 as Z0.d_2
      val strokeWidth = scope.M(1f)
      val color = AppColors.border
      val height = W0.e_2.b(scope.c())
      // Offsetting by half the stroke keeps the line at the edge: with strokeWidth 2 and height 40
      // it is placed at y = 39.
      val halfStroke = strokeWidth / 2
      R1.k_2.j(
        scope,
        color,
        a.a_2.r(0f, height - halfStroke),
        a.a_2.r(W0.e_2.d(scope.c()), W0.e_2.b(scope.c()) - halfStroke),
        strokeWidth,
        0,
        496
      )
      Unit
    }
    13 -> {
      p1 as Boolean
      Unit
    }
    // Ignores the argument and always returns the separator string.
    14 -> ", "
    15 -> {
      RequestRegistry.storage.remove("open_reader")
      // The usedKeys removal is wrapped so a failure there is swallowed after storage has already
      // been cleared.
      runCatching { RequestRegistry.usedKeys.remove("open_reader") }
      Unit
    }
    16 -> {
      RequestRegistry.accountStorage.remove("create_user_from_library_card")
      runCatching { RequestRegistry.usedKeys.remove("create_user_from_library_card") }
      Unit
    }
    17 -> (p1 as Sequence<*>).iterator()
    18 -> p1
    19 -> p1 == null
    20 -> (p1 as Book).materialId
    21 -> {
      (p1 as PopUpToBuilder).saveState = true
      Unit
    }
    22 -> {}
    23 -> {}

    24 -> {
      // Kinds 24 to 28 log the exception's message, or an empty string when it has none.
      Log.e("TtsPlayer", "highlightFirstWord err ${(p1 as ColibrioException).message ?: ""}")
      Unit
    }
    25 -> {
      Log.e("TtsPlayer", "setTtsStartLocation err ${(p1 as ColibrioException).message ?: ""}")
      Unit
    }
    26 -> {
      Log.e("TtsPlayer", "highlightFirstWord err ${(p1 as ColibrioException).message ?: ""}")
      Unit
    }
    27 -> {
      Log.e("TtsPlayer", "createMediaOverlayTimeline err ${(p1 as ColibrioException).message ?: ""}")
      Unit
    }
    28 -> {
      Log.e("TtsPlayer", "createTtsSyncMediaTimeline err ${(p1 as ColibrioException).message ?: ""}")
      Unit
    }

    else -> Unit
  }
}
