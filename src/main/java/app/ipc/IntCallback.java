/*
 * Applies an int to a SessionHost's player after converting it through ValueConverters. Id 0 sets
 * the mode value, and any other id sets the option value.
 */
package app.ipc;

public final class IntCallback implements Callback
{
    public final int value;
    public final int id;
    public final SessionHost session;

    public IntCallback(SessionHost session, int value, int id) {
        this.id = id;
        this.session = session;
        this.value = value;
    }

    @Override
    public final void apply(Request request) {
        // The raw int never reaches the player directly; each branch first converts it with the
        // matching ValueConverters method.
        switch (this.id) {
            case 0:
                this.session.controller.player.setModeValue(ValueConverters.toModeValue(value));
                break;
            default:
                this.session.controller.player.setOptionValue(ValueConverters.toOptionValue(value));
                break;
        }
    }
}
