package com.lantatro.streama.feature.danmaku.data;

import unnamed.JsonDefaults;
import unnamed.JsonFormat;

public abstract class DanmakuDataConstants {
    /**
     * Holds the JsonDefaults.DEFAULT instance itself, so every user shares one configuration.
     */
    public static final JsonFormat defaultValue = JsonDefaults.DEFAULT;
}
