package app.navigation

import androidx.navigation.NavGraphBuilder

/** Adds the destinations of the Compose navigation graphs (AppNavGraph's reader routes). */
object Destinations {
    /** The route of the Danish sign-in start, where choosing Denmark again returns to. */
    const val DENMARK = "denmark"

    /** Registers [route] on [builder] with [content], a composable lambda (scope, entry, composer, changed). */
    @JvmStatic
    fun add(builder: NavGraphBuilder, route: String, content: Any) = w6.H_2.c(builder, route, content)
}
