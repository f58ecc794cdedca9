// Stand-in for com.google.firebase.firestore.SetOptions (overwrite or merge).
package com.google.firebase.firestore;

public class SetOptions {
    final boolean merge;

    protected SetOptions(boolean merge) { this.merge = merge; }

    public static SetOptions merge() { return T9.D_2.c; }
}
