/*
 * Success state of a Trakt sync screen holding calendar groups, a watchlist, history, a syncing
 * flag and an optional toast message. It has data-class equality, hashing, string form and a copy
 * that can only change the groups, the flag and the toast.
 */
package unnamed;

import java.util.List;

public final class SuccessState2 implements TraktSyncState {
    public final List calendarGroups;
    public final TraktWatchlistUi watchlist;
    public final List history;
    public final boolean isSyncing;
    public final String toastMessage;

    /**
     * Produces a state that is not syncing and has no toast message; the int argument doesn't
     * affect the result.
     */
    public SuccessState2(List calendarGroups, TraktWatchlistUi watchlist, List history, int i) {
        this(calendarGroups, watchlist, history, false, null);
    }

    public SuccessState2(List calendarGroups, TraktWatchlistUi watchlist, List history, boolean isSyncing, String toastMessage) {
        // A null list or watchlist throws NullPointerException before any field is set;
        // toastMessage alone may be null.
        if (calendarGroups == null) {
            throw null;
        }
        if (watchlist == null) {
            throw null;
        }
        if (history == null) {
            throw null;
        }
        this.calendarGroups = calendarGroups;
        this.watchlist = watchlist;
        this.history = history;
        this.isSyncing = isSyncing;
        this.toastMessage = toastMessage;
    }

    /**
     * Bits in i choose which values come from successState: bit 1 keeps calendarGroups, bit 8
     * keeps isSyncing and bit 16 keeps toastMessage. Watchlist and history are always taken from
     * successState. Example: i = 17 with isSyncing true keeps the groups and the toast and sets
     * isSyncing to true.
     */
    public static SuccessState2 copy$default(SuccessState2 successState, List calendarGroups, boolean isSyncing, String toastMessage, int i) {
        List calendarGroups2 = (i & 1) != 0 ? successState.calendarGroups : calendarGroups;
        TraktWatchlistUi watchlist = successState.watchlist;
        List history = successState.history;
        boolean isSyncing2 = (i & 8) != 0 ? successState.isSyncing : isSyncing;
        String str = (i & 16) != 0 ? successState.toastMessage : toastMessage;
        successState.getClass();
        if (calendarGroups2 == null) {
            throw null;
        }
        if (watchlist == null) {
            throw null;
        }
        if (history == null) {
            throw null;
        }
        return new SuccessState2(calendarGroups2, watchlist, history, isSyncing2, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All five fields are compared, with null-safe checks for the objects and == for the
            // flag.
            return (obj instanceof SuccessState2) && SharedHelpers.objectsEqual(this.calendarGroups, ((SuccessState2) obj).calendarGroups) && SharedHelpers.objectsEqual(this.watchlist, ((SuccessState2) obj).watchlist) && SharedHelpers.objectsEqual(this.history, ((SuccessState2) obj).history) && this.isSyncing == ((SuccessState2) obj).isSyncing && SharedHelpers.objectsEqual(this.toastMessage, ((SuccessState2) obj).toastMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as calendarGroups' hash times 31 plus watchlist's. History and then
        // isSyncing are combined next, and toastMessage is added last, counting 0 when it is null.
        int hash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineList((this.watchlist.hashCode() + (this.calendarGroups.hashCode() * 31)) * 31, 31, this.history), 31, this.isSyncing);
        String str = this.toastMessage;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints with the prefix Success( rather than the class name, listing the fields in
        // constructor order.
        StringBuilder sb = new StringBuilder("Success(calendarGroups=");
        sb.append(this.calendarGroups);
        sb.append(", watchlist=");
        sb.append(this.watchlist);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", isSyncing=");
        sb.append(this.isSyncing);
        sb.append(", toastMessage=");
        return CommonUtils.appendTwo(sb, this.toastMessage, ")");
    }
}
