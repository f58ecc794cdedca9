package app.ui.screens

/**
 * The organization chip's click (app.obderex.GroupListItemLambda): ReaderActionLambda's kind 7, built with the same
 * (scope, suspend CoroutineScope.(Organization) -> Unit, organization, 7), which launches the selection in the scope.
 */
typealias OrganizationClickAction = ReaderActionLambda
