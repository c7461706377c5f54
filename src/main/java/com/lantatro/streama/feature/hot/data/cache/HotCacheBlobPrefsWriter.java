/*
 * Writes a HotCacheBlob into a MutablePreferences as a JSON string under a fixed key, acting as a
 * two-argument suspend block. invoke first calls create, which copies the key and blob into a
 * fresh instance and stores the preferences argument in that instance's preferences field. It then
 * runs invokeSuspend on the copy, which encodes the blob and stores it.
 */
package com.lantatro.streama.feature.hot.data.cache;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.Continuation;
import unnamed.ConverterUtils;
import kotlinx.serialization.json.Json;
import unnamed.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.UnitValue;

// Edit block that stores the blob as JSON under the given preferences key.
public final class HotCacheBlobPrefsWriter extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the MutablePreferences handed to create; invokeSuspend casts it back, so create must
     * set it before invokeSuspend runs.
     */
    public Object preferences;
    public final HotCacheBlob blob;
    public final Preferences.Key<String> key;

    public HotCacheBlobPrefsWriter(final Preferences.Key<String> key, final HotCacheBlob blob, final Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.blob = blob;
    }

    @Override
    public final Continuation create(final Object preferences2, final Continuation continuation) {
        final HotCacheBlobPrefsWriter hotCacheBlobPrefsWriter = new HotCacheBlobPrefsWriter(this.key, this.blob, continuation);
        hotCacheBlobPrefsWriter.preferences = preferences2;
        return hotCacheBlobPrefsWriter;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Object value = ((HotCacheBlobPrefsWriter) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);

        return value;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        ConverterUtils.rethrowIfFailed(result);
        // Json.Default writes elements by name in descriptor order, so a blob with updatedAt 10
        // and payloadJson "x" becomes {"updatedAt":10,"payloadJson":"x"}.
        final String json = Json.Default.encodeToString((KSerializer) HotCacheBlob.Companion.serializer(), this.blob);
        // set replaces any earlier value under the key, so only the latest blob is kept.
        mutablePreferences.set(this.key, json);
        return UnitValue.INSTANCE;
    }
}
