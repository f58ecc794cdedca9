/*
 * Starts a Groups function call for an RxJava Completable subscription, passing params and handing
 * the CompletableEmitter to an attached GroupTaskListener. Kind 0 calls schedule_group_deletion
 * with listener mode 1; any other kind calls remove_users with mode 0.
 */
package app.repository;

import java.util.Map;

public final class GroupsCallable implements io.reactivex.rxjava3.core.CompletableOnSubscribe {
    public final int kind;
    public final GroupRepository owner;
    /**
     * Declared as Object, but the constructor only ever sets it from a Map.
     */
    public final Object params;

    public GroupsCallable(GroupRepository groupRepository, Map map, int i) {
        this.kind = i;
        this.owner = groupRepository;
        this.params = map;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        switch (this.kind) {
            case 0:
                this.owner.firebaseProjects.getFunctions().b("Groups-schedule_group_deletion").K(this.params).addOnCompleteListener(new GroupTaskListener(emitter, this.owner, 1));
                return;
            default:
                this.owner.firebaseProjects.getFunctions().b("Groups-remove_users").K(this.params).addOnCompleteListener(new GroupTaskListener(emitter, this.owner, 0));
                return;
        }
    }
}
