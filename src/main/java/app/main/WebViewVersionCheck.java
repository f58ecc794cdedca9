/*
 * Reads the current WebView package once per run, stores its version name in one MutableState and
 * parses the number before its first dot. A run that finds no package changes nothing, and a name
 * that fails to parse is logged as an error. invoke runs a fresh copy from create to completion
 * without suspending.
 */
package app.main;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.compose.runtime.MutableState;
import androidx.webkit.WebViewCompat;

import app.dorbelia.prefs.AppLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Reads the installed WebView version and flags versions below 52 as outdated
public final class WebViewVersionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MutableState versionState;
   public final MutableState outdatedFlag;

   public WebViewVersionCheck(Context context, MutableState versionState, MutableState outdatedFlag, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.versionState = versionState;
      this.outdatedFlag = outdatedFlag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new WebViewVersionCheck(this.context, this.versionState, this.outdatedFlag, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WebViewVersionCheck check = (WebViewVersionCheck)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      check.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      androidx.datastore.preferences.protobuf.k0_2.w0(result);
      // Null when no WebView package is available, in which case neither state is touched.
      PackageInfo packageInfo = WebViewCompat.getCurrentWebViewPackage(this.context);
      if (packageInfo != null) {
         String versionName = packageInfo.versionName;
         String version = versionName;
         // A null versionName becomes "", which splits to a single empty part; parsing that
         // throws, so the run takes the -1 failure path.
         if (versionName == null) {
            version = "";
         }

         MutableState state = this.versionState;
         state.setValue(version);
         // Reads back the value just stored and keeps the text before the first dot, so
         // "120.0.6099.230" gives "120"; a limit of 0 puts no cap on the split.
         String versionPart = (String)kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split((String)state.getValue(), new String[]{"."}, false, 0));
         int versionNumber;
         if (versionPart != null) {
            try {
               versionNumber = Integer.parseInt(versionPart);
            } catch (NumberFormatException e) {
               // -1 marks failure; a leading part that is itself "-1" is treated the same way.
               versionNumber = -1;
            }
         } else {
            versionNumber = -1;
         }

         Object loggerCompanion = AppLogger.INSTANCE;
         // Logged before the failure check, so this debug line appears even when parsing failed.
         AppLogger.INSTANCE.logDebug("MainScreen", "WebViewPackage version=" + versionNumber + " versionName=" + packageInfo.versionName);
         if (versionNumber == -1) {
            AppLogger.INSTANCE.logError("MainScreen", "Failed to get WebView version");
            return Unit.INSTANCE;
         }

         // "51.0.2704" yields 51 and sets the flag, while 120 leaves it alone; this code only ever
         // sets the flag to true and never resets it to false.
         if (versionNumber < 52) {
            Boolean outdated = true;
            this.outdatedFlag.setValue(outdated);
         }
      }

      return Unit.INSTANCE;
   }
}
