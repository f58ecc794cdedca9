// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name D0.a0_2; it joins the other MutableState names (all at Any?), so a D0.a0_2 goes where any of them is asked for.
package D0

interface a0_2 : androidx.compose.runtime.MutableState<Any?>, X0_2,
    runtime.MutableState<Any?>, app.compose.runtime.MutableState<Any?>, app.compose.state.MutableState<Any?>, D0.MutableState<Any?>,
    runtime.MutableValueState<Any?>, app.runtime.MutableState<Any?>, compose.MutableState<Any?>,
    runtime.LongState, runtime.OptionalIntState, app.compose.runtime.IntState,
    runtime.ValueState, runtime.StateHolder, runtime.MutableStateValue, runtime.WritableState,
    runtime.SnapshotHolder, runtime.MutableValue, runtime.MutableHolder, runtime.ValueHolder,
    runtime.BooleanState, runtime.ComposeState, app.runtime.ComposeState, app.runtime.MutableState2,
    app.compose.runtime.MutableState2, app.compose.runtime.ComposeState, app.compose.runtime.BooleanState,
    compose.MutableState2, app.compose.state.MutableState2, app.runtime.SettingState, app.errors.ErrorState
