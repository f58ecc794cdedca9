package C6

/** The app's colour set; [overlay] (ARGB) dims the screen behind the search filter sheet: black at 32%. */
enum class AppColors(val overlay: Long) {
    DEFAULT(0x52000000L),
}
