/*
 * Builds three public L0.a_2 values once, in the static initializer, each from a fixed int and a
 * shared object. allFilter draws on OverviewItemRenderer while activeFilter and closedFilter draw
 * on StateContinuation, so the three are not backed by the same class.
 */
package app.groups.ui;

public abstract class FilterLambdas {
    public static final L0.a_2 activeFilter;
    public static final L0.a_2 allFilter;
    public static final L0.a_2 closedFilter;

    static {
        // These static reads force OverviewItemRenderer and StateContinuation to be initialized
        // before this class finishes initializing.
        OverviewItemRenderer overviewItemRenderer = OverviewItemRenderer.spacerItem8;
        allFilter = new L0.a_2(717725394, overviewItemRenderer, false);
        StateContinuation stateContinuation = StateContinuation.activeFilter;
        activeFilter = new L0.a_2(-11900138, stateContinuation, false);
        StateContinuation stateContinuation2 = StateContinuation.closedFilter;
        closedFilter = new L0.a_2(1330169645, stateContinuation2, false);
        OverviewItemRenderer overviewItemRenderer2 = OverviewItemRenderer.infoItem;
        new L0.a_2(-1365452052, overviewItemRenderer2, false);
        OverviewItemRenderer overviewItemRenderer3 = OverviewItemRenderer.spacerItem16;
        new L0.a_2(-714220445, overviewItemRenderer3, false);
        OverviewItemRenderer overviewItemRenderer4 = OverviewItemRenderer.circleInfoItem;
        new L0.a_2(292702244, overviewItemRenderer4, false);
        OverviewItemRenderer overviewItemRenderer5 = OverviewItemRenderer.spacerItem10;
        new L0.a_2(-1720348986, overviewItemRenderer5, false);
    }
}
