/*
 * Immutable value record for one unit of scheduled work: its id, state, output data, timing and
 * backoff settings, constraints, attempt and period counters, tags and progress. The constructor
 * rejects null references and a zero state or backoff policy. equals and hashCode cover all
 * seventeen fields, so two records match only when every value does. toString prints each field,
 * with state and backoff policy turned into names.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import java.util.ArrayList;
import java.util.List;

public final class WorkInfoPojo {
    public final long backoffDelayDuration;
    /**
     * Coded as a nonzero int; toString prints 1 as EXPONENTIAL and 2 as LINEAR, and the
     * constructor rejects 0.
     */
    public final int backoffPolicy;
    /**
     * Not null-checked by the constructor, but equals and hashCode call its methods directly, so
     * it must be non-null.
     */
    public final Constraints constraints;
    public final long flexDuration;
    public final int generation;
    public final long initialDelay;
    public final long intervalDuration;
    public final long lastEnqueueTime;
    public final String id;
    public final Data output;
    public final int periodCount;
    /**
     * Compared with kj3.n in equals and added last, without a multiplier, in hashCode.
     */
    public final List progress;
    public final int runAttemptCount;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * Nonzero code that toString turns into a name through MiscUtils.workStateName.
     */
    public final int state;
    public final List tags;

    public WorkInfoPojo(String id, int state, Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, ArrayList tags, ArrayList progress) {
        // getClass() on each reference argument makes a null fail with NullPointerException before
        // any field is set.
        id.getClass();
        // throw null raises a NullPointerException, so a state of 0 fails construction just as a
        // null reference does.
        if (state == 0) {
            throw null;
        }
        output.getClass();
        // The same rule applies to backoffPolicy: 0 cannot be stored.
        if (backoffPolicy == 0) {
            throw null;
        }
        tags.getClass();
        progress.getClass();
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        // The list arguments are stored as given, so later changes to them show up in this record
        // and in its hash.
        this.tags = tags;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        WorkInfoPojo workInfoPojo;
        // The same reference gives true at once. Otherwise the type check runs first, then the
        // fields in constructor order, and the && chain stops at the first mismatch.
        if (this != obj) {
            return (obj instanceof WorkInfoPojo) && kj3.n(this.id, (workInfoPojo = (WorkInfoPojo) obj).id) && this.state == workInfoPojo.state && kj3.n(this.output, workInfoPojo.output) && this.initialDelay == workInfoPojo.initialDelay && this.intervalDuration == workInfoPojo.intervalDuration && this.flexDuration == workInfoPojo.flexDuration && this.constraints.equals(workInfoPojo.constraints) && this.runAttemptCount == workInfoPojo.runAttemptCount && this.backoffPolicy == workInfoPojo.backoffPolicy && this.backoffDelayDuration == workInfoPojo.backoffDelayDuration && this.lastEnqueueTime == workInfoPojo.lastEnqueueTime && this.periodCount == workInfoPojo.periodCount && this.generation == workInfoPojo.generation && this.nextScheduleTimeOverride == workInfoPojo.nextScheduleTimeOverride && this.stopReason == workInfoPojo.stopReason && kj3.n(this.tags, workInfoPojo.tags) && kj3.n(this.progress, workInfoPojo.progress);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31, starting from
        // id.hashCode() times 31. state and backoffPolicy go through CommonUtils.decrement, the
        // long, int and tags values are mixed in through the helper calls, and the hash of
        // progress is added last.
        return this.progress.hashCode() + MiscUtils.hashCombineList(StringFormat.hashCombineInt(this.stopReason, MiscUtils.hashCombineLong(StringFormat.hashCombineInt(this.generation, StringFormat.hashCombineInt(this.periodCount, MiscUtils.hashCombineLong(MiscUtils.hashCombineLong((CommonUtils.decrement(this.backoffPolicy) + StringFormat.hashCombineInt(this.runAttemptCount, (this.constraints.hashCode() + MiscUtils.hashCombineLong(MiscUtils.hashCombineLong(MiscUtils.hashCombineLong((this.output.hashCode() + ((CommonUtils.decrement(this.state) + (this.id.hashCode() * 31)) * 31)) * 31, 31, this.initialDelay), 31, this.intervalDuration), 31, this.flexDuration)) * 31, 31)) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime), 31), 31), 31, this.nextScheduleTimeOverride), 31), 31, this.tags);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkInfoPojo(id=");
        sb.append(this.id);
        sb.append(", state=");
        // state is printed as a name, not as its int code.
        sb.append(MiscUtils.workStateName(this.state));
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", initialDelay=");
        sb.append(this.initialDelay);
        sb.append(", intervalDuration=");
        sb.append(this.intervalDuration);
        sb.append(", flexDuration=");
        sb.append(this.flexDuration);
        sb.append(", constraints=");
        sb.append(this.constraints);
        sb.append(", runAttemptCount=");
        sb.append(this.runAttemptCount);
        sb.append(", backoffPolicy=");
        int i = this.backoffPolicy;
        // Example: 1 prints EXPONENTIAL, 2 prints LINEAR, and any other value prints the text
        // "null".
        sb.append(i != 1 ? i != 2 ? "null" : "LINEAR" : "EXPONENTIAL");
        sb.append(", backoffDelayDuration=");
        sb.append(this.backoffDelayDuration);
        sb.append(", lastEnqueueTime=");
        sb.append(this.lastEnqueueTime);
        sb.append(", periodCount=");
        sb.append(this.periodCount);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", nextScheduleTimeOverride=");
        sb.append(this.nextScheduleTimeOverride);
        sb.append(", stopReason=");
        sb.append(this.stopReason);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
}
