// Stand-in for kotlin.Unit (the shared value) under the renamed or obfuscated name lang.AnyUnit.
package lang;

/**
 * The one Unit value of every renamed Unit name (lang.Unit, jc.v_2, base.Unit, ...): it is each of them,
 * so a value read under one name passes under another. Kotlin code that needs kotlin.Unit itself gets
 * {@link #UNIT}.
 */
public final class AnyUnit implements jc.v_2, jc.Unit, lang.Unit, base.Unit, core.Unit, app.unit.Unit, app.lang.Unit, app.core.Unit, base.UnitResult, core.UnitValue {
    public static final AnyUnit VALUE = new AnyUnit();
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private AnyUnit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
