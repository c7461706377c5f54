/*
 * Gives Kotlin code typed handles on the serializers of the hot tab's cache blob, its
 * continue-watching and favorite entries, and four Trakt cache records. Each property points at
 * the single INSTANCE of that type's nested $serializer class. The properties are read once, when
 * the object is first used, so all callers share those serializer objects.
 */
package com.lantatro.streama.feature.hot.data.cache

import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem
import com.lantatro.streama.feature.trakt.cache.TraktCalendarGroupCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktHistoryCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktPlaybackCacheDto
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto
import kotlinx.serialization.KSerializer

/**
 * The generated serializers of the hot tab's cached types, typed for Kotlin callers: the Java
 * classes' Companion.serializer() gives a raw KSerializer.
 */
@Suppress("UNCHECKED_CAST")
internal object HotCacheSerializers {
    /**
     * The backticks are needed because $ cannot appear in a plain Kotlin identifier. The cast is
     * not checked at run time, so an INSTANCE of the wrong type would only fail later, with a
     * ClassCastException where a decoded value is used.
     */
    val blob = HotCacheBlob.`$serializer`.INSTANCE as KSerializer<HotCacheBlob>
    val continueWatchingGroup = ContinueWatchingGroup.`$serializer`.INSTANCE as KSerializer<ContinueWatchingGroup>
    val favoriteItem = FavoriteItem.`$serializer`.INSTANCE as KSerializer<FavoriteItem>
    val traktCalendarGroup = TraktCalendarGroupCacheDto.`$serializer`.INSTANCE as KSerializer<TraktCalendarGroupCacheDto>
    val traktWatchlist = TraktWatchlistCacheDto.`$serializer`.INSTANCE as KSerializer<TraktWatchlistCacheDto>
    val traktHistory = TraktHistoryCacheDto.`$serializer`.INSTANCE as KSerializer<TraktHistoryCacheDto>
    val traktPlayback = TraktPlaybackCacheDto.`$serializer`.INSTANCE as KSerializer<TraktPlaybackCacheDto>
}
