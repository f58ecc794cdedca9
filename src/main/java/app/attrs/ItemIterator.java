/*
 * Walks a NavGraph's node slots in index order and can remove the last returned node by detaching
 * it and tombstoning its slot.
 */
package app.attrs;

import app.collection.SparseArrayCompat;
import app.collection.Tombstone;
import app.kotlin.markers.MutableIteratorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator, MutableIteratorMarker {
    public final NavGraph owner;
    public boolean canRemove;
    public int index;

    public ItemIterator(NavGraph owner) {
        this.owner = owner;
        // Starting at -1 makes the first next() read slot 0.
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        return this.index + 1 < this.owner.nodes.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Each next() re-arms removal, so remove() is allowed once per returned element.
        this.canRemove = true;
        NavGraph graph = this.owner;
        return graph.nodes.values[++this.index];
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        NavGraph navGraph = this.owner;
        Object node = navGraph.nodes.values[this.index];
        androidx.navigation.NavDestination navDest = (androidx.navigation.NavDestination) node;
        // The removed destination is detached from its graph by clearing its parent.
        navDest.parent = null;
        SparseArrayCompat nodes = navGraph.nodes;
        int index = this.index;
        Object item = nodes.values[index];
        Object tombstone = Tombstone.marker;
        // A slot that already holds the tombstone is left as it is and does not set dirty again.
        if (item != tombstone) {
            nodes.values[index] = tombstone;
            nodes.dirty = true;
        }
        // Stepping back means the next call to next() reads this same slot again; clearing
        // canRemove makes a second remove() throw.
        this.index--;
        this.canRemove = false;
    }
}
