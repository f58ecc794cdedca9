package app.ui.screens

/**
 * Where a group item is listed: the community's group search (its favourite icon is tagged
 * communityGroupSearchItemFavIcon) or a bookcase (app.obderex's group items).
 */
enum class ShelfKind { GroupSearch, Bookcase }
