/*
 * Runs one of two unrelated jobs, chosen by the kind that each constructor sets. Kind 0 measures
 * and lays out text inside a mutable state snapshot. Kind 1 rewrites a stored work specification
 * and its related rows in a work database. The fields are untyped positional slots whose meaning
 * depends on kind, and run casts each slot back to the type its constructor stored. Every resource
 * opened along the way (a trace section, a snapshot, statements and transactions) is closed in a
 * finally block, so a thrown step still releases it.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.os.Trace;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkSpec;

import java.util.List;
import java.util.Set;

public final class BackgroundWorkRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 comes from the text constructor and 1 from the database
     * constructor; the switch sends any non-zero value to the database branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final List items;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * Stores the database, the current and new specs, the list, the id string and the names set; a
     * false boolean makes run also reset the schedule mark and remove the id at the end.
     */
    public BackgroundWorkRunnable(WorkDatabase database, WorkSpec currentSpec, WorkSpec newSpec, List list, String id, Set names, boolean z) {
        this.kind = 1;
        this.first = database;
        this.second = currentSpec;
        this.third = newSpec;
        this.items = list;
        this.fourth = id;
        this.fifth = names;
        this.flag = z;
    }

    /**
     * The slot order differs from the other constructor: third holds the measure input and fourth
     * the content scope, and run casts them in exactly that order.
     */
    public BackgroundWorkRunnable(TextStyle textFieldInteraction, DirectionSetting directionSetting, List list, TextMeasureInput textMeasureInput, ContentScope contentScope, LayoutCallback layoutCallback, boolean z) {
        this.kind = 0;
        this.first = textFieldInteraction;
        this.second = directionSetting;
        this.items = list;
        this.third = textMeasureInput;
        this.fourth = contentScope;
        this.fifth = layoutCallback;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        List list = this.items;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                TextStyle textFieldInteraction = (TextStyle) obj5;
                DirectionSetting directionSetting = (DirectionSetting) obj4;
                TextMeasureInput textMeasureInput = (TextMeasureInput) obj3;
                ContentScope contentScope = (ContentScope) obj2;
                LayoutCallback layoutCallback = (LayoutCallback) obj;
                boolean z = this.flag;
                // The trace section opened here is closed in the outer finally, so it ends even if
                // creating the snapshot throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    StateSnapshot current = SnapshotUtils.currentSnapshot();
                    // Only a current snapshot of this transformed-state type can be made mutable;
                    // any other type, or a null from makeMutable, ends in IllegalStateException
                    // before any measuring.
                    AbstractTransformedState abstractTransformedState = current instanceof AbstractTransformedState ? (AbstractTransformedState) current : null;
                    AbstractTransformedState mutableSnapshot;
                    if (abstractTransformedState == null || (mutableSnapshot = abstractTransformedState.makeMutable(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter makes the mutable snapshot current and returns the one it
                        // replaced, which the finally restores even if resolving or measuring
                        // throws.
                        StateSnapshot previous = mutableSnapshot.enter();
                        try {
                            TextStyle resolved = TextLayoutUtils.resolve(textFieldInteraction, directionSetting);
                            // A null list is replaced by the shared empty list, so ControlHolder
                            // always receives a list.
                            if (list == null) {
                                list = EmptyListHolder.INSTANCE;
                            }
                            ControlHolder controlHolder = new ControlHolder(textMeasureInput, contentScope, layoutCallback, resolved, list, z);
                            // measure is called before layout on the same holder.
                            controlHolder.measure();
                            controlHolder.layout();
                        } finally {
                            StateSnapshot.restore(previous);
                        }
                    } catch (Throwable th) {
                        // If measuring fails, the snapshot is disposed without being applied and
                        // the error is rethrown, so apply below is never reached.
                        mutableSnapshot.dispose();
                        throw th;
                    }
                    // The snapshot is disposed here whether or not applying it succeeds.
                    try {
                        // Apply runs only after measuring has finished and the previous snapshot
                        // has been restored; check is then called on the result of apply.
                        mutableSnapshot.apply().check();
                    } finally {
                        mutableSnapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                WorkDatabase database = (WorkDatabase) obj5;
                WorkSpec workSpec = (WorkSpec) obj4;
                WorkSpec workSpec2 = (WorkSpec) obj3;
                String str = (String) obj2;
                Set set = (Set) obj;
                MapHandler mapHandler = database.B();
                LocationSources locationSources = database.C();
                // Builds the updated spec as a copy of the new spec, passing in the current spec's
                // b, k, n, s, u and v, and its t plus one.
                WorkSpec updatedSpec = WorkSpec.b(workSpec2, null, workSpec.b, null, workSpec.k, workSpec.n, workSpec.s, workSpec.t + 1, workSpec.u, workSpec.v, 12835837);
                // When the new spec's v equals 1, the updated spec takes its u from the new spec
                // instead and its v is incremented once more.
                if (workSpec2.v == 1) {
                    updatedSpec.u = workSpec2.u;
                    updatedSpec.v++;
                }
                // The constructor's list is applied to the updated spec, and only the spec
                // returned here is written to the database.
                WorkSpec finalSpec = ListFactory.adjust(list, updatedSpec);
                Key key2 = mapHandler.database;
                // The thread check runs before the transaction opens; markSuccessful is reached
                // only if the update statement executes without throwing.
                key2.checkThread();
                key2.beginTransaction();
                try {
                    EntityStatement entityStatement = mapHandler.updateStatement;
                    Statement statement = entityStatement.acquire();
                    try {
                        entityStatement.bind(statement, finalSpec);
                        statement.execute();
                    } finally {
                        // Releasing in finally returns the statement to its holder even when bind
                        // or execute throws.
                        entityStatement.release(statement);
                    }
                    key2.markSuccessful();
                } finally {
                    key2.endTransaction();
                }
                Key key3 = (WorkDatabase_Impl) locationSources.database;
                key3.checkThread();
                SharedStatement deleteStatement = (EntityStatement) locationSources.deleteStatement;
                // The delete statement is acquired and bound to the id before its transaction
                // begins, and the outer finally releases it whatever the transaction outcome.
                Statement statement2 = deleteStatement.acquire();
                statement2.bindString(1, str);
                try {
                    key3.beginTransaction();
                    try {
                        statement2.execute();
                        key3.markSuccessful();
                    } finally {
                        key3.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement2);
                }
                // Runs only after the delete keyed by the same id string has completed in its own
                // transaction.
                locationSources.insertNames(str, set);
                // A true flag skips both steps; otherwise the schedule mark for the id is set to
                // -1 and the id is removed through A().
                if (!this.flag) {
                    mapHandler.markScheduled(-1L, str);
                    database.A().remove(str);
                }
                return;
        }
    }
}
