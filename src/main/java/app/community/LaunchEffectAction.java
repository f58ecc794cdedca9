/*
 * Bundles one of two click-time actions, each ending with a job started by Gc.F_2.A on scope with
 * arguments null, 0 and 3. The constructor picks the mode and decides what target, pairState,
 * pairTarget, pair and payload hold. In mode 0 they hold an H0_2, three Function1 callbacks and an
 * Organization. In mode 1 they hold three more MutableStates, a Function0 and a B0.f0_2. invoke
 * casts these fields back, so each must hold the type its mode expects.
 */
package app.community;

import com.dorbelia.core.models.Organization;

import java.util.Map;

import app.ui.core.H0_2;

import app.filters.InitialLoadEffect;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Launches a coroutine in {@code scope}; mode 0 first calls {@code target} when present,
 * mode 1 first copies the pending state values into their targets.
 */
public final class LaunchEffectAction implements Function0 {
    public final int mode;
    public final Lc.e_2 scope;
    public final MutableState filters;
    public final MutableState results;
    public final MutableState flagIn;
    public final MutableState flagOut;
    public final MutableState flag2In;
    public final Object target;
    public final Object pairState;
    public final Object pairTarget;
    public final kotlin.Function pair;
    public final Object payload;

    /**
     * Mode 1 constructor: parameters six to eight become target, pairState and pairTarget, and
     * function0 and stateHolder go to pair and payload.
     */
    public LaunchEffectAction(Lc.e_2 coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Function0 function0, B0.f0_2 stateHolder) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.filters = mutableState;
        this.results = mutableState2;
        this.flagIn = mutableState3;
        this.flagOut = mutableState4;
        this.flag2In = mutableState5;
        this.target = mutableState6;
        this.pairState = mutableState7;
        this.pairTarget = mutableState8;
        this.pair = function0;
        this.payload = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The controller is cast to q1.f0_2, so an H0_2 of another class throws
                // ClassCastException. A null controller is skipped and the join job still
                // launches.
                H0_2 controller = (H0_2) this.target;
                if (controller != null) {
                    ((q1.f0_2) controller).a();
                }
                // All three callbacks, the Organization and all five states are handed to the
                // launched job, with null as its last argument.
                JoinGroupAction2 joinGroupAction2 = new JoinGroupAction2((Function1) this.pairState, (Organization) this.payload, (Function1) this.pairTarget, (Function1) this.pair, this.filters, this.results, this.flagIn, this.flagOut, this.flag2In, null);
                Gc.F_2.A(this.scope, null, 0, joinGroupAction2, 3);
                return Unit.INSTANCE;
            default:
                // The copies run synchronously, before the launch below, in fixed pairs: filters
                // to results, flagIn to flagOut, flag2In to target, pairState to pairTarget. No
                // value is checked, so nulls are copied too.
                Map map = (Map) this.filters.getValue();
                this.results.setValue(map);
                Boolean bool = (Boolean) this.flagIn.getValue();
                this.flagOut.setValue(bool);
                Boolean bool2 = (Boolean) this.flag2In.getValue();
                ((MutableState) this.target).setValue(bool2);
                // The kotlin.Pair value is copied by reference, not rebuilt.
                kotlin.Pair pair2 = (kotlin.Pair) ((MutableState) this.pairState).getValue();
                ((MutableState) this.pairTarget).setValue(pair2);
                // InitialLoadEffect receives pair as its Function0 and payload as the B0.f0_2
                // holder, with null as its last argument.
                InitialLoadEffect initialLoadEffect = new InitialLoadEffect((Function0) this.pair, (B0.f0_2) this.payload, null);
                Gc.F_2.A(this.scope, null, 0, initialLoadEffect, 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 constructor: the H0_2 goes to target, the three Function1 callbacks to pairState,
     * pairTarget and pair, and the Organization to payload.
     */
    public LaunchEffectAction(H0_2 controller, Lc.e_2 coroutineScope, Function1 function1, Organization organization, Function1 function12, Function1 function13, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.mode = 0;
        this.target = controller;
        this.scope = coroutineScope;
        this.pairState = function1;
        this.payload = organization;
        this.pairTarget = function12;
        this.pair = function13;
        this.filters = mutableState;
        this.results = mutableState2;
        this.flagIn = mutableState3;
        this.flagOut = mutableState4;
        this.flag2In = mutableState5;
    }
}
