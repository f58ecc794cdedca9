/*
 * Runs one of four actions bound to a Context, chosen by the variant: open the app's store
 * listing, call k0_2.W with the context, build a version and Android description string, or call
 * k0_2.i0 with a help page address. Variants 0, 1 and the default return Unit, while variant 2
 * returns the String, so callers must handle both result types from invoke.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppLinkAction implements Function0 {
    public final int variant;
    public final Context context;

    public AppLinkAction(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                // Prefer the store app, fall back to the store web page
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=org.example.readerapp")));
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=org.example.readerapp")));
                }
                return Unit.INSTANCE;
            }
            case 1:
                androidx.datastore.preferences.protobuf.k0_2.W(this.context);
                return Unit.INSTANCE;
            case 2: {
                Context context = this.context;
                PackageInfo packageInfo;
                try {
                    // Flag value 1 is PackageManager.GET_ACTIVITIES; only versionName and the
                    // version code are read from the result.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
                } catch (PackageManager.NameNotFoundException e) {
                    // invoke cannot declare checked exceptions, so the exception is rethrown
                    // unchanged through sneakyThrow.
                    throw sneakyThrow(e);
                }
                // Gives text shaped like "Version: <versionName> - <code>, Android: <release>
                // (<sdk>)"; a null versionName shows as the text null.
                return "Version: " + packageInfo.versionName + " - " + PackageInfoCompat.getLongVersionCode(packageInfo) + ", Android: "
                        + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
            }
            default:
                androidx.datastore.preferences.protobuf.k0_2.i0(this.context, "https://help.readerapp.example/sv/legacy-app");
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
