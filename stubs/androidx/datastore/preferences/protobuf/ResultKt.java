// Stand-in for kotlin.ResultKt under the R8 host name androidx.datastore.preferences.protobuf.ResultKt: hands on to the stdlib.
package androidx.datastore.preferences.protobuf;

public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the failure a resumed coroutine was given, as kotlin.ResultKt.throwOnFailure does. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The app composable R8 merged in here (ResultKtContent.kt): an icon box that runs onClick when clicked. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ContentBox(int iconRes, int tint, int changed, Object composer, kotlin.jvm.functions.Function0 onClick) {
        ResultKtContentKt.contentBox(iconRes, tint, onClick);
    }

    /** The app composable R8 merged in here (ResultKtContent.kt): a footer button of the given size that runs onClick while enabled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void FooterButton(kotlin.jvm.functions.Function0 onClick, int width, int height, boolean enabled, Object composer, int changed, int defaults) {
        ResultKtContentKt.footerButton(onClick, width, height, enabled);
    }
}
