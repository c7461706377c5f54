/*
 * Computes a two-value night state in one of two ways chosen by kind. Kind 0 reports power-save
 * mode through the system PowerManager. Kind 1 decides day or night from the device's last known
 * location and the sun's times, falling back to fixed hours without a location. getIntentFilter
 * names the broadcasts after which the state may change, and computeState returns 2 for night or
 * power save and 1 otherwise. The twilight answer is kept in the TwilightCache until its expiry,
 * so repeated calls within that window skip the location lookup.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class NightModeCondition extends ContentObserver {
    /**
     * 0 selects the power-save branch and 1 the twilight branch in every switch below.
     */
    public final int kind;
    public final TwilightHost listener;
    /**
     * A PowerManager for kind 0 and a LocationSources for kind 1; each branch casts accordingly.
     */
    public final Object source;

    public NightModeCondition(TwilightHost twilightHost, LocationSources locationSources) {
        super(twilightHost);
        kind = 1;
        this.listener = twilightHost;
        source = locationSources;
    }

    public NightModeCondition(TwilightHost twilightHost, Context context) {
        super(twilightHost);
        kind = 0;
        this.listener = twilightHost;
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (this.kind) {
            case 1:
                // Clock changes, time-zone changes and the per-minute tick are the events after
                // which the twilight answer may differ.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter.addAction("android.intent.action.TIME_TICK");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter2;
        }
    }

    @Override
    public final int computeState() {
        int kind = this.kind;
        // 2 is the night value; it is kept unless the result turns out to be day.
        int state = 2;
        Object source = this.source;
        switch (kind) {
            case 1:
                LocationSources locationSources = (LocationSources) source;
                TwilightCache twilightCache = (TwilightCache) locationSources.cache;
                LocationManager locationManager = (LocationManager) locationSources.locationManager;
                boolean isNight;
                // While the expiry lies in the future, the cached answer is used and no location
                // is read.
                if (twilightCache.expiryMillis > System.currentTimeMillis()) {
                    isNight = twilightCache.isNight;
                } else {
                    Context context = (Context) locationSources.context;
                    Location networkLocation;
                    // A result of 0 means the permission is granted. A disabled provider or a
                    // failing lookup leaves the fix null.
                    if (ComposeDialogUtils.checkAppOpPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                networkLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                networkLocation = null;
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                            networkLocation = null;
                        }
                    } else {
                        networkLocation = null;
                    }
                    Location gpsLocation = null;
                    if (ComposeDialogUtils.checkAppOpPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location location = networkLocation;
                    // use the newer of the two fixes
                    if (gpsLocation != null && networkLocation != null
                            ? gpsLocation.getTime() > networkLocation.getTime() : gpsLocation != null) {
                        // With equal times, the network fix is kept; with only one fix, that one
                        // is used, and with none, location stays null.
                        location = gpsLocation;
                    }
                    isNight = false;
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // One calculator is created on first use and shared. Its sunrise, sunset
                        // and state fields hold only the last calculate call's results, so each
                        // read must follow its matching call.
                        if (SunCalculator.instance == null) {
                            SunCalculator.instance = new SunCalculator();
                        }
                        SunCalculator calculator = SunCalculator.instance;
                        // one day before, today and one day after
                        calculator.calculate(location.getLatitude(), location.getLongitude(),
                                currentTimeMillis - 86400000L);
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                        // Only the calculation for the current time decides isNight, and its state
                        // 1 counts as night.
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        // These values are captured before the next call overwrites them.
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(location.getLatitude(), location.getLongitude(),
                                currentTimeMillis + 86400000L);
                        long nextSunrise = calculator.sunrise;
                        long nextUpdate;
                        // The next check is one minute after the next event. With sunrise at
                        // 06:00, sunset at 18:00 and the time now 19:00, the cache expires one
                        // minute after tomorrow's sunrise.
                        if (sunrise != -1L && sunset != -1L) {
                            long next = sunrise;
                            if (currentTimeMillis > sunset) {
                                next = nextSunrise;
                            } else if (currentTimeMillis > sunrise) {
                                next = sunset;
                            }
                            nextUpdate = next + 60000L;
                        } else {
                            // no sunrise/sunset at this place today: check again in twelve hours
                            nextUpdate = currentTimeMillis + 43200000L;
                        }
                        // Only a location-based answer is cached; the fallback below leaves the
                        // cache alone, so the location is tried again on the next call.
                        twilightCache.isNight = isNight;
                        twilightCache.expiryMillis = nextUpdate;
                    } else {
                        Log.i("TwilightManager",
                                "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // 11 is Calendar.HOUR_OF_DAY
                        int hour = Calendar.getInstance().get(11);
                        // Night runs from 22:00 up to 05:59, so hour 5 is night and hour 6 is day.
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                // Day maps to 1 and night keeps 2.
                if (!isNight) {
                    state = 1;
                }
                return state;
            default:
                // Power-save mode maps to 2 and normal mode to 1.
                boolean isPowerSaveMode = PowerSaveChecks.isPowerSaveMode((PowerManager) source);
                state = 1;
                return isPowerSaveMode ? 2 : state;
        }
    }

    @Override
    public final void forceRefresh() {
        // Both kinds take the same action on the listener.
        switch (this.kind) {
            case 1:
                this.listener.setForceRefresh(true);
                return;
            default:
                this.listener.setForceRefresh(true);
                return;
        }
    }
}
