/*
 * Exposes confirmLambda, an L0.a_2 built once in the static initializer from a fixed int and
 * OverviewItemRenderer.spacerItem40.
 */
package app.groups.ui;

public abstract class DialogLambdas {
    public static final L0.a_2 confirmLambda;

    static {
        // Reading this static field makes the JVM initialize OverviewItemRenderer first if it has
        // not been already.
        Object overviewItemRenderer = OverviewItemRenderer.spacerItem40;
        confirmLambda = new L0.a_2(-2089381647, overviewItemRenderer, false);
        Object overviewItemRenderer2 = OverviewItemRenderer.chartItem;
        new L0.a_2(1563111716, overviewItemRenderer2, false);
        Object overviewItemRenderer3 = OverviewItemRenderer.loadingItem;
        new L0.a_2(276455053, overviewItemRenderer3, false);
    }
}
