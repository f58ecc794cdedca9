package flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import io.reactivex.rxjava3.core.Observable
import state.FlagState

/** The latest value of [source] as a screen flag; false until it first emits. */
@Composable
fun collectFlagState(source: Observable<Boolean>): FlagState = source.subscribeAsState(false)
