/*
 * Holds one O value and passes it to whichever callback shape calls in: b hands it to a
 * SessionPlayer through update, and invoke hands it to a T_2 listener through j.
 */
package app.ipc;

import app.matrix.O;
import app.matrix.T_2;

public final class ConsumerAdapter implements g3.m_2, g3.i_2
{
    public final int id;
    public final O value;

    public ConsumerAdapter(O value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final void b(Object player) {
        ((SessionPlayer) player).update(this.value);
    }

    @Override
    public final void invoke(Object listener) {
        int id = this.id;
        // A listener that is not a T_2 throws ClassCastException here, before either branch runs.
        T_2 target = (T_2) listener;
        switch (id) {
            case 0:
                target.j(this.value);
                break;
            default:
                target.j(this.value);
                break;
        }
    }
}
