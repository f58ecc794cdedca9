/*
 * Feeds a mapped value and the raw value to two consumers, then walks the nodes held in the
 * V0.q_2's list looking for one that takes focus, and last runs onDone. For each requester it
 * searches the node's own chain, expanding p1.n_2 nodes through their h0 lists, and then its
 * children through an explicit stack. The first V0.v_2 for which V0.e_2.l returns true ends the
 * search, and either thrown exception skips onDone.
 */
package app.ui.screens;

public final class FocusRequesterAction implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function1 resultConsumer;
    public final kotlin.jvm.functions.Function1 mapper;
    public final Object value;
    public final kotlin.jvm.functions.Function1 valueConsumer;
    public final V0.q_2 focusRequester;
    public final kotlin.jvm.functions.Function0 onDone;

    public FocusRequesterAction(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Object obj, kotlin.jvm.functions.Function1 function13, V0.q_2 focusRequester, kotlin.jvm.functions.Function0 function0) {
        this.resultConsumer = function1;
        this.mapper = function12;
        this.value = obj;
        this.valueConsumer = function13;
        this.focusRequester = focusRequester;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 function1 = this.mapper;
        Object obj = this.value;
        // mapper runs once on value, and its result goes to resultConsumer before valueConsumer
        // gets the raw value. Both run before the focus search, so they still happen if the search
        // throws.
        this.resultConsumer.invoke(function1.invoke(obj));
        this.valueConsumer.invoke(obj);
        // Request focus: walk each requester node's focus targets until one accepts focus.
        F0.d_2 focusRequesterNodes = this.focusRequester.a;
        // With m() false, the action throws before trying any node.
        if (!focusRequesterNodes.m()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        int size = focusRequesterNodes.c;
        if (size > 0) {
            Object[] nodes = focusRequesterNodes.a;
            int index = 0;
            requestLoop: do {
                Q0.o requesterNode = (Q0.o) (V0.r_2) nodes[index];
                Q0.o node = requesterNode.a_3;
                // pending starts empty for each requester and only fills when a p1.n_2 node has
                // several matching h0 entries.
                F0.d_2 pending = null;
                while (node != null) {
                    if (node instanceof V0.v_2) {
                        if (V0.e_2.l((V0.v_2) node)) {
                            // A true result leaves both loops at once, so any remaining requesters
                            // are skipped and control goes to onDone.
                            break requestLoop;
                        }
                    } else if ((node.c_2 & 0x400) != 0 && node instanceof p1.n_2) {
                        Q0.o delegate = ((p1.n_2) node).h0;
                        int matches = 0;
                        for (; delegate != null; delegate = delegate.f) {
                            if ((delegate.c_2 & 0x400) != 0) {
                                if (++matches == 1) {
                                    node = delegate;
                                } else {
                                    if (pending == null) {
                                        pending = new F0.d_2(new Q0.o[16]);
                                    }
                                    if (node != null) {
                                        pending.b(node);
                                        node = null;
                                    }
                                    pending.b(delegate);
                                }
                            }
                        }
                        if (matches == 1) {
                            continue;
                        }
                    }
                    // Non-matching nodes, and p1.n_2 nodes with zero or several matches, take
                    // their successor from p1.f_2.f(pending); the loop ends when that yields null.
                    node = p1.f_2.f(pending);
                }
                Q0.o root = requesterNode.a_3;
                // An unattached root throws here, after the node's own chain has already been
                // tried.
                if (!root.f0) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                // The stack starts from root.f, or from what p1.f_2.b pushes for root when f is
                // null. Each round takes the top entry at index c-1.
                F0.d_2 branches = new F0.d_2(new Q0.o[16]);
                Q0.o child = root.f;
                if (child == null) {
                    p1.f_2.b(branches, root);
                } else {
                    branches.b(child);
                }
                while (branches.m()) {
                    Q0.o current = (Q0.o) branches.o(branches.c - 1);
                    if ((current.d & 0x400) == 0) {
                        p1.f_2.b(branches, current);
                        continue;
                    }
                    // Along the entry's f chain only the first node with bit 0x400 in c_2 is
                    // searched, using the same expansion, and then break ends the walk.
                    for (; current != null; current = current.f) {
                        if ((current.c_2 & 0x400) != 0) {
                            F0.d_2 pendingChildren = null;
                            while (current != null) {
                                if (current instanceof V0.v_2) {
                                    if (V0.e_2.l((V0.v_2) current)) {
                                        break requestLoop;
                                    }
                                } else if ((current.c_2 & 0x400) != 0 && current instanceof p1.n_2) {
                                    Q0.o delegate = ((p1.n_2) current).h0;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.f) {
                                        if ((delegate.c_2 & 0x400) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pendingChildren == null) {
                                                    pendingChildren = new F0.d_2(new Q0.o[16]);
                                                }
                                                if (current != null) {
                                                    pendingChildren.b(current);
                                                    current = null;
                                                }
                                                pendingChildren.b(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = p1.f_2.f(pendingChildren);
                            }
                            break;
                        }
                    }
                }
            } while (++index < size);
        }
        // Runs whether or not any node accepted focus.
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
