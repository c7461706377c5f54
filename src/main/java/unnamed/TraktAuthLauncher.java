/*
 * View model that opens the Trakt OAuth authorization page in a Custom Tab, requesting an
 * authorization code with a redirect back to the app's own scheme.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModel;

public final class TraktAuthLauncher extends ViewModel {

    public final TraktAuthManager authHelper;

    public TraktAuthLauncher(TraktAuthManager authHelper) {
        super();
        // getClass serves as a null check, throwing NullPointerException on a null argument.
        authHelper.getClass();
        this.authHelper = authHelper;
    }

    public final void launchAuth(Context context) {
        context.getClass();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();

        this.authHelper.getClass();
        Uri uri = Uri.parse("https://trakt.tv/oauth/authorize")
                .buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "")
                .appendQueryParameter("redirect_uri", "streama://trakt-auth")
                .build();

        uri.getClass();
        customTabsIntent.intent.setData(uri);
        // The context must be able to start an activity; the tab's start-animation bundle is
        // passed so its transition is used.
        context.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }
}
