package app.navigation

import androidx.navigation.NavHostController

/** The screens' navigation controller (rememberNavController's NavHostController) under the name their content takes. */
typealias Navigator = NavHostController
