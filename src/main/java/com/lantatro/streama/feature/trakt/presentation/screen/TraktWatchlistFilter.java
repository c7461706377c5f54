package com.lantatro.streama.feature.trakt.presentation.screen;

import kotlinx.serialization.internal.EnumSerializer;

import unnamed.ExposedMarker;
import unnamed.LazySerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;

/**
 * The Trakt watchlist filter, and the kind of a cached watchlist item: the watchlist screen starts
 * on All, the Trakt mapper marks shows and movies with the other two. displayName is the label the
 * home rows show for an item's kind. Stored by name (the serial name below), so the order is free.
 */
@ExposedMarker
public enum TraktWatchlistFilter {
    All("全部"),
    Shows("剧集"),
    Movies("电影");

    public static final TraktWatchlistFilter$Companion Companion = new TraktWatchlistFilter$Companion();
    /** The enum's serializer, built on first use; the companion hands it out. */
    public static final LazySerializer lazySerializer = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter", values()));

    public final String displayName;

    TraktWatchlistFilter(String displayName) {
        this.displayName = displayName;
    }
}
