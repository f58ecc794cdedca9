package loading

/** Where a screen's first load stands; a screen starts at Initial (DefaultValueSupplier kind 25). */
enum class LoadingState {
    Initial,
}
