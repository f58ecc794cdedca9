package app.library.screens

/** Kind 0, the ISBN lookup's pick: leaves the lookup ([navController] back) and hands the picked book to [onClose]. */
class OpenBookLambda(private val navController: androidx.navigation.NavHostController, private val onClose: Function1<Any?, Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(book: Any?): Any? {
        navController.popBackStack()
        return onClose.invoke(book)
    }
}
