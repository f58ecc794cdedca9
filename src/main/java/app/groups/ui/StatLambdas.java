/*
 * Builds eleven public L0.a_2 values once in the static initializer, each from a fixed int and a
 * shared object. Six take the StateContinuation field of the same name, and five take an
 * OverviewItemRenderer field whose name does not match. The values are created in the order shown,
 * so both source classes are initialized while this class initializes.
 */
package app.groups.ui;

public abstract class StatLambdas {
    public static final L0.a_2 bookLambda;
    public static final L0.a_2 filterLambda;
    public static final L0.a_2 groupLambda;
    public static final L0.a_2 inviteLambda;
    public static final L0.a_2 joinLambda;
    public static final L0.a_2 leaveLambda;
    public static final L0.a_2 memberLambda;
    public static final L0.a_2 removeLambda;
    public static final L0.a_2 renameLambda;
    public static final L0.a_2 sortLambda;
    public static final L0.a_2 statLambda;

    static {
        StateContinuation stateContinuation = StateContinuation.statLambda;
        statLambda = new L0.a_2(1107674412, stateContinuation, false);
        // Here the names diverge: bookLambda comes from dividerItem, memberLambda from footerItem,
        // leaveLambda from spacerItem24, sortLambda from titleItem and filterLambda from
        // spacerItem12, so go by these sources rather than the field names.
        OverviewItemRenderer overviewItemRenderer = OverviewItemRenderer.dividerItem;
        bookLambda = new L0.a_2(-56811526, overviewItemRenderer, false);
        OverviewItemRenderer overviewItemRenderer2 = OverviewItemRenderer.footerItem;
        memberLambda = new L0.a_2(-142298110, overviewItemRenderer2, false);
        StateContinuation stateContinuation2 = StateContinuation.groupLambda;
        groupLambda = new L0.a_2(184468260, stateContinuation2, false);
        StateContinuation stateContinuation3 = StateContinuation.joinLambda;
        joinLambda = new L0.a_2(1680359983, stateContinuation3, false);
        OverviewItemRenderer overviewItemRenderer3 = OverviewItemRenderer.spacerItem24;
        leaveLambda = new L0.a_2(-711531702, overviewItemRenderer3, false);
        StateContinuation stateContinuation4 = StateContinuation.inviteLambda;
        inviteLambda = new L0.a_2(-1307155230, stateContinuation4, false);
        StateContinuation stateContinuation5 = StateContinuation.removeLambda;
        removeLambda = new L0.a_2(120172631, stateContinuation5, false);
        StateContinuation stateContinuation6 = StateContinuation.renameLambda;
        renameLambda = new L0.a_2(258147169, stateContinuation6, false);
        OverviewItemRenderer overviewItemRenderer4 = OverviewItemRenderer.titleItem;
        sortLambda = new L0.a_2(1542206937, overviewItemRenderer4, false);
        OverviewItemRenderer overviewItemRenderer5 = OverviewItemRenderer.spacerItem12;
        filterLambda = new L0.a_2(945962562, overviewItemRenderer5, false);
    }
}
