package covers

/** How a book grid draws its covers. */
enum class CoverStyle {
    Default,
}
