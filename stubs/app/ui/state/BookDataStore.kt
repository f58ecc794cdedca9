// Stand-in for Compose material's BottomSheetScaffoldState under the renamed name app.ui.state.BookDataStore:
// the same state as B0.f0_2 (its members live there); rememberBottomSheetScaffoldState creates this class.
package app.ui.state

class BookDataStore(
    dataSource: B0.BottomSheetStateImpl = B0.BottomSheetStateImpl(B0.k0_2.Collapsed),
) : B0.f0_2(dataSource)
