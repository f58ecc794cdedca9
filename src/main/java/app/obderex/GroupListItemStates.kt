package app.obderex

/**
 * The bookcase group row's derived states under the names GroupListItemLambda uses: whether the book is in the
 * group (kind 0) and its bookcase entry there (kind 1) are BookcaseBookFinder's kinds over (booksByGroup, group,
 * book); the group's count (kind 0) is LicenseLookup's, the size of the list under the group's id.
 */
typealias GroupBookStateLambda = BookcaseBookFinder
typealias GroupCountLambda = LicenseLookup
