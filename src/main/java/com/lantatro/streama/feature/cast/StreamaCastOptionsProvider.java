package com.lantatro.streama.feature.cast;

import android.content.Context;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CastConfig;
import unnamed.LaunchConfig;
import unnamed.MediaOptions;
import unnamed.SessionProvider;
import unnamed.StringUtils;
import unnamed.ThrowingHelpers;

public final class StreamaCastOptionsProvider {
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        context.getClass();
        return null;
    }

    public CastConfig getCastOptions(Context context) {
        // A null context fails here with a NullPointerException before the resource is read.
        context.getClass();
        String string = context.getString(R.string.cast_receiver_app_id);
        string.getClass();
        // The string is trimmed first, so a resource holding only whitespace also counts as empty.
        String trim = StringUtils.trim(string).toString();
        // An empty configured id falls back to the default media receiver.
        String appId = trim.length() == 0 ? "CC1AD845" : trim;
        ArrayList list = new ArrayList<>();
        LaunchConfig launchConfig = new LaunchConfig();
        ArrayList list2 = new ArrayList<>();
        MediaOptions defaultMediaOptions = CastConfig.defaultMediaOptions;
        // Options are built only when CastConfig.defaultMediaOptions is non-null; a null value
        // ends in throwNullPointer.
        if (defaultMediaOptions != null) {
            // 0.05000000074505806 is the float 0.05f widened to double.
            return new CastConfig(appId, list, true, launchConfig, true, defaultMediaOptions, true, 0.05000000074505806d, false, false, false, list2, true, false, CastConfig.controllerStyle, CastConfig.controllerSettings, false, false);
        }
        ThrowingHelpers.throwNullPointer("use Optional.orNull() instead of Optional.or(null)");
        return null;
    }
}
