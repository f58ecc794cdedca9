package app.ui.screens

/** What the main screen's bottom sheet shows (MainActivity.showBottomSheet). */
enum class BottomSheetContentType {
    Login,
    CountrySelector,
    AddLibraryCard,
    ExploreLibrary,
    SelectPrimaryOrganization,
}
