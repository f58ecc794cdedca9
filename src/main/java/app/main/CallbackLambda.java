/*
 * Defers a call to one of eight composable screen functions until Compose invokes the lambda with
 * a composer. Each constructor stores that screen's arguments in the same shared fields and fixes
 * kind. invoke casts the fields back in the screen's parameter order, so a field's meaning depends
 * on kind rather than on its name. The changed argument is ignored, and flags, with its lowest bit
 * set, goes through D0.d_2.c0 before being passed on.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.access.AccessLevel;
import app.account.ui.AccountLinkScreens;
import app.account.BookViewModel;
import app.ui.common.ErrorState;
import app.ui.dropdown.DropdownScreens;
import app.ui.groups.GroupMemberScreens;
import app.ui.picker.PickerScreens;
import app.filters.SearchScreens;
import app.search2.SearchViewModel;
import app.ui.selection.SelectionScreens;
import app.ui.suggestions.SuggestionScreens;
import app.camera.facing.AppUtils;

import com.dorbelia.core.models.AutoCompleteSearchBook;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.UserRole;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda; kind selects which screen function gets rendered
public final class CallbackLambda implements Function2 {
   /**
    * Set by whichever constructor is used, from 0 to 7; invoke treats any value outside 0 to 6 as
    * the SearchScreen case, which only the kind-7 constructor sets up.
    */
   public final int kind;
   /**
    * Payload, first, second, third, onSelected and onDismiss are untyped slots whose held type
    * varies by kind: payload is a MutableState for kinds 0, 4 and 6, a List for kind 1, a String
    * for kind 5 and a SearchViewModel for kind 7.
    */
   public final Object payload;
   public final Object first;
   public final Object onSelected;
   /**
    * Forwarded unchanged as the single boolean argument of every screen function.
    */
   public final boolean enabled;
   public final Object second;
   public final Object onDismiss;
   public final Object third;
   /**
    * Stored as given; each invoke computes flags | 1 afresh, so repeated invocations never
    * accumulate bits in this field.
    */
   public final int flags;

   /**
    * Kind 6, DropdownContent: the argument order here equals the order invoke passes them, so
    * payload, first, onSelected, enabled, second, onDismiss and third map straight across.
    */
   public CallbackLambda(MutableState payload, List first, kotlin.jvm.functions.Function1 onSelected, boolean enabled, kotlin.jvm.functions.Function1 second, Function0 onDismiss, kotlin.jvm.functions.Function1 third, int flags) {
      this.kind = 6;
      this.payload = payload;
      this.first = first;
      this.onSelected = onSelected;
      this.enabled = enabled;
      this.second = second;
      this.onDismiss = onDismiss;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Kind 1, SearchSuggestionsPanel: first holds the String and payload the List. The overloads
    * stay distinct because each constructor takes its parameter types in a different order.
    */
   public CallbackLambda(String first, Function0 onDismiss, ErrorState second, boolean enabled, List payload, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function1 third, int flags) {
      this.kind = 1;
      this.first = first;
      this.onDismiss = onDismiss;
      this.second = second;
      this.enabled = enabled;
      this.payload = payload;
      this.onSelected = onSelected;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Kind 5, OptionPicker: third holds a Function3 and first holds the second Function0 callback.
    */
   public CallbackLambda(List second, String payload, kotlin.jvm.functions.Function3 third, kotlin.jvm.functions.Function1 onSelected, Function0 onDismiss, Function0 first, boolean enabled, int flags) {
      this.kind = 5;
      this.second = second;
      this.payload = payload;
      this.third = third;
      this.onSelected = onSelected;
      this.onDismiss = onDismiss;
      this.first = first;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Kind 2, ListSelectionContent: three Lists go into onDismiss, first and second and are passed
    * in that order, so swapping them here still compiles but hands the screen the wrong lists.
    */
   public CallbackLambda(List onDismiss, List first, List second, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function1 payload, boolean enabled, kotlin.jvm.functions.Function1 third, int flags) {
      this.kind = 2;
      this.onDismiss = onDismiss;
      this.first = first;
      this.second = second;
      this.onSelected = onSelected;
      this.payload = payload;
      this.enabled = enabled;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Kind 7, SearchScreen, reached through invoke's default branch.
    */
   public CallbackLambda(BookViewModel second, SearchViewModel payload, kotlin.jvm.functions.Function1 onSelected, Function0 onDismiss, Function0 first, AutoCompleteSearchBook third, boolean enabled, int flags) {
      this.kind = 7;
      this.second = second;
      this.payload = payload;
      this.onSelected = onSelected;
      this.onDismiss = onDismiss;
      this.first = first;
      this.third = third;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Kind 4, MemberRoleDialog: two MutableStates are held, in payload and onSelected, alongside
    * the Group and the UserRole.
    */
   public CallbackLambda(Function0 onDismiss, MutableState payload, Group second, MutableState onSelected, Function0 first, UserRole third, boolean enabled, int flags) {
      this.kind = 4;
      this.onDismiss = onDismiss;
      this.payload = payload;
      this.second = second;
      this.onSelected = onSelected;
      this.first = first;
      this.third = third;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Kind 0, CountrySelectionContent: onDismiss and first both hold Function0 callbacks and are
    * passed as the first and sixth arguments.
    */
   public CallbackLambda(Function0 onDismiss, ErrorState second, MutableState payload, kotlin.jvm.functions.Function1 onSelected, Country third, Function0 first, boolean enabled, int flags) {
      this.kind = 0;
      this.onDismiss = onDismiss;
      this.second = second;
      this.payload = payload;
      this.onSelected = onSelected;
      this.third = third;
      this.first = first;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Kind 3, InviteMemberDialog: third holds a Function2 and first holds the AccessLevel.
    */
   public CallbackLambda(kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function1 onDismiss, AccessLevel first, boolean enabled, List second, kotlin.jvm.functions.Function1 payload, Function2 third, int flags) {
      this.kind = 3;
      this.onSelected = onSelected;
      this.onDismiss = onDismiss;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
      this.payload = payload;
      this.third = third;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0: {
         Composer currentComposer = (Composer)composer;
         // Every branch repeats this flag step: 4 | 1 is 5 and 5 | 1 stays 5, so the low bit is
         // set whether or not the caller set it.
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         AccountLinkScreens.CountrySelectionContent((Function0)this.onDismiss, (ErrorState)this.second, (MutableState)this.payload, (kotlin.jvm.functions.Function1)this.onSelected, (Country)this.third, (Function0)this.first, this.enabled, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         SuggestionScreens.SearchSuggestionsPanel((String)this.first, (Function0)this.onDismiss, (ErrorState)this.second, this.enabled, (List)this.payload, (kotlin.jvm.functions.Function1)this.onSelected, (kotlin.jvm.functions.Function1)this.third, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         SelectionScreens.ListSelectionContent((List)this.onDismiss, (List)this.first, (List)this.second, (kotlin.jvm.functions.Function1)this.onSelected, (kotlin.jvm.functions.Function1)this.payload, this.enabled, (kotlin.jvm.functions.Function1)this.third, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         AppUtils.InviteMemberDialog((kotlin.jvm.functions.Function1)this.onSelected, (kotlin.jvm.functions.Function1)this.onDismiss, (AccessLevel)this.first, this.enabled, (List)this.second, (kotlin.jvm.functions.Function1)this.payload, (Function2)this.third, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         GroupMemberScreens.MemberRoleDialog((Function0)this.onDismiss, (MutableState)this.payload, (Group)this.second, (MutableState)this.onSelected, (Function0)this.first, (UserRole)this.third, this.enabled, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 5: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         PickerScreens.OptionPicker((List)this.second, (String)this.payload, (kotlin.jvm.functions.Function3)this.third, (kotlin.jvm.functions.Function1)this.onSelected, (Function0)this.onDismiss, (Function0)this.first, this.enabled, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 6: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         DropdownScreens.DropdownContent((MutableState)this.payload, (List)this.first, (kotlin.jvm.functions.Function1)this.onSelected, this.enabled, (kotlin.jvm.functions.Function1)this.second, (Function0)this.onDismiss, (kotlin.jvm.functions.Function1)this.third, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer currentComposer = (Composer)composer;
         int updatedFlags = D0.d_2.c0(this.flags | 1);
         SearchScreens.SearchScreen((BookViewModel)this.second, (SearchViewModel)this.payload, (kotlin.jvm.functions.Function1)this.onSelected, (Function0)this.onDismiss, (Function0)this.first, (AutoCompleteSearchBook)this.third, this.enabled, currentComposer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
