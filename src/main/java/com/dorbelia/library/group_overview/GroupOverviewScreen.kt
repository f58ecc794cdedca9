package com.dorbelia.library.group_overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ScreenContentLambda6

/** The group overview (ScreenContentLambda6 case 10), bound to [fragment]. */
@Composable
fun GroupOverviewScreen(fragment: GroupOverviewFragment) = ScreenContentLambda6(fragment, 10).invoke(currentComposer, 0)
