package app.home2

/**
 * A row item of another version's home list, as DelegatingLambda kind 2 hands it to
 * ClipModifiers.clipContent; nothing shows its members, so it carries none.
 */
class HomeItem
