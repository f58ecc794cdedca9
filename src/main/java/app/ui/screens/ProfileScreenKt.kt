/*
 * Draws the profile header strip and a separate profile content column. drawprofileScreen collects
 * the controller's current back stack entry and uses its route to choose the logo header or the
 * back-button header, and the strip's background colour. Both headers place drawAvatarButton at
 * the end when showAvatarButton is set. profileScreen maps positional calls with a default bitmask
 * onto drawprofileScreen. ProfileContent draws only from its own arguments.
 */
@file:JvmName("ProfileScreenKt")

package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import navigation.NavBridge
import theme.Dimens

/**
 * Routes that get the logo header in drawprofileScreen; any other route, or no entry yet, gets the
 * back-button header.
 */
val navTabs = listOf("home", "library", "search", "community")

/**
 * Routes with a white strip; community is in navTabs but not here, so it shows the logo header on
 * a transparent strip.
 */
val bottomNavTabs = listOf("home", "search", "library")

// Header with a back button, used below the top-level tabs.
@Composable
internal fun drawProfileBody(
    navController: NavController,
    navBridge: NavBridge,
    title: String?,
    avatar: Avatar,
    profile: BaseProfile,
    showBorder: Boolean,
    showAvatarButton: Boolean,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // Starts as null until the flow emits, so a click before the first emission passes null to
    // navigateBack.
    val currentEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    Box(modifier = Modifier.fillMaxSize()) {
        // The back icon is 44dp wide at the start edge, and the whole icon is the click target,
        // announced as a button.
        Icon(
            painter = painterResource(2131231062),
            contentDescription = stringResource(2131952135),
            modifier = Modifier
                .width(44.dp)
                .clickable(
                    role = Role.Button,
                    onClick = { navBridge.navigateBack(navController, currentEntry) }
                )
                .align(Alignment.CenterStart),
            tint = B0.x0_2.a.current.f()
        )
        title?.let {
            // Padding of 44dp plus itemSpacing on each side keeps the title clear of the 44dp back
            // icon. A long title is cut to one line with an ellipsis. A null title draws nothing.
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 44.dp + Dimens.itemSpacing)
                    .align(Alignment.Center)
                    .testTag("headerHeaderTitle"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = B0.H4_2.b.current.c
            )
        }
        // The info button runs onHelpClick and the avatar runs onProfileClick. With the button
        // off, a 44dp spacer is drawn instead.
        if (showAvatarButton) {
            drawAvatarButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                avatar = avatar,
                profile = profile,
                isPremium = showBorder,
                onEdit = onHelpClick,
                onAvatarClick = onProfileClick
            )
        } else {
            Spacer(modifier = Modifier.size(44.dp))
        }
    }
}

// Header with the app logo, used on the top-level tabs.
@Composable
internal fun drawHeader(
    title: String?,
    avatar: Avatar,
    profile: BaseProfile,
    showBorder: Boolean,
    showAvatarButton: Boolean,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    // Decompiled Java calls it with the composer and changed flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    // A logo image replaces the back icon, so nothing here navigates. The title has no side
    // padding or line limit, and no spacer replaces a hidden avatar button.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(2131231170),
            contentDescription = stringResource(2131952729),
            modifier = Modifier
                .width(44.dp)
                .align(Alignment.CenterStart)
        )
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("headerHeaderTitle"),
                color = B0.x0_2.a.current.f(),
                textAlign = TextAlign.Center,
                style = B0.H4_2.b.current.g
            )
        }
        if (showAvatarButton) {
            drawAvatarButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                avatar = avatar,
                profile = profile,
                isPremium = showBorder,
                onEdit = onHelpClick,
                onAvatarClick = onProfileClick
            )
        }
    }
}

/**
 * Two icon buttons at the end of either header: the info icon calls onEdit, which both headers
 * fill with onHelpClick, and the avatar calls onAvatarClick.
 */
@Composable
internal fun drawAvatarButton(
    modifier: Modifier,
    avatar: Avatar,
    profile: BaseProfile,
    isPremium: Boolean,
    onEdit: () -> Unit,
    onAvatarClick: () -> Unit,
    // Decompiled Java calls it with the composer and changed flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onEdit) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
        IconButton(
            onClick = { onAvatarClick() },
            modifier = Modifier.testTag("headerAvatarButton")
        ) {
            // isPremium carries the header's showBorder flag through to the avatar image.
            AvatarImage(profile = profile, avatar = avatar, isPremium = isPremium)
        }
    }
}

/**
 * [drawprofileScreen] in the form compiled callers use: each set bit of [default] takes that
 * parameter's default (1 modifier, 64 showAvatarButton, 1024 onEdit).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun profileScreen(
    modifier: Modifier?, navController: NavController?, title: String?, navBridge: Any?, onProfileClick: Function0<*>?,
    onHelpClick: Function0<*>?, showAvatarButton: Boolean, avatar: Avatar?, profile: BaseProfile?, showBorder: Boolean,
    onEdit: Function0<*>?, composer: Any?, changed: Int, changed1: Int, default: Int,
) = drawprofileScreen(
    if (default and 1 != 0) Modifier else modifier!!, navController!!, title, navBridge as NavBridge,
    { onProfileClick!!.invoke() }, { onHelpClick!!.invoke() }, if (default and 64 != 0) true else showAvatarButton,
    avatar!!, profile!!, showBorder, if (default and 1024 != 0) null else onEdit?.let { { it.invoke() } },
)

/**
 * The header variant and background follow navigation and are recomputed only when the current
 * entry's route changes their result.
 */
@Composable
fun drawprofileScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    title: String?,
    navBridge: NavBridge,
    onProfileClick: () -> Unit,
    onHelpClick: () -> Unit,
    showAvatarButton: Boolean = true,
    avatar: Avatar,
    profile: BaseProfile,
    showBorder: Boolean,
    onEdit: (() -> Unit)? = null
) {
    // This is null before the first emission, so both derived values take their fallback: the back
    // header on a transparent strip.
    val currentEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    // The null-safe chain turns a missing entry or route into null, which is not in navTabs. For
    // example, route library gives true and the logo header, while route settings gives false and
    // the back header.
    val isTopLevel by remember { derivedStateOf { currentEntry?.destination?.route in navTabs } }
    val backgroundColor by remember {
        derivedStateOf {
            // The strip is white only for home, search and library; community and all other routes
            // stay transparent.
            if (currentEntry?.destination?.route in bottomNavTabs) Color.White else Color.Transparent
        }
    }

    // The background comes first in the chain, so it also covers the status bar inset. The padding
    // then shrinks the content, and the content area is fixed at 100dp tall.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .statusBarsPadding()
            .padding(horizontal = Dimens.headerPadding)
            .height(100.dp)
    ) {
        if (isTopLevel) {
            drawHeader(
                title = title,
                avatar = avatar,
                profile = profile,
                showBorder = showBorder,
                showAvatarButton = showAvatarButton,
                onProfileClick = onProfileClick,
                onHelpClick = onHelpClick
            )
        } else {
            drawProfileBody(
                navController = navController,
                navBridge = navBridge,
                title = title,
                avatar = avatar,
                profile = profile,
                showBorder = showBorder,
                showAvatarButton = showAvatarButton,
                onProfileClick = onProfileClick,
                onHelpClick = onHelpClick
            )
        }
    }
}

/**
 * The profile page as DialogLambda2's kind 0 restarts it: the [title], the [profile]'s display name and the
 * [avatar]; the edit button runs [onEdit] while [editable], the close button [onClose]. [navController] and
 * [viewModel] navigate and load in the app; [loading] shows a spinner.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfileContent(navController: androidx.navigation.NavHostController?, viewModel: app.account.BookViewModel?, title: String?,
                   avatar: com.dorbelia.core.models.Avatar?, profile: com.dorbelia.core.models.BaseProfile?, editable: Boolean,
                   loading: Boolean, onEdit: Function0<*>, onClose: Function0<*>, composer: Any?, changed: Int) {
    // The order is fixed: close button, then title, display name and avatar when present, a
    // spinner while loading, then the account button.
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.TextButton(onClick = { onClose() }) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.close))
        }
        if (title != null) androidx.compose.material3.Text(title)
        if (profile != null) androidx.compose.material3.Text(profile.displayName)
        // The avatar is shown through its toString(), so the visible text depends on that type's
        // string form.
        if (avatar != null) androidx.compose.material3.Text(avatar.toString())
        if (loading) androidx.compose.material3.CircularProgressIndicator()
        // When editable is false, the button is drawn disabled and onEdit cannot run. A null
        // title, profile or avatar only removes its own line.
        androidx.compose.material3.TextButton(onClick = { onEdit() }, enabled = editable) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.account))
        }
    }
}
