/*
 * Builds a new D1.v_2 on each invoke, from 1 when $bodyEmpty is true and $text is empty, otherwise
 * from 0.
 */
package app.groups.ui;

public final class EmptyCheckProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final boolean $bodyEmpty;
    public final String $text;

    /**
     * The int argument comes second but selects the variant; variant 0 reads $text directly, so
     * $text must be non-null whenever $bodyEmpty is true.
     */
    public EmptyCheckProvider(String str, int i6, boolean z6) {
        this.variant = i6;
        this.$bodyEmpty = z6;
        this.$text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                break;
            default:
                // a null text counts as empty here
                int i = 0;
                if (this.$bodyEmpty) {
                    String str = this.$text;
                    if (str == null) {
                        str = "";
                    }
                    if (str.length() == 0) {
                        i = 1;
                    }
                }
                return new D1.v_2(i);
        }
        // Example: $bodyEmpty true with "" gives 1 and with "ab" gives 0; $bodyEmpty false gives 0
        // without reading $text.
        return new D1.v_2(this.$bodyEmpty && this.$text.length() == 0 ? 1 : 0);
    }
}
