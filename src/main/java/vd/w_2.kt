package vd

/** R8 host class: an outline of navigation-compose's NavHost next to app composables that R8 moved here. */
object w_2 {

    /**
     * App composable R8 placed here (SwitchingContentLambda's id 16): while [visible] holds true, the value of
     * [value] and the [content] slot given it; Close writes false into [visible], runs [onClose] and tells
     * [onVisibleChange].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(visible: D0.a0_2, value: D0.a0_2, content: Function3<*, *, *, *>, onClose: Function0<*>,
          onVisibleChange: Function1<*, *>, composer: Any?, changed: Int) {
        if (visible.value != true) return
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(value.value?.toString() ?: "")
            (content as (Any?, Any?, Any?) -> Any?)(value.value, androidx.compose.runtime.currentComposer, 0)
            androidx.compose.material.TextButton(onClick = {
                visible.value = false
                onClose()
                (onVisibleChange as (Any?) -> Any?)(false)
            }) { androidx.compose.material.Text("Close") }
        }
    }
    /**
     * navigation-compose's NavHost in its decompiled form (app.profile.SettingsScreen calls it so): the graph that [builder]
     * makes on [navController], from [startDestination]. Transitions and the size transform are not drawn here, and each
     * value that the [default] mask leaves to its default comes as null, which is the stand-in NavHost's default too.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(navController: Any?, startDestination: String?, modifier: Any?, contentAlignment: Any?, route: String?,
          enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, sizeTransform: Any?,
          builder: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, default: Int) =
        androidx.navigation.compose.NavHost(navController as androidx.navigation.NavHostController, startDestination!!, modifier,
            route = route, builder = builder as androidx.navigation.NavGraphBuilder.() -> Unit)

    /** The value of NavHost's "in predictive back" state. */
    @JvmStatic
    fun c(inPredictiveBack: D0.a0_2): Boolean = inPredictiveBack.value as Boolean
}
