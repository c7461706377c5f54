package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The mpv video decoder mode. key is the value stored as the decoder preference and handed to mpv's
 * hwdec option: AUTO lets mpv choose ("auto", the preference's default), HW decodes with MediaCodec
 * and copies frames back ("mediacodec-copy"), HW_PLUS renders MediaCodec output directly, the fast
 * path shown as "HW+" ("mediacodec"), and SW decodes in software ("no").
 */
public enum AppearanceMode {
    AUTO("auto"),
    HW("mediacodec-copy"),
    HW_PLUS("mediacodec"),
    SW("no");

    /** Every mode in declaration order. */
    public static final List<AppearanceMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    AppearanceMode(String key) {
        this.key = key;
    }

    /** An unknown key gives AUTO. */
    public static AppearanceMode fromKey(String key) {
        return ModeLookup.fromKey(key);
    }
}
