/*
 * Holds three bc.b_2 fields, two built with x() and readyState with y(Boolean.FALSE).
 */
package app.dorbelia.prefs;

public final class SettingsGroupB {
    public final bc.b_2 sessionState = bc.b_2.x();
    public final bc.b_2 errorState = bc.b_2.x();
    public final bc.b_2 readyState = bc.b_2.y(Boolean.FALSE);
}
