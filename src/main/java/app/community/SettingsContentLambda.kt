/*
 * Renders one of three reader-settings layouts, chosen by an integer branch. Branch 0 is a titled
 * column with ReaderSettingsScreen and a save button. Branch 1 is a dimmed full-screen backdrop
 * that centres a 380 dp Surface whose content is a new branch-0 instance. Any other value shows a
 * bottom-aligned settings panel under a sliding overlay tied to a visibility state. The two
 * constructors fill the same loosely typed fields with different types, and invoke casts those
 * fields back according to branch. The field types must therefore match the branch fixed at
 * construction.
 */
package app.community

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.reader.ReaderController
import app.reader.ui.CompactReaderSettingsPanel
import app.reader.ui.ReaderOverlayContent
import app.reader.ui.ReaderSettingsPanel
import app.reader.ui.ReaderSettingsScreen
import app.ui.composables.ActionButton
import app.ui.composables.OverlayColor
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ReaderSettingsV2

class SettingsContentLambda : @Composable () -> Unit {
    /**
     * Selects the layout in invoke. Only 0 and 1 are matched explicitly; every other value takes
     * the reader-panel path.
     */
    private val branch: Int
    private val items: List<*>
    private val onItemClick: (Any?) -> Unit
    /**
     * Holds a () -> Unit for branches 0 and 1, which is handed to ReaderSettingsScreen. For branch
     * 2 it holds the MutableState<Boolean> that drives the panel and overlay.
     */
    private val state: Any?
    private val organization: Any?
    private val isCompact: Boolean
    private val showBadge: Boolean
    /**
     * For branches 0 and 1 this is the save button's click handler. For branch 2 it is the
     * ReaderSettingsV2 given to the panel.
     */
    private val settings: Any?

    constructor(
        branch: Int,
        organization: Organization,
        items: List<*>,
        state: () -> Unit,
        settings: () -> Unit,
        onItemClick: (Any?) -> Unit,
        isCompact: Boolean,
        showBadge: Boolean
    ) {
        // Callers pass 0 or 1 here, because this constructor stores lambdas and an Organization,
        // which only those branches cast back.
        this.branch = branch
        this.items = items
        this.onItemClick = onItemClick
        this.state = state
        this.organization = organization
        this.isCompact = isCompact
        this.showBadge = showBadge
        this.settings = settings
    }

    constructor(
        state: MutableState<Boolean>,
        isCompact: Boolean,
        settings: ReaderSettingsV2,
        onItemClick: (Any?) -> Unit,
        organization: ReaderController,
        items: List<*>,
        showBadge: Boolean
    ) {
        // The branch is fixed at 2 so invoke takes the else path, whose casts expect exactly the
        // types this constructor accepts.
        this.branch = 2
        this.state = state
        this.isCompact = isCompact
        this.settings = settings
        this.onItemClick = onItemClick
        this.organization = organization
        this.items = items
        this.showBadge = showBadge
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (branch) {
            0 -> {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            stringResource(R.string.reader_settings_panel_element_title),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                    Column(modifier = Modifier.padding(25.dp)) {
                        // The stored lambda and organization are cast back to the types the screen
                        // takes; the remaining fields pass through unchanged.
                        ReaderSettingsScreen(
                            items,
                            onItemClick,
                            state as () -> Unit,
                            organization as Organization,
                            isCompact,
                            showBadge
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 25.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Clicking runs the settings lambda, so saving is done by whoever built
                        // this instance.
                        ActionButton(
                            text = stringResource(R.string.settings_saveChanges),
                            color = MaterialTheme.colors.surface,
                            onClick = settings as () -> Unit
                        )
                    }
                }
            }
            1 -> {
                // Fills the whole screen with the overlay colour at 40% alpha and centres its
                // child both ways, so the settings card floats over dimmed content.
                Column(
                    modifier = Modifier.fillMaxSize().background(OverlayColor.copy(alpha = 0.4f)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Surface content reuses this class as branch 0 with the same fields.
                    // Branch 1 is therefore branch 0 framed in a fixed-width card. Arguments
                    // follow the first constructor's parameter order, not the field order.
                    Surface(
                        modifier = Modifier.width(380.dp),
                        shape = MaterialTheme.shapes.large,
                        content = SettingsContentLambda(
                            0,
                            organization as Organization,
                            items,
                            state as () -> Unit,
                            settings as () -> Unit,
                            onItemClick,
                            isCompact,
                            showBadge
                        )
                    )
                }
            }
            else -> {
                // The same MutableState goes to the panel and to the overlay. Either can change
                // visibility, and both recompose when its value changes.
                val visible = state as MutableState<Boolean>
                Box {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // isCompact only chooses between the compact and full panel; both receive
                        // the same settings, callback, controller and visibility state.
                        if (isCompact) {
                            CompactReaderSettingsPanel(
                                settings as ReaderSettingsV2,
                                onItemClick,
                                organization as ReaderController,
                                visible
                            )
                        } else {
                            ReaderSettingsPanel(
                                settings as ReaderSettingsV2,
                                onItemClick,
                                organization as ReaderController,
                                visible
                            )
                        }
                    }
                    // This Box child comes after the panel, so the overlay draws on top of it. The
                    // offset lambdas return the full height, so the overlay enters from one full
                    // height below and leaves the same way when visible.value turns false.
                    AnimatedVisibility(
                        visible = visible.value,
                        modifier = Modifier.align(Alignment.TopStart),
                        enter = slideInVertically(initialOffsetY = { it }),
                        exit = slideOutVertically(targetOffsetY = { it }),
                        content = ReaderOverlayContent(
                            organization as ReaderController,
                            items,
                            showBadge,
                            visible
                        )
                    )
                }
            }
        }
    }
}
