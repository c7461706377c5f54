package com.lantatro.streama.feature.danmaku.data;

import kotlinx.serialization.json.Json;

public abstract class DanmakuDataConstants {
    /**
     * Holds the Json.Default instance itself, so every user shares one configuration.
     */
    public static final Json defaultValue = Json.Default;
}
