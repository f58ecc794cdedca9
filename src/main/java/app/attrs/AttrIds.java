/*
 * Holds three constant integer id groups: five primary ids and one id each for the secondary and
 * tertiary groups.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] PRIMARY_IDS = {16842755, 2130968578, 2130968988, 2130968989, 2130969865};
    public static final int[] SECONDARY_IDS = {2130969568};
    public static final int[] TERTIARY_IDS = {2130969187};
}
