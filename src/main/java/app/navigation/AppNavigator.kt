package app.navigation

import androidx.navigation.NavController

/** The app's root navigation controller, which nested screens fall back to when their own back stack is done. */
class AppNavigator(val rootNavController: NavController)
