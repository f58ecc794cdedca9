package app.ui.components

/**
 * The confirmation dialogs of the screen content: each has its own title and message; [Limit]'s
 * message names the limit (6) that was reached, [Notice] is a plain notice.
 */
enum class ConfirmType {
    Limit,
    Notice,
}
