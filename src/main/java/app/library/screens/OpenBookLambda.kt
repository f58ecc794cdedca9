package app.library.screens

/** Kind 0, the ISBN lookup's pick: leaves the lookup ([navController] back) and hands the picked book to [onClose]. */
class OpenBookLambda(private val navController: androidx.navigation.NavHostController, private val onClose: wc.l_2, private val kind: Int) : wc.l_2 {
    override fun invoke(book: Any?): Any? {
        navController.popBackStack()
        return onClose.invoke(book)
    }
}
