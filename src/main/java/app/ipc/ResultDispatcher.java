/*
 * Runnable that pushes a SessionPlayer's current state to a SessionHost's receivers. With id 0 it
 * publishes a state snapshot and then the player's content; with any other id it publishes only
 * the snapshot.
 */
package app.ipc;

import app.mediabrowser.ParcelableN;

public final class ResultDispatcher implements Runnable
{
    public final int id;
    public final SessionHost session;
    public final SessionPlayer player;

    public ResultDispatcher(SessionHost session, SessionPlayer player, int id) {
        this.id = id;
        this.session = session;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                SessionHost host = this.session;
                SessionPlayer current = this.player;
                // The snapshot is built from the player when the runnable executes, not when the
                // dispatcher was created, so it reflects the player at run time.
                ParcelableN state = host.createState(current);
                // In this branch the state receiver is always notified before the content
                // receiver.
                host.stateReceiver.onStateChanged(state);
                // Without command 17 the default value is published instead.
                d3.e0_2 content = current.getAvailableCommands().contains(17) ? current.getContent() : d3.e0_2.a;
                host.contentReceiver.onContentChanged(content);
                break;
            default:
                SessionHost owner = this.session;
                SessionPlayer source = this.player;
                ParcelableN snapshot = owner.createState(source);
                owner.stateReceiver.onStateChanged(snapshot);
                break;
        }
    }
}
