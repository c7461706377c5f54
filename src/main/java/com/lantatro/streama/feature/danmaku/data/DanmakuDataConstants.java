package com.lantatro.streama.feature.danmaku.data;

import unnamed.JsonDefaults;
import kotlinx.serialization.json.Json;

public abstract class DanmakuDataConstants {
    /**
     * Holds the JsonDefaults.DEFAULT instance itself, so every user shares one configuration.
     */
    public static final Json defaultValue = JsonDefaults.DEFAULT;
}
