/*
 * Runs one GarraRio function call per subscription: it takes the function from
 * owner.getProjects().getFunctions(), sends params and attaches a JoinCodeCompleteListener holding
 * the emitter, the owner and a mode. The listener modes do not follow kind order: create uses 0,
 * find_valid 1 and apply 2.
 */
package app.repository;

import java.util.Map;

/**
 * Calls a GarraRio cloud function chosen by kind: 0 is create, 1 is apply, and any other kind is
 * find_valid.
 */
public final class GarraRioCallable implements Hb.o {
    public final int kind;
    public final ProjectGroupSource owner;
    public final Map params;

    public GarraRioCallable(ProjectGroupSource projectSyncRepository, Map map, int i) {
        this.kind = i;
        this.owner = projectSyncRepository;
        this.params = map;
    }

    @Override
    public final void i(Sb.c emitter) {
        switch (this.kind) {
            case 0:
                this.owner.getProjects().getFunctions().b("GarraRio-create").K(this.params).addOnCompleteListener(new JoinCodeCompleteListener(emitter, this.owner, 0));
                return;
            case 1:
                this.owner.getProjects().getFunctions().b("GarraRio-apply").K(this.params).addOnCompleteListener(new JoinCodeCompleteListener(emitter, this.owner, 2));
                return;
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                this.owner.getProjects().getFunctions().b("GarraRio-find_valid").K(this.params).addOnCompleteListener(new JoinCodeCompleteListener(emitter, this.owner, 1));
                return;
        }
    }
}
