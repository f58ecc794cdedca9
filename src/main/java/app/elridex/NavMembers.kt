package app.elridex

import androidx.navigation.NavController

/** NavController.popBackStack() under its R8 name, as ElriDexProvider calls it (app.attrs.F_2 has it so for the NavHostController). */
internal fun NavController.q() = popBackStack()
