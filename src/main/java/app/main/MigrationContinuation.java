/*
 * Continuation for LoginViewModel.resolveBiblioMigration, with fields for two version strings, a
 * migration stage and a completion flag. On resume it stores the result, sets label's top bit and
 * calls the function again with null, null and false plus itself.
 */
package app.main;

import com.dorbelia.core.models.MigrationStage;

public final class MigrationContinuation extends pc.ContinuationImpl {

    public String currentVersion;
    public MigrationStage stage;
    public boolean completed;
    public Object result;
    public int label;
    public final LoginViewModel owner;
    public String nextVersion;

    public MigrationContinuation(LoginViewModel loginViewModel, pc.ContinuationImpl cVar) {
        super(cVar);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.resolveBiblioMigration(null, null, false, this);
    }
}
