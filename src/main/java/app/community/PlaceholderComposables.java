package app.community;

/**
 * Same pattern as ComposableLambdas: one wrapper per content, built once at class load.
 */
public abstract class PlaceholderComposables {

    public static final L0.a_2 lambda0;

    public static final L0.a_2 lambda1;

    /** The footer of a community list (ValueForwarder's last item): the 100 dp space that lambda1 holds. */
    public static void ListFooter() {
        NavContentRows.listFooter();
    }

    static {
        EmptyStateContent emptyStateContent = EmptyStateContent.ICON_PLACEHOLDER_CONTENT;
        L0.a_2 composableLambda = new L0.a_2(1739343652, emptyStateContent, false);
        lambda0 = composableLambda;
        SpacerItem spacerItem = SpacerItem.spacer100;
        lambda1 = new L0.a_2(-1197568640, spacerItem, false);
    }
}
