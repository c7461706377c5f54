package com.lantatro.streama.feature.cast;

import android.content.Context;

import com.lantatro.streama.R;

import java.util.List;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import unnamed.StringUtils;

public final class StreamaCastOptionsProvider implements OptionsProvider {
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        context.getClass();
        return null;
    }

    public CastOptions getCastOptions(Context context) {
        // A null context fails here with a NullPointerException before the resource is read.
        context.getClass();
        String string = context.getString(R.string.cast_receiver_app_id);
        string.getClass();
        // The string is trimmed first, so a resource holding only whitespace also counts as empty.
        String trim = StringUtils.trim(string).toString();
        // An empty configured id falls back to the default media receiver.
        String appId = trim.length() == 0 ? "CC1AD845" : trim;
        // Every other option keeps the builder's default (saved sessions resume, reconnection
        // service on, volume step 0.05); the receiver app is stopped when the session ends.
        return new CastOptions.Builder().setReceiverApplicationId(appId).setStopReceiverApplicationWhenEndingSession(true).build();
    }
}
