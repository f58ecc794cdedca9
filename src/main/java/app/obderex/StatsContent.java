/*
 * Packs the arguments for one of three calls, kc.F_2.m, com.bumptech.glide.d_2.v or
 * com.bumptech.glide.d_2.t, and makes it when invoked, with var1 cast to D0.o. The constructor
 * used fixes variant and the meaning of the loosely typed fields; in variants 0 and 2 the int
 * fields position and changed carry the changed and defaults words, while in variant 1 position is
 * an ordinary argument and changed is the only such word.
 */
package app.obderex;

import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatIntervalOption;
import com.dorbelia.core.models.StatsPeriod;

import java.util.List;

import app.group.ChartType;
import app.list.BookListState;

public final class StatsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Fixed by the constructor: 1 for the Stat-first one, 0 for the String-first one, 2 for the
    * List-and-StatsPeriod one; variant 2 is served by the default branch of invoke.
    */
   public final int variant;
   /**
    * primary, option, profile and selection are Object so one field can hold, for example, a Stat
    * in variant 1 but a List in variants 0 and 2.
    */
   public final Object primary;
   public final int position;
   public final Object option;
   public final Object profile;
   public final boolean enabled;
   public final Object selection;
   public final kotlin.jvm.functions.Function0 onClick;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final boolean showLabels;
   public final boolean highlighted;
   public final int changed;

   /**
    * Variant 1 constructor; its parameter order matches com.bumptech.glide.d_2.v, with position
    * passed on as an ordinary int.
    */
   public StatsContent(Stat primary, int position, StatIntervalOption option, ChartType profile, boolean enabled, String selection, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, boolean showLabels, boolean highlighted, int changed) {
      this.variant = 1;
      this.primary = primary;
      this.position = position;
      this.option = option;
      this.profile = profile;
      this.enabled = enabled;
      this.selection = selection;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.showLabels = showLabels;
      this.highlighted = highlighted;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch(this.variant) {
      case 0: {
         D0.o composer = (D0.o)var1;
         ((Integer)var2).getClass();
         // position with its lowest bit set goes through D0.d_2.c0 and changed goes in raw as the
         // last argument; a stored position of 6 becomes c0(7).
         int changedFlags = D0.d_2.c0(this.position | 1);
         kotlin.jvm.functions.Function0 onClick = this.onClick;
         int defaults = this.changed;
         kc.F_2.m((String)this.selection, (List)this.primary, this.onSelect, (kotlin.jvm.functions.Function1)this.option, (BaseProfile)this.profile, this.enabled, this.showLabels, this.highlighted, onClick, composer, changedFlags, defaults);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         D0.o composer = (D0.o)var1;
         ((Integer)var2).getClass();
         // Only one word here: changed | 1 through D0.d_2.c0, while position is the second
         // argument, right after primary.
         int changedFlags = D0.d_2.c0(this.changed | 1);
         boolean showLabels = this.showLabels;
         boolean highlighted = this.highlighted;
         com.bumptech.glide.d_2.v((Stat)this.primary, this.position, (StatIntervalOption)this.option, (ChartType)this.profile, this.enabled, (String)this.selection, this.onClick, this.onSelect, showLabels, highlighted, composer, changedFlags);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         D0.o composer = (D0.o)var1;
         ((Integer)var2).getClass();
         // Same handling of position and changed as variant 0, but the call puts onClick and
         // onSelect before enabled, showLabels and highlighted.
         int changedFlags = D0.d_2.c0(this.position | 1);
         boolean highlighted = this.highlighted;
         int defaults = this.changed;
         com.bumptech.glide.d_2.t((List)this.primary, (StatsPeriod)this.selection, (BookListState)this.option, (ChartType)this.profile, this.onClick, (kotlin.jvm.functions.Function1<?, ?>)this.onSelect, this.enabled, this.showLabels, highlighted, composer, changedFlags, defaults);
         return kotlin.Unit.INSTANCE;
      }
      }
   }

   /**
    * Variant 0: primary is a List, option a kotlin.jvm.functions.Function1, profile a BaseProfile. The last two ints are
    * stored as position and changed but serve as the changed and defaults words.
    */
   public StatsContent(String selection, List primary, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 option, BaseProfile profile, boolean enabled, boolean showLabels, boolean highlighted, kotlin.jvm.functions.Function0 onClick, int position, int changed) {
      this.variant = 0;
      this.selection = selection;
      this.primary = primary;
      this.onSelect = onSelect;
      this.option = option;
      this.profile = profile;
      this.enabled = enabled;
      this.showLabels = showLabels;
      this.highlighted = highlighted;
      this.onClick = onClick;
      this.position = position;
      this.changed = changed;
   }

   /**
    * Variant 2 constructor; selection takes a StatsPeriod and option a BookListState, which invoke
    * casts back in the default branch.
    */
   public StatsContent(List primary, StatsPeriod selection, BookListState option, ChartType profile, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, boolean enabled, boolean showLabels, boolean highlighted, int position, int changed) {
      this.variant = 2;
      this.primary = primary;
      this.selection = selection;
      this.option = option;
      this.profile = profile;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.showLabels = showLabels;
      this.highlighted = highlighted;
      this.position = position;
      this.changed = changed;
   }
}
