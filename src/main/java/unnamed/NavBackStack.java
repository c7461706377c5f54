/*
 * Navigation back stack over a list of NavKey entries. pop removes the top entry but never the
 * last remaining one. push does nothing when the key is already on top, unwinds back to an earlier
 * copy of the key if there is one, and otherwise calls onPush and appends the key.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import kotlin.collections.CollectionsKt;

public final class NavBackStack {
    public final List backStack;
    public final Function0 onPush;

    public NavBackStack(SnapshotStateList backStack, Function0 onPush) {
        if (backStack == null) {
            throw null;
        }
        this.backStack = backStack;
        this.onPush = onPush;
    }


    public final void pop() {
        List list = this.backStack;
        // On a one-entry stack pop does nothing, so the root entry can't be removed.
        if (list.size() > 1) {
            list.remove(CollectionsKt.getLastIndex(list));
        }
    }

    public final void push(NavKey navKey) {
        if (navKey == null) {
            throw null;
        }
        List list = this.backStack;
        if (SharedHelpers.objectsEqual(CollectionsKt.lastOrNull(list), navKey)) return;
        // The search runs from the end, so the nearest occurrence is found; after previous(),
        // nextIndex() is that element's index. Example: for [A, B, C], push(A) finds index 0 and
        // removes C and then B, leaving [A] without calling onPush.
        ListIterator iterator = list.listIterator(list.size());
        int i = -1;
        while (true) {
            if (iterator.hasPrevious()) {
                if (SharedHelpers.objectsEqual((NavKey) iterator.previous(), navKey)) {
                    i = iterator.nextIndex();
                    break;
                }
            } else {
                break;
            }
        }
        if (i >= 0) {
            while (list.size() - 1 > i) {
                list.remove(list.size() - 1);
            }
        } else {
            // onPush runs before the append, and only for keys not already in the stack.
            this.onPush.invoke();
            list.add(navKey);
        }
    }
}
