/*
 * Immutable value object that bundles three cached envelopes (calendar, watchlist, history), a
 * freshness flag for each, and a cached success state. equals covers all seven fields. hashCode
 * and toString walk the same fields in the same order, so snapshots built from equal parts compare
 * and hash equal.
 */
package unnamed;

public final class CacheSnapshot {

    /**
     * May be null; hashCode counts a null here as 0, as it does for each envelope.
     */
    public final SuccessState2 cachedSuccess;
    public final HotCacheEnvelope calendarEnvelope;
    public final boolean calendarFresh;
    public final HotCacheEnvelope historyEnvelope;
    public final boolean historyFresh;
    public final HotCacheEnvelope watchlistEnvelope;
    public final boolean watchlistFresh;

    public CacheSnapshot(HotCacheEnvelope calendarEnvelope, HotCacheEnvelope watchlistEnvelope, HotCacheEnvelope historyEnvelope, boolean calendarFresh, boolean watchlistFresh, boolean historyFresh, SuccessState2 cachedSuccess) {
        this.calendarEnvelope = calendarEnvelope;
        this.watchlistEnvelope = watchlistEnvelope;
        this.historyEnvelope = historyEnvelope;
        this.calendarFresh = calendarFresh;
        this.watchlistFresh = watchlistFresh;
        this.historyFresh = historyFresh;
        this.cachedSuccess = cachedSuccess;
    }

    public final SuccessState2 getCachedSuccess() {
        return this.cachedSuccess;
    }

    public final HotCacheEnvelope getCalendarEnvelope() {
        return this.calendarEnvelope;
    }

    public final boolean getCalendarFresh() {
        return this.calendarFresh;
    }

    public final HotCacheEnvelope getHistoryEnvelope() {
        return this.historyEnvelope;
    }

    public final boolean getHistoryFresh() {
        return this.historyFresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheSnapshot)) {
            return false;
        }
        CacheSnapshot cacheSnapshot = (CacheSnapshot) obj;
        // Envelopes and the success state are compared through SharedHelpers.objectsEqual, and the
        // three flags with ==. The && chain stops at the first field that differs.
        return SharedHelpers.objectsEqual(this.calendarEnvelope, cacheSnapshot.calendarEnvelope) && SharedHelpers.objectsEqual(this.watchlistEnvelope, cacheSnapshot.watchlistEnvelope) && SharedHelpers.objectsEqual(this.historyEnvelope, cacheSnapshot.historyEnvelope) && this.calendarFresh == cacheSnapshot.calendarFresh && this.watchlistFresh == cacheSnapshot.watchlistFresh && this.historyFresh == cacheSnapshot.historyFresh && SharedHelpers.objectsEqual(this.cachedSuccess, cacheSnapshot.cachedSuccess);
    }

    public final HotCacheEnvelope getWatchlistEnvelope() {
        return this.watchlistEnvelope;
    }

    public final boolean getWatchlistFresh() {
        return this.watchlistFresh;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order, where a null envelope adds 0. With all three
        // envelopes null, the value reaching the flag step is ((0*31+0)*31+0)*31 = 0.
        HotCacheEnvelope calendar = this.calendarEnvelope;
        int calendarHash = (calendar == null ? 0 : calendar.hashCode()) * 31;
        HotCacheEnvelope watchlist = this.watchlistEnvelope;
        int watchlistHash = (calendarHash + (watchlist == null ? 0 : watchlist.hashCode())) * 31;
        HotCacheEnvelope history = this.historyEnvelope;
        // The three freshness flags are folded in through MiscUtils.hashCombineBoolean in the same
        // order equals checks them. The success state's hash, or 0 when it is null, is added last.
        int flagsHash = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean((watchlistHash + (history != null ? history.hashCode() : 0)) * 31, 31, this.calendarFresh), 31, this.watchlistFresh), 31, this.historyFresh);
        SuccessState2 success = this.cachedSuccess;
        return flagsHash + (success != null ? success.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheSnapshot(calendarEnvelope=");
        sb.append(this.calendarEnvelope);
        sb.append(", watchlistEnvelope=");
        sb.append(this.watchlistEnvelope);
        sb.append(", historyEnvelope=");
        sb.append(this.historyEnvelope);
        sb.append(", calendarFresh=");
        sb.append(this.calendarFresh);
        sb.append(", watchlistFresh=");
        // MiscUtils.appendBooleanString receives the watchlist flag, the history label, the
        // history flag and the cachedSuccess label, so the output keeps constructor order.
        MiscUtils.appendBooleanString(sb, this.watchlistFresh, ", historyFresh=", this.historyFresh, ", cachedSuccess=");
        sb.append(this.cachedSuccess);
        sb.append(")");
        return sb.toString();
    }
}
