package com.dorbelia.library.community

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ScreenContentLambda6

/** The community tab (ScreenContentLambda6 case 9), bound to [fragment]. */
@Composable
fun CommunityScreen(fragment: CommunityFragment) = ScreenContentLambda6(fragment, 9).invoke(currentComposer, 0)
