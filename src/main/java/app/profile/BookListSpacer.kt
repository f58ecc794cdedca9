package app.profile

/** The fields of the basic settings screen that are saved on their own, each with its own loading flag. */
enum class BookListSpacer {
    Email,
    Name,
    Birthday,
    Gender,
}
