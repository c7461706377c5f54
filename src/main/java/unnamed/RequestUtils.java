/*
 * Static helpers for platform APIs: getting the JobScheduler scoped to the WorkManager namespace,
 * and setting up a UrlRequest.Builder to allow a direct executor or to add headers.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.net.http.UrlRequest;

public abstract class RequestUtils {
    public static JobScheduler jobSchedulerForWork(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder ub) {
        return ub.setDirectExecutorAllowed(true);
    }

    /**
     * value is the whole header value, for example bytes=0-1023.
     */
    public static void addRangeHeader(UrlRequest.Builder ub, String value) { ub.addHeader("Range", value); }

    public static void addHeader(UrlRequest.Builder ub, String name, String value) {
        ub.addHeader(name, value);
    }
}
