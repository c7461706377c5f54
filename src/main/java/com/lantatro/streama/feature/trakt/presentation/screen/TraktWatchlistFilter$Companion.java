/*
 * Exposes a serializer for TraktWatchlistFilter by reading the value in its lazySerializer field
 * and casting it to KSerializer.
 */
package com.lantatro.streama.feature.trakt.presentation.screen;

import kotlinx.serialization.KSerializer;


public final class TraktWatchlistFilter$Companion {
    public final KSerializer serializer() {
        return (KSerializer) TraktWatchlistFilter.lazySerializer.getValue();
    }
}
