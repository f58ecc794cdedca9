/*
 * Keeps the state of ReaderSearchController.findNavigationItemsForLocator while it is paused. It
 * holds the controller reference that the method uses after resuming.
 */
package app.reader;

public final class NavigationItemsContinuation extends continuations.BaseContinuation {
    public java.lang.Object result;
    public app.reader.ReaderSearchController searchController;
    public int label;
    public final app.reader.ReaderSearchController controller;

    public NavigationItemsContinuation(app.reader.ReaderSearchController controller, continuations.BaseContinuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the lookup with a null locator and this frame, so the resumed call must rely
        // on the stored fields.
        return controller.findNavigationItemsForLocator(null, this);
    }
}
