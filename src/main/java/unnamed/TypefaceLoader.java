/*
 * Resolves subtitle typefaces by PostScript name from a list of subtitle fonts, caching each
 * loaded base typeface by font id in a concurrent map. Fonts are read from files under cacheDir
 * through fileLoader. Bold requests are derived from the base on each call through boldTransform
 * and fall back to Typeface.DEFAULT_BOLD.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

public final class TypefaceLoader {
    public final File cacheDir;
    public final Function1 fileLoader;
    public final Function1 boldTransform;
    public final ConcurrentHashMap typefaceCache;

    public TypefaceLoader(File file) {
        Function1<File, Typeface> loaderFn = SubtitleFontFiles::loadTypeface;
        Function1<Typeface, Typeface> boldFn = SubtitleFontFiles::boldOf;
        this.cacheDir = file;
        this.fileLoader = loaderFn;
        this.boldTransform = boldFn;
        this.typefaceCache = new ConcurrentHashMap<>();
    }

    public final Typeface findTypeface(String postScriptName, List<SubtitleFont> fontData, boolean bold) {
        // Throws NullPointerException when the list is null, even if postScriptName is null.
        fontData.getClass();
        SubtitleFont fd = null;
        // The first font whose id equals postScriptName wins; a null name skips the search and
        // goes straight to the fallback.
        if (postScriptName != null) {
            Iterator it = fontData.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (!SharedHelpers.objectsEqual(((SubtitleFont) next).getId(), postScriptName)) {
                        continue;
                    } else {
                        fd = (SubtitleFont) next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (fd != null) {
            String key = fd.getId();
            ConcurrentHashMap concurrentHashMap = this.typefaceCache;
            Typeface base = (Typeface) concurrentHashMap.get(key);
            // Only non-null typefaces are cached, so a file that fails to load is tried again on
            // the next call. Two threads that miss at once can both load it, and the later put
            // replaces the earlier one.
            if (base == null) {
                File resolveFontFile = SubtitleFontFiles.resolveBlobFile(this.cacheDir, fd);
                if (resolveFontFile != null) {
                    base = (Typeface) this.fileLoader.invoke(resolveFontFile);
                    if (base != null) {
                        concurrentHashMap.put(key, base);
                    }
                } else {
                    base = null;
                }
            }
            if (base != null) {
                if (bold) {
                    Typeface typefaceApplyBoldTransform = (Typeface) this.boldTransform.invoke(base);
                    // Bold variants are not cached, and a null result from the transform falls
                    // back to DEFAULT_BOLD.
                    return typefaceApplyBoldTransform == null ? Typeface.DEFAULT_BOLD : typefaceApplyBoldTransform;
                }
                return base;
            }
        }
        // Reached when no font matched or no typeface could be loaded: bold callers get
        // DEFAULT_BOLD, others get null.
        if (bold) {
            return Typeface.DEFAULT_BOLD;
        }
        return null;
    }
}
