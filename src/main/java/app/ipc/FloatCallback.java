/*
 * Wraps one float for two delivery routes: dispatch sends it over RemoteCallbacks with a
 * ComposeRouteKt's token, while apply writes it into a SessionHost's player.
 */
package app.ipc;

import android.os.RemoteException;

public final class FloatCallback implements SearchNavGraph, Callback
{
    public final float value;
    /**
     * Only one of the two casts can succeed for a given target. An instance built around a
     * ComposeRouteKt supports only dispatch, and one built around a SessionHost supports only
     * apply; the other method throws ClassCastException.
     */
    public final Object target;

    public FloatCallback(Object target, float value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void dispatch(RemoteCallbacks remote, int sequence) throws RemoteException {
        remote.onFloatValue(((ComposeRouteKt) target).token, sequence, value);
    }

    @Override
    public final void apply(Request request) {
        ((SessionHost) target).controller.player.setFloatValue(value);
    }
}
