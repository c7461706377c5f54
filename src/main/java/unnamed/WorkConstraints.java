/*
 * Immutable set of conditions that work must meet before it runs. They cover a required network
 * type or specific network request, charging, device idle, battery and storage not low, and
 * content URI triggers with their update and maximum delays. DEFAULT, built by the no-argument
 * constructor, requires nothing. The copy constructor takes over the source's wrapper and trigger
 * set references. equals and hashCode cover every field, reading the network request through
 * getNetworkRequest.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;

public final class WorkConstraints
{
    public static final WorkConstraints DEFAULT = new WorkConstraints();

    /**
     * Its request field holds the NetworkRequest, if any, and getNetworkRequest casts it.
     */
    public final NetworkRequestWrapper networkRequestWrapper;
    public final NetworkType requiredNetworkType;

    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;

    /**
     * hashCode calls hashCode() on this set, so it must not be null.
     */
    public final Set contentUriTriggers;

    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public WorkConstraints(final WorkConstraints workConstraints)
    {
        super();
        // getClass() throws NullPointerException when the source is null.
        workConstraints.getClass();
        requiresCharging = workConstraints.requiresCharging;
        requiresDeviceIdle = workConstraints.requiresDeviceIdle;
        // The wrapper and trigger set references are shared with the source, not copied.
        networkRequestWrapper = workConstraints.networkRequestWrapper;
        requiredNetworkType = workConstraints.requiredNetworkType;
        requiresBatteryNotLow = workConstraints.requiresBatteryNotLow;
        requiresStorageNotLow = workConstraints.requiresStorageNotLow;
        contentUriTriggers = workConstraints.contentUriTriggers;
        contentTriggerUpdateDelayMillis = workConstraints.contentTriggerUpdateDelayMillis;
        contentTriggerMaxDelayMillis = workConstraints.contentTriggerMaxDelayMillis;
    }

    public NetworkRequest getNetworkRequest()
    {
        // Casts the wrapper's request field; a null wrapper makes this throw.
        return (NetworkRequest) networkRequestWrapper.request;
    }

    public boolean equals(final Object obj)
    {
        if (this == obj) return true;
        else if (obj != null && WorkConstraints.class.equals(obj.getClass()))
        {
            // Requires the exact WorkConstraints class. Booleans and delays are checked first,
            // then the network request, the type and the triggers.
            final WorkConstraints workConstraints = (WorkConstraints) obj;
            if (requiresCharging != workConstraints.requiresCharging)
            {
                return false;
            } else if (requiresDeviceIdle != workConstraints.requiresDeviceIdle)
            {
                return false;
            } else if (requiresBatteryNotLow != workConstraints.requiresBatteryNotLow)
            {
                return false;
            } else if (requiresStorageNotLow != workConstraints.requiresStorageNotLow)
            {
                return false;
            } else if (contentTriggerUpdateDelayMillis != workConstraints.contentTriggerUpdateDelayMillis)
            {
                return false;
            } else if (contentTriggerMaxDelayMillis != workConstraints.contentTriggerMaxDelayMillis)
            {
                return false;
            } else if (!SharedHelpers.objectsEqual(getNetworkRequest(), workConstraints.getNetworkRequest()))
            {
                return false;
            } else if (requiredNetworkType != workConstraints.requiredNetworkType)
            {
                return false;
            }
            else return SharedHelpers.objectsEqual(contentUriTriggers, workConstraints.contentUriTriggers);
        }
        else return false;
    }

    public int hashCode()
    {
        // requiredNetworkType and contentUriTriggers must not be null here; a null network request
        // counts as 0.
        final int networkTypeHash = requiredNetworkType.hashCode();
        final int charging = requiresCharging ? 1 : 0;
        final int deviceIdle = requiresDeviceIdle ? 1 : 0;
        final int batteryNotLow = requiresBatteryNotLow ? 1 : 0;
        final int storageNotLow = requiresStorageNotLow ? 1 : 0;
        final long updateDelay = contentTriggerUpdateDelayMillis;
        final long maxDelay = contentTriggerMaxDelayMillis;
        final int triggersHash = contentUriTriggers.hashCode();
        final NetworkRequest networkrequest = getNetworkRequest();
        int requestHash;
        if (networkrequest != null)
        {
            requestHash = networkrequest.hashCode();
        } else
        {
            requestHash = 0;
        }
        // Chains 31 over the fields and folds each long as (int)(v ^ v >>> 32), the Long.hashCode
        // rule. The default delay of -1 gives 0xFFFFFFFF00000000, which truncates to 0.
        return (((((((networkTypeHash * 31 + charging) * 31 + deviceIdle) * 31 + batteryNotLow) * 31 + storageNotLow) * 31 + (int)(updateDelay ^ updateDelay >>> 32)) * 31 + (int)(maxDelay ^ maxDelay >>> 32)) * 31 + triggersHash) * 31 + requestHash;
    }

    public String toString()
    {
        // Lists every field except the network request, and the text ends with ", }".
        return (new StringBuilder()).append("Constraints{requiredNetworkType=").append(requiredNetworkType).append(", requiresCharging=").append(requiresCharging).append(", requiresDeviceIdle=").append(requiresDeviceIdle).append(", requiresBatteryNotLow=").append(requiresBatteryNotLow).append(", requiresStorageNotLow=").append(requiresStorageNotLow).append(", contentTriggerUpdateDelayMillis=").append(contentTriggerUpdateDelayMillis).append(", contentTriggerMaxDelayMillis=").append(contentTriggerMaxDelayMillis).append(", contentUriTriggers=").append(contentUriTriggers).append(", }").toString();
    }

    /**
     * Takes each field as given, with no checks; negative delays such as -1 are accepted.
     */
    public WorkConstraints(final NetworkRequestWrapper networkRequestWrapper, final NetworkType requiredNetworkType, final boolean requiresCharging, final boolean requiresDeviceIdle, final boolean requiresBatteryNotLow, final boolean requiresStorageNotLow, final long contentTriggerUpdateDelayMillis, final long contentTriggerMaxDelayMillis, final Set contentUriTriggers)
    {
        super();
        this.networkRequestWrapper = networkRequestWrapper;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public WorkConstraints()
    {
        this.networkRequestWrapper = new NetworkRequestWrapper(null);
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // Both content trigger delays start at -1 and the trigger set at EmptySets.EMPTY, and no
        // network, charging, idle, battery or storage condition is required.
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = EmptySets.EMPTY;
    }
}
