package app.repository;

import app.dorbelia.prefs.Optional;
import app.ui.compose.UiHelpersKt;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.User;

/**
 * With a user, switches to that user's active paper checkouts mapped by EvmeRiaCheckout.fromMap.
 * Without a user, one fixed value is emitted.
 */
public final class EvmeRiaCheckoutMapper implements Kb.f_2 {
    public final EvmeRiaCheckoutRepository owner;

    public EvmeRiaCheckoutMapper(EvmeRiaCheckoutRepository evmeRiaCheckoutRepository) {
        this.owner = evmeRiaCheckoutRepository;
    }

    @Override
    public final Object apply_2(Object o) {
        Object _value;
        _value = ((Optional) o).value;
        if (_value != null) {
            // A non-null value must be a User, or the cast throws.
            _value = rxfirestore.RxFirestoreKt.mapQueryResults(this.owner.getFirestoreRefs().paperCheckoutsCollection(((User) _value).getUid()).l(Boolean.TRUE, "active").g("last_opened_at").e(50L), new EvmeRiaCheckoutFromMap());
        } else {
            _value = Hb.e_2.m(kotlin.collections.EmptyList.INSTANCE);
        }
        return _value;
    }
}
