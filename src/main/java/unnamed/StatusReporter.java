/*
 * Reports the outcome of a finished call. On completion it checks that the client is active and
 * reporting is allowed, then picks sampling limits from the global config or from a per-client
 * resolution. It derives status and error codes plus optional timing and posts the record to the
 * client's handler. findResolution decides whether a client-level resolution admits this method
 * key.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class StatusReporter implements ResultListener {

   public final ConnectionClient client;
   public final int methodKey;
   public final CacheKey2 apiKey;
   /**
    * A value of 0 or less turns timing off; both reported times are then sent as 0 and latency as
    * -1.
    */
   public final long startTimeMillis;
   public final long startElapsedRealtime;

   public StatusReporter(ConnectionClient client, int methodKey, CacheKey2 apiKey, long startTimeMillis, long startElapsedRealtime) {
      this.client = client;
      this.methodKey = methodKey;
      this.apiKey = apiKey;
      this.startTimeMillis = startTimeMillis;
      this.startElapsedRealtime = startElapsedRealtime;
   }

   public static Resolution findResolution(ClientEntry entry, com.google.android.gms.common.internal.a client, int methodKey) {
      ConnectionInfo info = client.w;
      Resolution resolution;
		if (info == null) {
			resolution = null;
		} else {
			resolution = info.resolution;
		}

		if (resolution != null && resolution.enabled) {
			// Only keys on the include list, or absent from the exclude list, are reported
			int[] included = resolution.includedKeys;
			int index = 0;
			// The include list takes precedence, and when present the exclude list is ignored;
			// e.g. included [4, 9] passes key 9 but returns null for key 5.
			if (included != null) {
				while (true) {
					if (index >= included.length) {
						return null;
					}

					if (included[index] == methodKey) {
						break;
					}

					++index;
				}
			} else {
				int[] excluded = resolution.excludedKeys;
				if (excluded != null) {
					for (; index < excluded.length; index++) {
						if (excluded[index] == methodKey) {
							return null;
						}
					}
				}
			}
         // Even a matching key is refused once the entry's callCount reaches maxCallCount.
         return entry.callCount < resolution.maxCallCount ? resolution : null;
      } else {
         return null;
      }
   }

	@Override
	public final void onComplete(c70 task) {
		ConnectionClient client = this.client;
		if (client.isActive()) {
			ConfigResponse config = (ConfigResponse) Bucket.getInstance().config;
			// A missing config doesn't block reporting; then defaults of 5000 for interval, 100
			// for max calls and 0 for version apply.
			if (config == null || config.enabled) {
				ClientEntry entry = (ClientEntry) client.clients.get(this.apiKey);
				if (entry != null && entry.client instanceof com.google.android.gms.common.internal.a) {
					com.google.android.gms.common.internal.a baseClient = (com.google.android.gms.common.internal.a) entry.client;
					long startTime = this.startTimeMillis;
					boolean recordTiming;
					if (startTime > 0L) {
						recordTiming = true;
					} else {
						recordTiming = false;
					}

					int clientVersion = baseClient.q;
					int version;
					int interval;
					int maxCalls;
					if (config != null) {
						recordTiming &= config.timingEnabled;
						interval = config.interval;
						maxCalls = config.maxCallCount;
						version = config.version;
						if (baseClient.w != null && !baseClient.n()) {
							Resolution resolution = findResolution(entry, baseClient, this.methodKey);
							// With a resolution in play, a null one drops the report entirely, and
							// a found one's timing flag and call limit replace the config's.
							if (resolution == null) {
								return;
							}

							recordTiming = resolution.timingEnabled && startTime > 0L;
							maxCalls = resolution.maxCallCount;
						}
					} else {
						interval = 5000;
						maxCalls = 100;
						version = 0;
					}

					int statusCode;
					int errorCode = 0;
					int latency = -1;
					// Success reports 0; an lm exception reports its status code and the details
					// code, or -1 without details; any other failure reports 101 and -1.
					if (task.f()) {
						statusCode = 0;
					} else {
						Exception exception = task.d();
						if (exception instanceof lm) {
							Status status = ((lm) exception).e;
							statusCode = status.e;
							ErrorDetails details = status.h;
							if (details != null) {
								errorCode = details.code;
							} else {
								errorCode = -1;
							}
						} else {
							statusCode = 101;
							errorCode = -1;
						}
					}

					long currentTime;
					if (recordTiming) {
						long startElapsed = this.startElapsedRealtime;
						currentTime = System.currentTimeMillis();
						// Latency uses elapsedRealtime so wall-clock changes don't distort it,
						// while the start and end stamps stay wall-clock times.
						latency = (int) (SystemClock.elapsedRealtime() - startElapsed);
					} else {
						startTime = 0L;
						currentTime = 0L;
					}

					nj4 invocation = new nj4(this.methodKey, statusCode, errorCode, startTime, currentTime, (String) null, (String) null, clientVersion, latency);
					wu8 message = new wu8(invocation, version, interval, maxCalls);
					Handler handler = client.handler;
					handler.sendMessage(handler.obtainMessage(18, message));
				}
			}
		}
	}
}
