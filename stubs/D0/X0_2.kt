// Stand-in for androidx.compose.runtime.State under its obfuscated name D0.X0_2; it joins the other State names.
// The code also hands a D0.X0_2 on as runtime.MutableState / runtime.BooleanState / runtime.ValueHolder (its renamed names), so it is those too.
package D0

interface X0_2 : androidx.compose.runtime.State<Any?>, runtime.State<Any?>, app.runtime.State<Any?>, runtime.ReadableState,
    runtime.MutableState<Any?>, runtime.BooleanState, runtime.ValueHolder
