package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class TraktAuthLauncher extends ViewModelBase {

    public final TraktAuthManager authHelper;

    public TraktAuthLauncher(TraktAuthManager authHelper) {
        super();
        authHelper.getClass();
        this.authHelper = authHelper;
    }

    public final void launchAuth(Context context) {
        context.getClass();

        CacheEditor builder = new CacheEditor(0);
        ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        IntentHolder customTabsIntent = builder.buildIntent();

        this.authHelper.getClass();
        Uri uri = Uri.parse("https://trakt.tv/oauth/authorize")
                .buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "")
                .appendQueryParameter("redirect_uri", "streama://trakt-auth")
                .build();

        uri.getClass();
        ((Intent) customTabsIntent.intent).setData(uri);
        context.startActivity((Intent) customTabsIntent.intent, (Bundle) customTabsIntent.options);
    }
}
