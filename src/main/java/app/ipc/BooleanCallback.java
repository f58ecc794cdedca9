/*
 * Carries a boolean to a RemoteCallbacks target for one ComposeRouteKt route, passing the route's
 * token and the caller's sequence number, with id choosing which remote method receives it.
 */
package app.ipc;

import android.os.RemoteException;

public final class BooleanCallback implements SearchNavGraph
{
    public final boolean value;
    public final int id;
    public final ComposeRouteKt route;

    public BooleanCallback(ComposeRouteKt route, boolean value, int id) {
        this.id = id;
        this.route = route;
        this.value = value;
    }

    @Override
    public final void dispatch(RemoteCallbacks remote, int sequence) throws RemoteException {
        // Only id 0 selects onFlagValue. Every other id, negative ones included, falls to
        // onToggleValue, so id 1 and id 7 make the same call.
        switch (this.id) {
            case 0:
                remote.onFlagValue(this.route.token, sequence, this.value);
                break;
            default:
                remote.onToggleValue(this.route.token, sequence, this.value);
                break;
        }
    }
}
