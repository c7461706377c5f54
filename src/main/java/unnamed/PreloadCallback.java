/*
 * Receives preload events for an ExoPlaybackEngine, always with a media id String first.
 * switching_field 0 logs a loaded source, and 1 clears the engine's pendingPreload and logs a
 * prepare-error fallback. Any other value writes the id and a second String to engine.analytics.
 */
package unnamed;

public final class PreloadCallback implements SuspendFunction2 {
    public final int switching_field;
    public final ExoPlaybackEngine engine;

    public PreloadCallback(ExoPlaybackEngine exoPlaybackEngine, int i) {
        this.switching_field = i;
        this.engine = exoPlaybackEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        switch (this.switching_field) {
            case 0:
                // For cases 0 and 1, the second argument must be a Long holding the generation.
                long longValue = ((Long) obj2).longValue();
                str.getClass();
                this.engine.logEvent("exo-preload", "source-loaded targetMediaId=" + str + " generation=" + longValue);
                return UnitValue.INSTANCE;
            case 1:
                long longValue2 = ((Long) obj2).longValue();
                str.getClass();
                // pendingPreload is cleared before the log line is written.
                this.engine.pendingPreload = null;
                StringBuilder m2 = StringConcat.builderOf("fallback targetMediaId=", str, " generation=", longValue2);
                m2.append(" reason=prepare-error");
                this.engine.logEvent("exo-preload", m2.toString());
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                // The engine type goes first, then the id and the second string.
                this.engine.analytics.writeLine(this.engine.getEngineType(), str, str2);
                return UnitValue.INSTANCE;
        }
    }
}
