// Stand-in for a screen's state (data, error, kind) under the renamed name screens.ScreenState; app.core.AnimationKeyProvider wraps a
// failure as one with no data.
package screens

class ScreenState(val data: Any?, val error: Throwable?, val kind: Int)
