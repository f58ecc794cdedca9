/*
 * Runs showFavoriteGroups again with arguments captured at construction when called with a
 * Composer. The groups, favorite groups, profile, callbacks, isExpanded and padding pass through
 * unchanged. isExpanded is a copied boolean, so a new expansion state needs a new instance.
 */
package app.community;

import com.dorbelia.core.models.BaseProfile;

import com.bumptech.glide.ComposableScreensKt;
import app.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ProfileContentLambda implements Function2 {
    public final List groups;
    public final List favoriteGroups;
    public final BaseProfile profile;
    public final Function1 onGroupClick;
    public final Function1 onFavoriteClick;
    public final Function1 onProfileClick;
    public final Function1 onMoreClick;
    public final boolean isExpanded;
    public final Function1 onExpandChange;
    public final float padding;
    public final int changed;

    public ProfileContentLambda(List groups, List favoriteGroups, BaseProfile profile, Function1 onGroupClick, Function1 onFavoriteClick, Function1 onProfileClick, Function1 onMoreClick, boolean isExpanded, Function1 onExpandChange, float padding, int changed) {
        this.groups = groups;
        this.favoriteGroups = favoriteGroups;
        this.profile = profile;
        this.onGroupClick = onGroupClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onProfileClick = onProfileClick;
        this.onMoreClick = onMoreClick;
        this.isExpanded = isExpanded;
        this.onExpandChange = onExpandChange;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The boxed second argument is ignored. The stored changed word gets its lowest bit set
        // before ComposableScreensKt.updateChangedFlags, so 0 goes in as 1 and 4 goes in as 5, and
        // the result is the last argument.
        int y = ComposableScreensKt.updateChangedFlags(this.changed | 1);
        CommunityScreensKt.showFavoriteGroups(this.groups, this.favoriteGroups, this.profile, this.onGroupClick, this.onFavoriteClick, this.onProfileClick, this.onMoreClick, this.isExpanded, this.onExpandChange, this.padding, (Composer) obj, y);
        return Unit.INSTANCE;
    }
}
