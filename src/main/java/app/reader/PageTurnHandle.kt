package app.reader

/** Something on screen that ends when the reader turns the page (set on the view model's cancelHandle). */
fun interface PageTurnHandle {
    fun onPageTurned()
}
