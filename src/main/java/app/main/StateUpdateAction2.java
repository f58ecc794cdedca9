/*
 * Provides one no-argument callback per kind over a single MutableState. Most kinds write a fixed
 * value: a Boolean, a SettingDisplayMode, null, or LinkResult.LinkFailed for any kind outside 0 to
 * 28. Kinds 1 and 28 read the state and return a computed value, and kinds 6, 24 and 25 read and
 * then write to flip a Boolean.
 */
package app.main;

import androidx.compose.runtime.MutableState;

import app.ui.screens.LinkResult;
import app.ui.screens.SettingDisplayMode;
import app.camera.facing.AppUtils;

import com.dorbelia.core.models.AppVersionFreshness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One callback per kind; each updates or reads the wrapped state
public final class StateUpdateAction2 implements Function0 {
   /**
    * The state is untyped, so writes accept any value; only the reading kinds cast it, and kinds
    * 6, 24, 25 and 28 throw if it holds null or the wrong type.
    */
   public final MutableState state;
   /**
    * Values outside 0 to 28 are not rejected; they all take the default branch.
    */
   public final int kind;

   public StateUpdateAction2(MutableState state, int kind) {
      super();
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      MutableState target;
      switch(this.kind) {
      case 0:
         this.state.setValue(false);
         return Unit.INSTANCE;
      case 1:
         // Passes true to D0.d_2.O, together with D0.U_2.f, whenever the freshness is anything but
         // FreshEnough, including null; the result is returned instead of Unit.
         return D0.d_2.O(((AppVersionFreshness)this.state.getValue()) != AppVersionFreshness.FreshEnough, D0.U_2.f);
      case 2:
         this.state.setValue(false);
         return Unit.INSTANCE;
      case 3:
         this.state.setValue(false);
         return Unit.INSTANCE;
      case 4:
         target = this.state;
         Boolean enabled = true;
         target.setValue(enabled);
         return Unit.INSTANCE;
      case 5:
         target = this.state;
         Boolean disabled = false;
         target.setValue(disabled);
         return Unit.INSTANCE;
      case 6:
         target = this.state;
         MutableState toggled = target;
         // The read and the write are separate calls, so false becomes true and a second invoke
         // gives false again; a null value throws on unboxing.
         toggled.setValue((Boolean) target.getValue() ^ true);
         return Unit.INSTANCE;
      case 7:
         target = this.state;
         target.setValue(true);
         return Unit.INSTANCE;
      case 8:
         target = this.state;
         target.setValue(false);
         return Unit.INSTANCE;
      case 9:
         target = this.state;
         target.setValue(true);
         return Unit.INSTANCE;
      case 10:
         target = this.state;
         target.setValue(true);
         return Unit.INSTANCE;
      case 11:
         this.state.setValue(false);
         return Unit.INSTANCE;
      case 12:
         this.state.setValue(false);
         return Unit.INSTANCE;
      case 13:
         // Stores null rather than a Boolean or enum value.
         this.state.setValue(null);
         return Unit.INSTANCE;
      case 14:
         target = this.state;
         // Kinds 14 to 23 each set a SettingDisplayMode, and several write the same mode: 15, 17
         // and 18 all set MoreOptions, and 14, 20, 21 and 22 all set Full.
         SettingDisplayMode mode = SettingDisplayMode.Full;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 15:
         target = this.state;
         mode = SettingDisplayMode.MoreOptions;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 16:
         target = this.state;
         mode = SettingDisplayMode.SleepTimerSetting;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 17:
         target = this.state;
         mode = SettingDisplayMode.MoreOptions;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 18:
         target = this.state;
         mode = SettingDisplayMode.MoreOptions;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 19:
         target = this.state;
         mode = SettingDisplayMode.ListenAndReadOnBoarding;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 20:
         target = this.state;
         mode = SettingDisplayMode.Full;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 21:
         target = this.state;
         mode = SettingDisplayMode.Full;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 22:
         target = this.state;
         mode = SettingDisplayMode.Full;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 23:
         target = this.state;
         mode = SettingDisplayMode.Compact;
         target.setValue(mode);
         return Unit.INSTANCE;
      case 24:
         target = this.state;
         MutableState flagState = target;
         // Same flip as kind 6.
         flagState.setValue((Boolean) flagState.getValue() ^ true);
         return Unit.INSTANCE;
      case 25:
         target = this.state;
         MutableState toggleState = target;
         toggleState.setValue((Boolean) target.getValue() ^ true);
         return Unit.INSTANCE;
      case 26:
         this.state.setValue(false);
         return Unit.INSTANCE;
      case 27:
         this.state.setValue(true);
         return Unit.INSTANCE;
      // Returns an Integer. A 200-character string gives 40 and a 250-character one gives -10,
      // since nothing clamps the result.
      case 28:
         // Characters left of the 240 allowed
         return 240 - ((String)this.state.getValue()).length();
      default:
         target = this.state;
         // Reached by kind 29 and by any other unlisted value, including negatives.
         LinkResult result = LinkResult.LinkFailed;
         target.setValue(result);
         return Unit.INSTANCE;
      }
   }
}
