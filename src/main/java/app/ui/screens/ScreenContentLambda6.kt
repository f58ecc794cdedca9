/*
 * Serves as a composable body that uses caseIndex to pick one of twenty-one rendering routines and
 * runs it against an untyped receiver, which each routine casts to the type it needs: a fragment,
 * a NavController, a model such as Book or LoanQuotas, an enum, or another composable function.
 * Fragment-backed routines read the fragment's viewModel, turn fragment methods into callbacks and
 * hand both to a screen composable. Each callback is cached in the composition's slot table inside
 * a replace group keyed on the fragment instance, so recomposition reuses the same callback object
 * until the fragment changes. Two routines instead build a layout node directly and fill it with
 * one text call. Every routine first checks the changed bits and may skip its whole group.
 */
package app.ui.screens

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import app.elridex.ElriDexActionLambda
import app.elridex.ElriDexCallbackLambda
import app.elridex.screen.ElriDexScreen
import app.addpaperbook.screen.AddEvmeRiaScreen
import app.audiobook.AudioPlayerActionLambda
import app.audiobook.AudioPlayerCallbackLambda
import app.avatar.screen.AvatarBuilderScreen
import app.colibrio.screen.ColibrioScreen
import app.colibrio.screen.TabSelectLambda
import app.community.screen.CommunityScreen
import app.groupoverview.screen.GroupOverviewScreen
import app.library.screen.LibraryScreen
import app.members.MemberRole
import app.evmeria.EvmeRiaReaderActionLambda
import app.checkout.ui.EvmeRiaReaderScreen
import app.profile.ProfileActionLambda
import app.history.showProfileScreen as ProfileScreen
import app.terms.AcceptTermsScreen as TermsScreen
import app.ui.common.CapturedContentLambda
import app.ui.common.StaticActionLambda
import app.ui.components.AudioPlayerScreen
import app.ui.components.applyAnimatedValue
import app.ui.helpers.ContextHolder
import app.ui.state.AnimatedIconState
import app.ui.theme.Dimens
import app.ui.widgets.SelectableOption
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.LoanQuotas
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.SearchField
import com.dorbelia.core.models.User
import com.dorbelia.library.about_book.ElriDexFragment
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment
import com.dorbelia.library.audio_book.AudioPlayerFragment
import com.dorbelia.library.avatar_builder.AvatarBuilderFragment
import com.dorbelia.library.colibrio.ColibrioFragment
import com.dorbelia.library.community.CommunityFragment
import com.dorbelia.library.group_overview.GroupOverviewFragment
import com.dorbelia.library.library.LibraryFragment
import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment
import com.dorbelia.library.profile.ProfileFragment
import com.dorbelia.library.terms.TermsFragment
import com.dorbelia.library.ui.components.BiblioBottomSheetContentType

/**
 * Implements Function2<Composer, Int, Unit>, the shape Compose uses for composable lambdas, so an
 * instance can be passed wherever content is expected. receiver and caseIndex are fixed at
 * construction and must agree: caseIndex 2 needs an ElriDexFragment, 16 a User, 19 a
 * NavController, and so on. A mismatch makes the cast in the chosen routine throw
 * ClassCastException during composition.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda6(val receiver: Any, val caseIndex: Int) :
  Function2<Composer, Int, Unit> {
  /**
   * Called by Compose with the current composer and the change bitmask. changed is forwarded
   * untouched, so each routine makes its own skip decision.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Dispatch is by exact index from 0 to 19, and any other value goes to renderTerms, including
    // negative numbers and numbers of 20 or more. For example, caseIndex 13 runs renderProfileMenu
    // and caseIndex 42 runs renderTerms.
    when (caseIndex) {
      0 -> renderIconButton(composer, changed)
      1 -> renderSpacerContent(composer, changed)
      2 -> renderElriDex(composer, changed)
      3 -> renderTranslators(composer, changed)
      4 -> renderAddEvmeRia(composer, changed)
      5 -> renderAudioPlayer(composer, changed)
      6 -> renderAvatarBuilder(composer, changed)
      7 -> renderColibrio(composer, changed)
      8 -> renderSettingsOptions(composer, changed)
      9 -> renderCommunity(composer, changed)
      10 -> renderGroupOverview(composer, changed)
      11 -> renderLibrary(composer, changed)
      12 -> renderEvmeRiaReader(composer, changed)
      13 -> renderProfileMenu(composer, changed)
      14 -> renderGenderIcon(composer, changed)
      15 -> renderRoleLabel(composer, changed)
      16 -> renderUserHeader(composer, changed)
      17 -> renderProfileHeader(composer, changed)
      18 -> renderLoanQuotas(composer, changed)
      19 -> renderNavigationError(composer, changed)
      else -> renderTerms(composer, changed)
    }
  }

  /**
   * Builds a version line from the package info and passes it to the profile screen. The screen
   * also receives the profile view model and nine callbacks taken from the ProfileFragment
   * receiver.
   */
  private fun renderProfileMenu(composer: Composer, changed: Int) {
    // Because the infix and binds tighter than ==, this tests (changed and 3) == 2, which means
    // the caller reports no changed argument. If the composer may also skip, the whole group is
    // kept as it was and nothing below runs.
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as ProfileFragment
    // context is nullable. When it is null the let block never runs, info keeps its empty value
    // and the screen gets an empty string.
    val context = fragment.context
    var info: String = ""
    context?.let {
      context.packageManager
        .getPackageInfo(context.packageName, 1)?.let {
          // The version part is versionName, a spaced hyphen, then the value returned by z9.l0_2.W
          // for the same package info.
          it.versionName + " - " + z9.l0_2.W(it)
        }?.also {
          // The outer text wraps that value. A version value v on release 14 with SDK level 34
          // gives Version: v, Android: 14 (34).
          info = "Version: " + it + ", Android: " + android.os.Build.VERSION.RELEASE + " " + "(" +
            android.os.Build.VERSION.SDK_INT + ")"
        }
    }
    // The view model is read directly on every composition and is not stored in a remembered slot.
    val viewModel = fragment.viewModel
    // Each remembered callback sits in its own replace group, and its slot is read by position.
    // The groups must keep the same order on every composition, or rememberedValue would return a
    // slot that belongs to another callback.
    composer.startReplaceGroup(1822206146)
    // changedInstance compares the fragment with the instance stored on the previous composition
    // by identity. A new fragment instance forces a fresh method reference, so the screen never
    // holds a callback bound to a fragment that has been replaced.
    val popBackStackChanged = composer.changedInstance(fragment)
    var popBackStack = composer.rememberedValue()
    // Composer.Empty marks a slot that was never written, which is the case on the first
    // composition. Either condition builds and stores a new reference. Otherwise the earlier
    // object is reused, so the screen sees the same callback identity and is not recomposed just
    // for a new lambda.
    if (popBackStackChanged || popBackStack === Composer.Empty) {
      popBackStack = fragment::popBackStack
      composer.updateRememberedValue(popBackStack)
    }
    // Each endReplaceGroup must close its startReplaceGroup before the next group opens. An
    // unbalanced pair would shift every slot read after it.
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822207710)
    val openHelpChanged = composer.changedInstance(fragment)
    var openHelp = composer.rememberedValue()
    if (openHelpChanged || openHelp === Composer.Empty) {
      openHelp = fragment::openHelp
      composer.updateRememberedValue(openHelp)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822209282)
    val showSettingsChanged = composer.changedInstance(fragment)
    var showSettings = composer.rememberedValue()
    if (showSettingsChanged || showSettings === Composer.Empty) {
      showSettings = fragment::showSettings
      composer.updateRememberedValue(showSettings)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822212451)
    val openElriDexChanged = composer.changedInstance(fragment)
    var openElriDex = composer.rememberedValue()
    if (openElriDexChanged || openElriDex === Composer.Empty) {
      openElriDex = fragment::openElriDex
      composer.updateRememberedValue(openElriDex)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822219591)
    val openAvatarBuilderChanged = composer.changedInstance(fragment)
    var openAvatarBuilder = composer.rememberedValue()
    if (openAvatarBuilderChanged || openAvatarBuilder === Composer.Empty) {
      openAvatarBuilder = fragment::openAvatarBuilder
      composer.updateRememberedValue(openAvatarBuilder)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822221701)
    val goToDataConsentChanged = composer.changedInstance(fragment)
    var goToDataConsent = composer.rememberedValue()
    if (goToDataConsentChanged || goToDataConsent === Composer.Empty) {
      goToDataConsent = fragment::goToDataConsent
      composer.updateRememberedValue(goToDataConsent)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822223690)
    val showBottomSheetLoginChanged = composer.changedInstance(fragment)
    var showBottomSheetLogin = composer.rememberedValue()
    if (showBottomSheetLoginChanged || showBottomSheetLogin === Composer.Empty) {
      showBottomSheetLogin = fragment::showBottomSheetLogin
      composer.updateRememberedValue(showBottomSheetLogin)
    }
    composer.endReplaceGroup()
    // This group has no key check because StaticActionLambda(10) captures nothing from the
    // fragment. It is built once, on the first composition, and reused for as long as the slot
    // lives.
    composer.startReplaceGroup(1822211158)
    var staticAction = composer.rememberedValue()
    if (staticAction === Composer.Empty) {
      staticAction = StaticActionLambda(10)
      composer.updateRememberedValue(staticAction)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1822214186)
    // ProfileActionLambda is built from the fragment and the index 1. It follows the same
    // fragment-identity rule as the method references, so it is rebuilt only for a new fragment.
    val profileActionChanged = composer.changedInstance(fragment)
    var profileAction = composer.rememberedValue()
    if (profileActionChanged || profileAction === Composer.Empty) {
      profileAction = ProfileActionLambda(fragment, 1)
      composer.updateRememberedValue(profileAction)
    }
    composer.endReplaceGroup()
    // The remembered values are held as Any in the slot table and cast back here to the function
    // types the screen takes. info is passed between profileAction and showBottomSheetLogin, so
    // the argument order differs from the order in which the groups were read.
    ProfileScreen(
      viewModel, popBackStack as () -> Unit, openHelp as () -> Unit, showSettings as () -> Unit,
      goToDataConsent as () -> Unit, staticAction as StaticActionLambda, openElriDex as (String) -> Unit,
      profileAction as ProfileActionLambda, info, showBottomSheetLogin as () -> Unit,
      openAvatarBuilder as () -> Unit, composer, 196608, 0
    )
  }

  /**
   * Builds a single layout node for the User receiver, with a column measure policy and a modifier
   * made from the header padding, and puts one text call for the user's displayName inside it. The
   * steps run in the fixed node order: start the node, create or reuse it, apply its properties,
   * emit the child, end the node.
   */
  private fun renderUserHeader(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The horizontal alignment value is used as it is and handed to columnMeasurePolicy below.
    val horizontalAlignment = Q0.b_2.g0
    val headerPadding = Dimens.headerPadding
    // edge is passed twice to the modifier builder, alongside headerPadding.top and 0, so both
    // positions that receive it get the same value.
    val edge = headerPadding.edge
    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, edge, headerPadding.top, 0.0f, edge, 4)
    val measurePolicy = columnMeasurePolicy(o0.k_2.c, horizontalAlignment, composer, 48)
    // compoundKeyHash identifies this position in the composition. It is written to the node
    // further down, and only when it changes.
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    // materialize resolves composed modifiers against this composer, so the node receives a
    // modifier chain that is ready to use.
    val materializedModifier = composer.materialize(modifier)
    // startReusableNode lets a reused composition recycle the node. It must be balanced by endNode
    // at the end of the method, after the child content.
    composer.startReusableNode()
    // inserting is true when this group is written for the first time, so a new ComposeUiNode is
    // created. On later passes the existing node is picked up with useNode.
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    D0.d_2.Y(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    D0.d_2.Y(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    // The hash is applied on insertion or when it differs from the value remembered in this slot.
    // An unchanged hash causes no node update.
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
      composer.updateRememberedValue(compositeKeyHash)
      composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    // The materialized modifier is the last property handed to the node before its content is
    // emitted.
    D0.d_2.Y(composer, materializedModifier, ComposeUiNode.SetModifier)
    // The cast requires a User receiver, and displayName becomes the first argument of the call
    // below.
    val displayName = (this.receiver as User).displayName
    // style is field h of the object consumed from B0.H4_2.b, so it follows whatever value that
    // composition local holds at this point in the tree.
    val style = composer.consume(B0.H4_2.b).h
    B0.F4_2.b(
      displayName, null, composer.consume(B0.x0_2.a).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
      0, null, style, composer, 0, 0, 65530
    )
    // Closes the node opened by startReusableNode. The single text call above becomes its only
    // child.
    composer.endNode()
  }

  /**
   * Builds the node the same way as renderUserHeader, with the same modifier, measure policy and
   * style. The differences are that the receiver is a BaseProfile and the text comes from its
   * name.
   */
  private fun renderProfileHeader(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val horizontalAlignment = Q0.b_2.g0
    val headerPadding = Dimens.headerPadding
    val edge = headerPadding.edge
    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, edge, headerPadding.top, 0.0f, edge, 4)
    val measurePolicy = columnMeasurePolicy(o0.k_2.c, horizontalAlignment, composer, 48)
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materializedModifier = composer.materialize(modifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    D0.d_2.Y(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    D0.d_2.Y(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
      composer.updateRememberedValue(compositeKeyHash)
      composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    D0.d_2.Y(composer, materializedModifier, ComposeUiNode.SetModifier)
    // A null name becomes an empty string. The header node is still emitted, with empty text,
    // instead of failing.
    var user_filled = (this.receiver as BaseProfile).name ?: ""
    val style = composer.consume(B0.H4_2.b).h
    B0.F4_2.b(
      user_filled, null, composer.consume(B0.x0_2.a).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
      0, null, style, composer, 0, 0, 65530
    )
    // endNode closes the node here too. The early return after it has no other effect.
    composer.endNode()
    return
  }

  /**
   * Does not read the LoanQuotas receiver directly. It only captures it in CapturedContentLambda
   * with case index 5, so reading the quotas is deferred to that lambda.
   */
  private fun renderLoanQuotas(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // CapturedContentLambda is wrapped through L0.f_2.c under a fixed key. The result is handed to
    // o0.e_2.a together with a modifier from c.g with 1.0f.
    o0.e_2.a(
      androidx.compose.foundation.layout.c.g(Modifier, 1.0f), null, false,
      L0.f_2.c(-1993746420, CapturedContentLambda(this.receiver as LoanQuotas, 5), composer), composer, 3078, 6
    )
  }

  /**
   * Builds a NavigationTopBar for the NavController receiver. Its back action calls popBackStack
   * on that controller, the title and icon come from fixed resource ids, and every other optional
   * argument is null or false.
   */
  private fun renderNavigationError(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val title = com.bumptech.glide.d_2.w0(2131952963, composer)
    val icon: Int? = 2131231062
    composer.startReplaceGroup(1876769842)
    val navController = this.receiver as NavController
    // Keyed on the NavController instance. If a different controller arrives, a new reference
    // bound to it replaces the cached one, so back never pops the old controller's stack.
    val navControllerChanged = composer.changedInstance(navController)
    var popBackStack = composer.rememberedValue()
    if (navControllerChanged || popBackStack === Composer.Empty) {
      // The Boolean result of popBackStack is dropped to fit a () -> Unit callback
      val popBackStackReference: () -> Unit = navController::popBackStack
      popBackStack = popBackStackReference
      composer.updateRememberedValue(popBackStack)
    }
    composer.endReplaceGroup()
    // The cached reference is cast back to () -> Unit and passed as the bar's back callback.
    NavigationTopBar(
      null, title, null, false, false, icon, null, null, popBackStack as () -> Unit, null, composer, 0, 733
    )
  }

  /**
   * Reads animatedValue.value from the AnimatedIconState receiver during composition and feeds it
   * to applyAnimatedValue to build the modifier. The painter comes from com.bumptech.glide.c.L
   * with a fixed resource id.
   */
  private fun renderIconButton(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    B0.E1_2.a(
      com.bumptech.glide.c.L(2131231240, composer, 0), null,
      Modifier.applyAnimatedValue((this.receiver as AnimatedIconState).animatedValue.value), 0L, composer, 48, 8
    )
    return
  }

  /**
   * Treats the receiver as a composable function and calls it inside this composer's current
   * group. Any receiver of another type throws at the cast.
   */
  private fun renderSpacerContent(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    (this.receiver as (Composer, Int) -> Unit).invoke(composer, 0)
    return
  }

  /**
   * Collects eight method references and two action objects from the ElriDexFragment receiver,
   * each cached per fragment instance. It passes them to ElriDexScreen together with the view
   * model.
   */
  private fun renderElriDex(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as ElriDexFragment
    val viewModel = fragment.viewModel
    // Group keys are fixed integers that tell the groups apart. Each cached reference therefore
    // lives in its own slot and keeps it across recompositions.
    composer.startReplaceGroup(892355017)
    val openReaderChanged = composer.changedInstance(fragment)
    var openReader = composer.rememberedValue()
    if (openReaderChanged || openReader === Composer.Empty) {
      openReader = fragment::openReader
      composer.updateRememberedValue(openReader)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892364361)
    val openSearchChanged = composer.changedInstance(fragment)
    var openSearch = composer.rememberedValue()
    if (openSearchChanged || openSearch === Composer.Empty) {
      openSearch = fragment::openSearch
      composer.updateRememberedValue(openSearch)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892366005)
    val openSearchWithAgeRangeChanged = composer.changedInstance(fragment)
    var openSearchWithAgeRange = composer.rememberedValue()
    if (openSearchWithAgeRangeChanged || openSearchWithAgeRange === Composer.Empty) {
      openSearchWithAgeRange = fragment::openSearchWithAgeRange
      composer.updateRememberedValue(openSearchWithAgeRange)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892367980)
    val openElriDexChanged = composer.changedInstance(fragment)
    var openElriDex = composer.rememberedValue()
    if (openElriDexChanged || openElriDex === Composer.Empty) {
      openElriDex = fragment::openElriDex
      composer.updateRememberedValue(openElriDex)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892369775)
    val openAddEvmeRiaChanged = composer.changedInstance(fragment)
    var openAddEvmeRia = composer.rememberedValue()
    if (openAddEvmeRiaChanged || openAddEvmeRia === Composer.Empty) {
      openAddEvmeRia = fragment::openAddEvmeRia
      composer.updateRememberedValue(openAddEvmeRia)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892371630)
    val openBottomSheetChanged = composer.changedInstance(fragment)
    var openBottomSheet = composer.rememberedValue()
    if (openBottomSheetChanged || openBottomSheet === Composer.Empty) {
      openBottomSheet = fragment::openBottomSheet
      composer.updateRememberedValue(openBottomSheet)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892373487)
    val editReservationsChanged = composer.changedInstance(fragment)
    var editReservations = composer.rememberedValue()
    if (editReservationsChanged || editReservations === Composer.Empty) {
      editReservations = fragment::editReservations
      composer.updateRememberedValue(editReservations)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892375566)
    val goToDataConsentChanged = composer.changedInstance(fragment)
    var goToDataConsent = composer.rememberedValue()
    if (goToDataConsentChanged || goToDataConsent === Composer.Empty) {
      goToDataConsent = fragment::goToDataConsent
      composer.updateRememberedValue(goToDataConsent)
    }
    composer.endReplaceGroup()
    // The two lambda objects are read after the method references even though their group keys are
    // lower numbers. Slot order follows call order, not key value.
    composer.startReplaceGroup(892356457)
    val elriDexActionChanged = composer.changedInstance(fragment)
    var elriDexAction = composer.rememberedValue()
    if (elriDexActionChanged || elriDexAction === Composer.Empty) {
      elriDexAction = ElriDexActionLambda(fragment, 1)
      composer.updateRememberedValue(elriDexAction)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(892360226)
    val elriDexCallbackChanged = composer.changedInstance(fragment)
    var elriDexCallback = composer.rememberedValue()
    if (elriDexCallbackChanged || elriDexCallback === Composer.Empty) {
      elriDexCallback = ElriDexCallbackLambda(fragment, 1)
      composer.updateRememberedValue(elriDexCallback)
    }
    composer.endReplaceGroup()
    // The casts restore the parameter types: openSearch takes a SearchField and a String,
    // openSearchWithAgeRange an IntRange, openAddEvmeRia a MyListBook and openBottomSheet a
    // BiblioBottomSheetContentType.
    ElriDexScreen(
      viewModel, openReader as (ILoan) -> Unit, elriDexAction as ElriDexActionLambda,
      openSearch as (SearchField, String) -> Unit, openSearchWithAgeRange as (IntRange) -> Unit,
      openElriDex as (String) -> Unit, elriDexCallback as ElriDexCallbackLambda,
      openAddEvmeRia as (MyListBook) -> Unit, openBottomSheet as (BiblioBottomSheetContentType) -> Unit,
      editReservations as () -> Unit, goToDataConsent as () -> Unit, composer, 0, 0
    )
    return
  }

  /**
   * Makes one text call per entry in book.translator, or a single hyphen when the list is empty.
   * For translators [A, B] the loop runs twice and the hyphen branch is skipped. For [] the loop
   * runs zero times and one hyphen is emitted.
   */
  private fun renderTranslators(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The loop is wrapped in a replace group, so a change in the number of translators only
    // reshapes this group. The hyphen branch after it stays at a stable position.
    composer.startReplaceGroup(-1311590774)
    val book = this.receiver as Book
    for (translator in book.translator) {
      // Every translator entry gets an identical modifier and style, and only the text differs
      // between calls.
      val padding = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 0.0f, 10f, 0.0f, 11)
      val style = composer.consume(B0.H4_2.b).e
      B0.F4_2.b(
        translator, padding, 0L, 0L, null, D1.z_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
        composer, 196656, 0, 65500
      )
    }
    composer.endReplaceGroup()
    // Checked after the loop, so the hyphen never appears alongside a translator name.
    if (book.translator.isEmpty()) {
      // The hyphen gets its own modifier, which has 10 in three of its float arguments where the
      // entries have it in one.
      val padding = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 10f, 10f, 10f, 1)
      val style = composer.consume(B0.H4_2.b).e
      B0.F4_2.b(
        "-", padding, 0L, 0L, null, D1.z_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
        composer, 196614, 0, 65500
      )
    }
    return
  }

  /**
   * Passes the AddEvmeRiaFragment's view model and its onFinish method to AddEvmeRiaScreen.
   * onFinish takes a String.
   */
  private fun renderAddEvmeRia(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The receiver is cast twice, once for the view model and once inside the group. Both casts
    // see the same object, so the view model and the callback always belong to one fragment.
    val viewModel = (this.receiver as AddEvmeRiaFragment).viewModel
    composer.startReplaceGroup(1840485818)
    val fragment = this.receiver as AddEvmeRiaFragment
    val onFinishChanged = composer.changedInstance(fragment)
    var onFinish = composer.rememberedValue()
    if (onFinishChanged || onFinish === Composer.Empty) {
      onFinish = fragment::onFinish
      composer.updateRememberedValue(onFinish)
    }
    composer.endReplaceGroup()
    AddEvmeRiaScreen(viewModel, onFinish as (String) -> Unit, composer, 0)
    return
  }

  /**
   * Takes the material id of the current loan and passes it to AudioPlayerScreen. The screen also
   * receives the view model, two action objects and three method references.
   */
  private fun renderAudioPlayer(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as AudioPlayerFragment
    // The value obtained from loanState through b_2.C is cast to Loan. If it is null or of another
    // type, the cast throws and this screen fails to compose, so a Loan must be present before
    // this case is rendered.
    val materialId = (android.support.v4.media.session.b_2.C(fragment.viewModel.loanState) as Loan).materialId
    val viewModel = fragment.viewModel
    composer.startReplaceGroup(-1841103712)
    val audioCallbackChanged = composer.changedInstance(fragment)
    var audioCallback = composer.rememberedValue()
    if (audioCallbackChanged || audioCallback === Composer.Empty) {
      audioCallback = AudioPlayerCallbackLambda(fragment, 1)
      composer.updateRememberedValue(audioCallback)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1841090699)
    val minimizePlayerChanged = composer.changedInstance(fragment)
    var minimizePlayer = composer.rememberedValue()
    if (minimizePlayerChanged || minimizePlayer === Composer.Empty) {
      minimizePlayer = fragment::minimizePlayer
      composer.updateRememberedValue(minimizePlayer)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1841089071)
    val finishBookChanged = composer.changedInstance(fragment)
    var finishBook = composer.rememberedValue()
    // Like the other references, finishBook is rebuilt only when the fragment instance changes.
    if (finishBookChanged || finishBook === Composer.Empty) {
      // finishBook is a regular function handed over as a suspend callback
      val finishBookReference: suspend () -> Unit = fragment::finishBook
      finishBook = finishBookReference
      composer.updateRememberedValue(finishBook)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1841087058)
    val audioActionChanged = composer.changedInstance(fragment)
    var audioAction = composer.rememberedValue()
    if (audioActionChanged || audioAction === Composer.Empty) {
      audioAction = AudioPlayerActionLambda(fragment, 4)
      composer.updateRememberedValue(audioAction)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1841083564)
    val openElriDexChanged = composer.changedInstance(fragment)
    var openElriDex = composer.rememberedValue()
    if (openElriDexChanged || openElriDex === Composer.Empty) {
      openElriDex = fragment::openElriDex
      composer.updateRememberedValue(openElriDex)
    }
    composer.endReplaceGroup()
    // Because finishBook has a suspend function type, AudioPlayerScreen can invoke it only from a
    // coroutine.
    AudioPlayerScreen(
      materialId, viewModel, audioCallback as AudioPlayerCallbackLambda, minimizePlayer as () -> Unit,
      finishBook as suspend () -> Unit, audioAction as AudioPlayerActionLambda,
      openElriDex as (String) -> Unit, composer, 0
    )
    return
  }

  /**
   * Passes the AvatarBuilderFragment's view model, a back callback and the fragment's avatar to
   * AvatarBuilderScreen.
   */
  private fun renderAvatarBuilder(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as AvatarBuilderFragment
    val viewModel = fragment.viewModel
    composer.startReplaceGroup(618214597)
    val popBackStackChanged = composer.changedInstance(fragment)
    var popBackStack = composer.rememberedValue()
    if (popBackStackChanged || popBackStack === Composer.Empty) {
      popBackStack = fragment::popBackStack
      composer.updateRememberedValue(popBackStack)
    }
    composer.endReplaceGroup()
    val onBack = popBackStack as () -> Unit
    // avatar!! throws NullPointerException while the fragment has no avatar, so the avatar must be
    // set before this content is composed.
    AvatarBuilderScreen(viewModel, onBack, fragment.avatar!!, composer, 0)
    return
  }

  /**
   * Builds one FragmentCallbackLambda with index 12 for the ColibrioFragment and hands it to
   * ColibrioScreen together with the view model.
   */
  private fun renderColibrio(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as ColibrioFragment
    val viewModel = fragment.viewModel
    composer.startReplaceGroup(-1648730086)
    val callbackChanged = composer.changedInstance(fragment)
    var callback = composer.rememberedValue()
    if (callbackChanged || callback === Composer.Empty) {
      callback = FragmentCallbackLambda(fragment, 12)
      composer.updateRememberedValue(callback)
    }
    composer.endReplaceGroup()
    ColibrioScreen(viewModel, callback as FragmentCallbackLambda, composer, 0)
    return
  }

  /**
   * Shows two SelectableOption rows bound to the D0.e0_2 receiver. The first row is selected when
   * j() returns 0, the second when it returns 1, and neither when it returns anything else. Each
   * row's click handler is a TabSelectLambda built from the receiver and that row's index.
   */
  private fun renderSettingsOptions(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val firstLabel = com.bumptech.glide.d_2.w0(2131952205, composer)
    val tabState = this.receiver as D0.e0_2
    val firstSelected = tabState.j() == 0
    composer.startReplaceGroup(-117112647)
    // composer.changed compares with equals, unlike the changedInstance identity checks elsewhere.
    // A receiver that compares equal to the previous one keeps the cached TabSelectLambda.
    val firstChanged = composer.changed(tabState)
    var selectFirst = composer.rememberedValue()
    if (firstChanged || selectFirst === Composer.Empty) {
      selectFirst = TabSelectLambda(tabState, 0)
      composer.updateRememberedValue(selectFirst)
    }
    composer.endReplaceGroup()
    SelectableOption(null, firstLabel, firstSelected, selectFirst as TabSelectLambda, composer, 0)
    val secondLabel = com.bumptech.glide.d_2.w0(2131952174, composer)
    // j() is read again for this row, so with j() returning 1 the first row gets false and this
    // row gets true.
    val secondSelected = tabState.j() == 1
    composer.startReplaceGroup(-117104327)
    val secondChanged = composer.changed(tabState)
    var selectSecond = composer.rememberedValue()
    if (secondChanged || selectSecond === Composer.Empty) {
      selectSecond = TabSelectLambda(tabState, 1)
      composer.updateRememberedValue(selectSecond)
    }
    composer.endReplaceGroup()
    SelectableOption(null, secondLabel, secondSelected, selectSecond as TabSelectLambda, composer, 0)
    return
  }

  /**
   * Connects the CommunityFragment to CommunityScreen. The screen receives five method references
   * and one FragmentCallbackLambda with index 13, all cached per fragment instance, plus the view
   * model and a ContextHolder.
   */
  private fun renderCommunity(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as CommunityFragment
    val viewModel = fragment.viewModel
    // ContextHolder is built from fragment.d0() on every composition, outside any remembered slot,
    // so the screen gets a new holder object each time.
    val contextHolder = ContextHolder(fragment.d0())
    composer.startReplaceGroup(-1118875007)
    val openProfileChanged = composer.changedInstance(fragment)
    var openProfile = composer.rememberedValue()
    if (openProfileChanged || openProfile === Composer.Empty) {
      openProfile = fragment::openProfile
      composer.updateRememberedValue(openProfile)
    }
    composer.endReplaceGroup()
    // Casting right after each group gives the typed local that is passed on. The cast does not
    // change the cached object.
    val onOpenProfile = openProfile as () -> Unit
    composer.startReplaceGroup(-1118873442)
    val openHelpChanged = composer.changedInstance(fragment)
    var openHelp = composer.rememberedValue()
    if (openHelpChanged || openHelp === Composer.Empty) {
      openHelp = fragment::openHelp
      composer.updateRememberedValue(openHelp)
    }
    composer.endReplaceGroup()
    val onOpenHelp = openHelp as () -> Unit
    composer.startReplaceGroup(-1118871835)
    val onJoinCodeClickChanged = composer.changedInstance(fragment)
    var onJoinCodeClick = composer.rememberedValue()
    if (onJoinCodeClickChanged || onJoinCodeClick === Composer.Empty) {
      onJoinCodeClick = fragment::onJoinCodeClick
      composer.updateRememberedValue(onJoinCodeClick)
    }
    composer.endReplaceGroup()
    val onJoinCode = onJoinCodeClick as () -> Unit
    composer.startReplaceGroup(-1118870110)
    val showJoinCodeChanged = composer.changedInstance(fragment)
    var showJoinCode = composer.rememberedValue()
    if (showJoinCodeChanged || showJoinCode === Composer.Empty) {
      showJoinCode = fragment::showJoinCode
      composer.updateRememberedValue(showJoinCode)
    }
    composer.endReplaceGroup()
    val onShowJoinCode = showJoinCode as (JoinCode) -> Unit
    composer.startReplaceGroup(-1118868263)
    val callbackChanged = composer.changedInstance(fragment)
    var callback = composer.rememberedValue()
    if (callbackChanged || callback === Composer.Empty) {
      callback = FragmentCallbackLambda(fragment, 13)
      composer.updateRememberedValue(callback)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1118863769)
    val showGroupOverviewChanged = composer.changedInstance(fragment)
    var showGroupOverview = composer.rememberedValue()
    if (showGroupOverviewChanged || showGroupOverview === Composer.Empty) {
      showGroupOverview = fragment::showGroupOverview
      composer.updateRememberedValue(showGroupOverview)
    }
    composer.endReplaceGroup()
    // Arguments follow the screen's parameter list: the holder sits between the view model and the
    // callbacks, and showGroupOverview is cast to take a Group.
    CommunityScreen(
      viewModel, contextHolder, onOpenProfile, onOpenHelp, onJoinCode, onShowJoinCode,
      callback as FragmentCallbackLambda, showGroupOverview as (Group) -> Unit, composer, 0
    )
    return
  }

  /**
   * Passes the GroupOverviewFragment's view model and group to GroupOverviewScreen. It also passes
   * an onFinish reference, a ContextHolder, a FragmentCallbackLambda with index 16 and
   * openElriDex.
   */
  private fun renderGroupOverview(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as GroupOverviewFragment
    val viewModel = fragment.viewModel
    // group is read from the fragment on every composition and is not remembered. Whenever this
    // content recomposes, the screen gets the fragment's current group.
    var group_filled = fragment.group
    composer.startReplaceGroup(-611355993)
    val onFinishChanged = composer.changedInstance(fragment)
    var onFinish = composer.rememberedValue()
    if (onFinishChanged || onFinish === Composer.Empty) {
      onFinish = fragment::onFinish
      composer.updateRememberedValue(onFinish)
    }
    composer.endReplaceGroup()
    val onFinishGroup = onFinish as () -> Unit
    val contextHolder = ContextHolder(fragment.d0())
    composer.startReplaceGroup(-611352414)
    val callbackChanged = composer.changedInstance(fragment)
    var callback = composer.rememberedValue()
    if (callbackChanged || callback === Composer.Empty) {
      callback = FragmentCallbackLambda(fragment, 16)
      composer.updateRememberedValue(callback)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-611348052)
    val openElriDexChanged = composer.changedInstance(fragment)
    var openElriDex = composer.rememberedValue()
    if (openElriDexChanged || openElriDex === Composer.Empty) {
      openElriDex = fragment::openElriDex
      composer.updateRememberedValue(openElriDex)
    }
    composer.endReplaceGroup()
    GroupOverviewScreen(
      viewModel, group_filled, onFinishGroup, contextHolder, callback as FragmentCallbackLambda,
      openElriDex as (String) -> Unit, composer, 0
    )
    return
  }

  /**
   * Passes the LibraryFragment's view model, a ContextHolder and five method references, each
   * cached per fragment instance, to LibraryScreen.
   */
  private fun renderLibrary(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as LibraryFragment
    val viewModel = fragment.viewModel
    composer.startReplaceGroup(82483615)
    val openElriDexChanged = composer.changedInstance(fragment)
    var openElriDex = composer.rememberedValue()
    if (openElriDexChanged || openElriDex === Composer.Empty) {
      openElriDex = fragment::openElriDex
      composer.updateRememberedValue(openElriDex)
    }
    composer.endReplaceGroup()
    val onOpenElriDex = openElriDex as (String) -> Unit
    composer.startReplaceGroup(82484801)
    val openBridaNoChanged = composer.changedInstance(fragment)
    var openBridaNo = composer.rememberedValue()
    if (openBridaNoChanged || openBridaNo === Composer.Empty) {
      openBridaNo = fragment::openBridaNo
      composer.updateRememberedValue(openBridaNo)
    }
    composer.endReplaceGroup()
    val onOpenBridaNo = openBridaNo as (String) -> Unit
    // The ContextHolder is built between two remembered groups. It reads no slot, so placing it
    // there does not shift the slot positions of the groups that follow.
    val contextHolder = ContextHolder(fragment.d0())
    composer.startReplaceGroup(82487517)
    val openProfileChanged = composer.changedInstance(fragment)
    var openProfile = composer.rememberedValue()
    if (openProfileChanged || openProfile === Composer.Empty) {
      openProfile = fragment::openProfile
      composer.updateRememberedValue(openProfile)
    }
    composer.endReplaceGroup()
    val onOpenProfile = openProfile as () -> Unit
    composer.startReplaceGroup(82488634)
    val openHelpChanged = composer.changedInstance(fragment)
    var openHelp = composer.rememberedValue()
    if (openHelpChanged || openHelp === Composer.Empty) {
      openHelp = fragment::openHelp
      composer.updateRememberedValue(openHelp)
    }
    composer.endReplaceGroup()
    val onOpenHelp = openHelp as () -> Unit
    composer.startReplaceGroup(82489672)
    val showAnonymousOrgPickerChanged = composer.changedInstance(fragment)
    var showAnonymousOrgPicker = composer.rememberedValue()
    if (showAnonymousOrgPickerChanged || showAnonymousOrgPicker === Composer.Empty) {
      showAnonymousOrgPicker = fragment::showAnonymousOrgPicker
      composer.updateRememberedValue(showAnonymousOrgPicker)
    }
    composer.endReplaceGroup()
    LibraryScreen(
      viewModel, onOpenElriDex, onOpenBridaNo, contextHolder, onOpenProfile, onOpenHelp,
      showAnonymousOrgPicker as () -> Unit, composer, 0
    )
    return
  }

  /**
   * Passes the EvmeRiaReaderFragment's view model to EvmeRiaReaderScreen. It also passes an
   * EvmeRiaReaderActionLambda with index 2, the disablePausePrompt reference and
   * fragment.readerOptions.
   */
  private fun renderEvmeRiaReader(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val fragment = this.receiver as EvmeRiaReaderFragment
    val viewModel = fragment.viewModel
    composer.startReplaceGroup(1970091645)
    val readerActionChanged = composer.changedInstance(fragment)
    var readerAction = composer.rememberedValue()
    if (readerActionChanged || readerAction === Composer.Empty) {
      readerAction = EvmeRiaReaderActionLambda(fragment, 2)
      composer.updateRememberedValue(readerAction)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(1970101628)
    val disablePausePromptChanged = composer.changedInstance(fragment)
    var disablePausePrompt = composer.rememberedValue()
    if (disablePausePromptChanged || disablePausePrompt === Composer.Empty) {
      disablePausePrompt = fragment::disablePausePrompt
      composer.updateRememberedValue(disablePausePrompt)
    }
    composer.endReplaceGroup()
    // readerOptions is read from the fragment on every composition rather than cached, so the
    // screen always gets the fragment's current options.
    EvmeRiaReaderScreen(
      viewModel, readerAction as EvmeRiaReaderActionLambda, disablePausePrompt as () -> Unit,
      fragment.readerOptions, composer, 0
    )
    return
  }

  /**
   * Chooses a painter for the Gender receiver and passes it to B0.E1_2.a. No modifier is given.
   */
  private fun renderGenderIcon(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Each branch loads its painter inside its own replace group with a distinct key. When the
    // gender changes between compositions, that group's slots are replaced instead of reused.
    // Other and the else branch load the same resource id, so any value besides Male and Female
    // shows one shared icon.
    val painter = when((this.receiver as Gender)) {
      Gender.Male -> {
        composer.startReplaceGroup(1168489864)
        val malePainter = com.bumptech.glide.c.L(2131231177, composer, 0)
        composer.endReplaceGroup()
        malePainter
      }
      Gender.Female -> {
        composer.startReplaceGroup(1168492970)
        val femalePainter = com.bumptech.glide.c.L(2131231245, composer, 0)
        composer.endReplaceGroup()
        femalePainter
      }
      Gender.Other -> {
        composer.startReplaceGroup(1168496113)
        val otherPainter = com.bumptech.glide.c.L(2131231188, composer, 0)
        composer.endReplaceGroup()
        otherPainter
      }
      else -> {
        composer.startReplaceGroup(1168499217)
        val defaultPainter = com.bumptech.glide.c.L(2131231188, composer, 0)
        composer.endReplaceGroup()
        defaultPainter
      }
    }
    B0.E1_2.a(painter, null, null, 0L, composer, 48, 12)
  }

  /**
   * Maps the MemberRole ordinal to a string resource id and passes the resolved text on. Ordinals
   * 0, 1 and 3 each have their own id. Ordinal 2 and any other ordinal share the else id, so a
   * role at ordinal 2 shows the same label as every unlisted role.
   */
  private fun renderRoleLabel(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Depends on the declaration order of MemberRole. Reordering or inserting constants changes
    // which label each role gets.
    val ordinal = (this.receiver as MemberRole).ordinal
    val labelId = when (ordinal) {
      0 -> 2131951837
      1 -> 2131951909
      3 -> 2131951859
      else -> 2131951913
    }
    // Unlike the header routines, no style is read from a composition local here; the style
    // argument is null.
    B0.F4_2.b(
      com.bumptech.glide.d_2.w0(labelId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
      0, 0, null, null, composer, 0, 0, 131070
    )
    return
  }

  /**
   * Reached for caseIndex 20 and for any other unmatched index. It casts the receiver to
   * TermsFragment and passes its view model and onAccepted reference to the terms screen.
   */
  private fun renderTerms(composer: Composer, changed: Int) {
    if(changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val viewModel = (this.receiver as TermsFragment).viewModel
    composer.startReplaceGroup(1055514052)
    val fragment = this.receiver as TermsFragment
    // As in the other fragment routines, only a new TermsFragment instance replaces the cached
    // onAccepted reference.
    val onAcceptedChanged = composer.changedInstance(fragment)
    var onAccepted = composer.rememberedValue()
    if (onAcceptedChanged || onAccepted === Composer.Empty) {
      onAccepted = fragment::onAccepted
      composer.updateRememberedValue(onAccepted)
    }
    composer.endReplaceGroup()
    TermsScreen(viewModel, onAccepted as () -> Unit, composer, 0)
    return
  }
}
