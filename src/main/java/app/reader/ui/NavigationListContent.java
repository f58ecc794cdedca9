/*
 * A three-argument function that draws a navigation list through
 * CoroutineAwaiter.drawNavigationList. The first argument is ignored, the second is cast to the
 * composer, and the third is read as an int of change bits. Depending on those bits and
 * composer.B(), it either forwards the captured items, click callback, selected item, expansion
 * flag, flags and navigationState, or calls composer.O() instead.
 */
package app.reader.ui;

import app.ui.common.CoroutineAwaiter;
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NavigationListContent implements Function3 {
    public final /* synthetic */ List items;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ ReaderPublicationNavigationItemData selectedItem;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ int flags;
    public final /* synthetic */ y1.e_2 navigationState;

    public NavigationListContent(List items,
                                 Function1 onItemClick,
                                 ReaderPublicationNavigationItemData selectedItem,
                                 boolean expanded,
                                 int flags,
                                 y1.e_2 navigationState) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedItem = selectedItem;
        this.expanded = expanded;
        this.flags = flags;
        this.navigationState = navigationState;
    }

    @Override
    public Object invoke(Object ignored, Object o2, Object changed) {
        D0.o composer = (D0.o) o2;
        // The third argument must be a Number; a null or a value of another type throws here
        // before anything is drawn.
        int i = ((Number) changed).intValue();
        // Compose only when the inputs changed or the composer cannot skip this group
        if ((i & 0x11) != 16 || !composer.B()) {
            y1.e_2 navigationState = this.navigationState;
            List items = this.items;
            ReaderPublicationNavigationItemData selectedItem = this.selectedItem;
            boolean expanded = this.expanded;
            int flags = this.flags;
            CoroutineAwaiter.drawNavigationList(items, onItemClick, selectedItem, expanded, flags, navigationState, composer);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
