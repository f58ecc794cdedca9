/*
 * Holds ten composable lambdas built once in the static initializer. Each one pairs a fixed int
 * key with one shared body from SpacerItem or EmptyStateContent, and all ten pass false as the
 * third argument. Reading any field first runs this block. Reading an EmptyStateContent constant
 * in turn runs that class's own static block, which creates the instance.
 */
package app.community;

public abstract class ComposableLambdas {
    public static final L0.a_2 lambda0;
    public static final L0.a_2 lambda1;
    public static final L0.a_2 lambda2;
    public static final L0.a_2 lambda3;
    public static final L0.a_2 lambda4;
    public static final L0.a_2 lambda5;
    public static final L0.a_2 lambda6;
    public static final L0.a_2 lambda7;
    public static final L0.a_2 lambda8;
    public static final L0.a_2 lambda9;

    static {
        // Spacer bodies and empty-state bodies are interleaved, so a field's number does not tell
        // which kind of body it holds; check the constant each lambda wraps.
        SpacerItem spacerItem = SpacerItem.spacer30;
        lambda0 = new L0.a_2(916843150, spacerItem, false);
        SpacerItem spacerItem2 = SpacerItem.spacer20;
        lambda1 = new L0.a_2(1911691022, spacerItem2, false);
        EmptyStateContent emptyStateContent = EmptyStateContent.ICON_INFO_CONTENT;
        lambda2 = new L0.a_2(1519897321, emptyStateContent, false);
        SpacerItem spacerItem3 = SpacerItem.spacer24;
        lambda3 = new L0.a_2(208042540, spacerItem3, false);
        SpacerItem spacerItem4 = SpacerItem.spacer24Alt;
        lambda4 = new L0.a_2(-1859236056, spacerItem4, false);
        EmptyStateContent emptyStateContent2 = EmptyStateContent.ICON_WARNING_CONTENT;
        lambda5 = new L0.a_2(-934523168, emptyStateContent2, false);
        EmptyStateContent emptyStateContent3 = EmptyStateContent.ICON_SUCCESS_CONTENT;
        lambda6 = new L0.a_2(-1511833308, emptyStateContent3, false);
        EmptyStateContent emptyStateContent4 = EmptyStateContent.ICON_EMPTY_CONTENT;
        lambda7 = new L0.a_2(-1564269282, emptyStateContent4, false);
        EmptyStateContent emptyStateContent5 = EmptyStateContent.NO_CONTENT;
        lambda8 = new L0.a_2(942828192, emptyStateContent5, false);
        EmptyStateContent emptyStateContent6 = EmptyStateContent.ICON_ERROR_CONTENT;
        lambda9 = new L0.a_2(48893281, emptyStateContent6, false);
    }
}
