package app.ui.screens

/**
 * An icon that AccountLinkScreens.EditButton draws before or after its label (ContentBlockLambdaJ4 hands two).
 * Its callers read nothing of it: the button shows an icon node with the label as its description.
 */
class ButtonIcon
