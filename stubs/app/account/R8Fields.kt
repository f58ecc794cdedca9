// Stand-in for the R8 field names of library classes that app.account reads: Toolbar's a_3 (mMenuView, whose p0 is its
// presenter) and C0 (mMenuHostHelper, whose c_2 holds the menu providers), SwipeDismissBehavior's d (swipeDirection),
// AuthorizationServiceConfiguration's authEndpoint (authorizationEndpoint).
// The real fields are not public, so they are read by reflection.
package app.account

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import com.google.android.material.behavior.SwipeDismissBehavior
import menuhost.ProviderEntry
import java.util.concurrent.CopyOnWriteArrayList

private fun Any.field(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

class ToolbarMenuView(view: ActionMenuView?) {
    /** The menu view's overflow presenter, null without a menu view or presenter. */
    val p0: OverflowPresenter? =
        if (view?.field(ActionMenuView::class.java, "mPresenter") != null) OverflowPresenter(view) else null
}

class OverflowPresenter(private val view: ActionMenuView) {
    fun isOverflowShowing(): Boolean = view.isOverflowMenuShowing
}

class ToolbarMenuProviders(private val toolbar: Toolbar, helper: Any) {
    @Suppress("UNCHECKED_CAST")
    val c_2: CopyOnWriteArrayList<ProviderEntry> = CopyOnWriteArrayList(
        (helper.field(helper.javaClass, "mMenuProviders") as Collection<MenuProvider>).map { ProviderEntry(it, toolbar.menu) }
    )
}

val Toolbar.a_3: ToolbarMenuView
    get() = ToolbarMenuView(field(Toolbar::class.java, "mMenuView") as ActionMenuView?)

val Toolbar.C0: ToolbarMenuProviders
    get() = ToolbarMenuProviders(this, field(Toolbar::class.java, "mMenuHostHelper")!!)

val SwipeDismissBehavior<*>.d: Int
    get() = field(SwipeDismissBehavior::class.java, "swipeDirection") as Int

/** AuthorizationServiceConfiguration's authorizationEndpoint under the name the sign-in reads (authEndpoint). */
val net.openid.appauth.AuthorizationServiceConfiguration.authEndpoint: android.net.Uri
    get() = authorizationEndpoint
