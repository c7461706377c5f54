/*
 * Serves one of two roles through untyped fields, chosen by the constructor that built it. The
 * layout constructor stores inputs that updateLayout casts back to build a ControlHolder, rebuilt
 * when the direction changes. The asset constructor stores an executor, a status callback, a name
 * and a file, plus a byte array picked by API level. openAsset and postResult cast fields to the
 * asset role's types, and updateLayout casts them to the layout role's types.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetFileSource {
    public final Object executor;
    public final Object callback;
    public Object session;
    public final Object files;
    public final Object config;
    public Object listener;
    public Serializable cachedValue;
    public boolean inProgress = false;

    /**
     * Layout role: session stays null here, so the first updateLayout call always builds a
     * ControlHolder.
     */
    public AssetFileSource(tl layoutInput, ContentScope contentScope, LayoutCallback layoutCallback, TextStyle interaction, List list, boolean inProgress) {
        this.executor = layoutInput;
        this.callback = interaction;
        this.inProgress = inProgress;
        this.config = contentScope;
        this.listener = layoutCallback;
        this.files = list;
    }

    public AssetFileSource(AssetManager assetManager, Executor executor, AssetStatusCallback statusCallback, String str, File file) {
        byte[] version;
        this.executor = executor;
        this.callback = statusCallback;
        this.session = str;
        this.files = file;
        // Picks a byte array by API level: 31 and up get ub4.D, 28 to 30 share ub4.E, 27 gets
        // ub4.F, 26 gets ub4.G, and anything older leaves config null.
        if (Build.VERSION.SDK_INT >= 31) {
            version = ub4.D;
        } else if (Build.VERSION.SDK_INT == 30) {
            version = ub4.E;
        } else if (Build.VERSION.SDK_INT == 29) {
            version = ub4.E;
        } else if (Build.VERSION.SDK_INT == 28) {
            version = ub4.E;
        } else if (Build.VERSION.SDK_INT == 27) {
            version = ub4.F;
        } else {
            version = Build.VERSION.SDK_INT == 26 ? ub4.G : null;
        }
        this.config = version;
    }

    public void updateLayout(uq3 direction) {
        ControlHolder controlHolder = (ControlHolder) this.session;
        // Rebuilds in three cases: there is no holder, direction is a different object from the
        // cached one, or the current holder reports stale. The direction test compares references,
        // not equals. Otherwise the existing holder is kept.
        if (controlHolder == null || direction != ((uq3) this.cachedValue) || controlHolder.isStale()) {
            this.cachedValue = direction;
            tl layoutInput = (tl) this.executor;
            TextStyle position = DescriptorBuilder.resolve((TextStyle) this.callback, direction);
            ContentScope contentScope = (ContentScope) this.config;
            LayoutCallback layoutCallback = (LayoutCallback) this.listener;
            List list = (List) this.files;
            boolean inProgress = this.inProgress;
            controlHolder = new ControlHolder(layoutInput, contentScope, layoutCallback, position, list, inProgress);
        }
        // Runs on both paths, so session ends up holding either the kept holder or the new one.
        this.session = controlHolder;
    }

    public FileInputStream openAsset(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // compressed assets cannot be opened as file descriptors
            if (message != null && message.contains("compressed")) {
                ((AssetStatusCallback) this.callback).onCompressedAsset();
            }
            // Every FileNotFoundException ends in null, whether or not the callback fired; other
            // IOExceptions propagate to the caller.
            return null;
        }
    }

    public void postResult(int i, Serializable serializable) {
        ((Executor) this.executor).execute(new PostedTask(this, i, serializable, 2));
    }
}
