/*
 * A Function0 that forwards to ReaderScreenKt with the six panel and state objects captured at
 * construction. mode picks the call: 0 calls closePanel, 1 opens TOC, 2 opens Search, and any
 * other value opens Settings.
 */
package app.reader.ui;

/** Closes the open panel (mode 0) or opens the TOC, Search or Settings panel. */
public final class ReaderTabOpener implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Checked only in invoke; 3, larger values and negative values all reach the default branch,
     * which opens Settings.
     */
    public final int mode;
    public final D0.a0_2 drawerOpen;
    public final D0.a0_2 searchOpen;
    public final D0.a0_2 settingsOpen;
    public final Lc.e_2 scope;
    public final B0.h2_2 navigator;
    public final D0.a0_2 bottomSheetState;

    /**
     * mode comes last here, although it is the first field stored. The six shared objects reach
     * every ReaderScreenKt call unchanged.
     */
    public ReaderTabOpener(D0.a0_2 drawerOpen, D0.a0_2 searchOpen,
                           D0.a0_2 settingsOpen, Lc.e_2 scope,
                           B0.h2_2 navigator, D0.a0_2 bottomSheetState,
                           int mode) {
        super();
        this.mode = mode;
        this.drawerOpen = drawerOpen;
        this.searchOpen = searchOpen;
        this.settingsOpen = settingsOpen;
        this.scope = scope;
        this.navigator = navigator;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ReaderScreenKt.closePanel(this.drawerOpen, this.searchOpen, this.settingsOpen, this.scope, this.navigator, this.bottomSheetState);
                // Every branch returns the same shared kotlin.Unit.INSTANCE, so the result never tells which
                // action ran.
                return kotlin.Unit.INSTANCE;
            case 1:
                // The three open calls pass identical arguments and differ only in the ReaderTab
                // value.
                ReaderScreenKt.openPanelByName(this.drawerOpen, this.searchOpen, this.settingsOpen, this.scope, this.navigator, this.bottomSheetState, ReaderTab.TOC);
                return kotlin.Unit.INSTANCE;
            case 2:
                ReaderScreenKt.openPanelByName(this.drawerOpen, this.searchOpen, this.settingsOpen, this.scope, this.navigator, this.bottomSheetState, ReaderTab.Search);
                return kotlin.Unit.INSTANCE;
            // Covers every mode other than 0, 1 and 2, so an unexpected mode still opens Settings
            // instead of failing.
            default:
                ReaderScreenKt.openPanelByName(this.drawerOpen, this.searchOpen, this.settingsOpen, this.scope, this.navigator, this.bottomSheetState, ReaderTab.Settings);
                return kotlin.Unit.INSTANCE;
        }
    }
}
