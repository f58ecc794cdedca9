/*
 * Starts one PaperBooks function call per subscription: it looks up the function by name on
 * owner.firebaseProjects.getFunctions(), sends params and attaches a completion listener that
 * receives the emitter. Kind 0 is search, 1 is create_checkout and any other kind
 * update_last_opened. The emitter is never used directly here; only the listener gets it, so i()
 * returns before the call completes.
 */
package app.repository;

import app.search.ResultCallback;

import java.util.Map;

public final class EvmeRiaCallable implements Hb.o {
    public final int kind;
    public final EvmeRiaCheckoutRepository owner;
    public final Map params;

    public EvmeRiaCallable(EvmeRiaCheckoutRepository evmeRiaCheckoutRepository, Map map, int i) {
        this.kind = i;
        this.owner = evmeRiaCheckoutRepository;
        this.params = map;
    }

    @Override
    public final void i(Sb.c emitter) {
        // search and create_checkout share EvmeRiaTaskListener but with modes 1 and 0;
        // update_last_opened uses a ResultCallback with mode 10 instead.
        switch (this.kind) {
            case 0:
                this.owner.firebaseProjects.getFunctions().b("PaperBooks-search").K(this.params).addOnCompleteListener(new EvmeRiaTaskListener(emitter, this.owner, 1));
                return;
            case 1:
                this.owner.firebaseProjects.getFunctions().b("PaperBooks-create_checkout").K(this.params).addOnCompleteListener(new EvmeRiaTaskListener(emitter, this.owner, 0));
                return;
            default:
                this.owner.firebaseProjects.getFunctions().b("PaperBooks-update_last_opened").K(this.params).addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener) new ResultCallback(emitter, 10));
                return;
        }
    }
}
