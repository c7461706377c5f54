/*
 * Resolves a font request to a FontHandle. It adjusts the weight from FontSettings, builds a
 * PagedResult key and consults a shared cache before loading. resolve feeds loadFont. loadFont
 * reads the cache under its lock, drops a cached entry that is no longer valid, loads outside the
 * lock, then stores the result only when no entry appeared meanwhile and the result is valid.
 */
package unnamed;

public final class CachingTypefaceResolver implements LayoutCallback {
    public final FontConfig fontConfig;
    public final FontSettings fontSettings;
    public final ContentCaptureHolder cache;
    public final ScopeHolder fontLoader;
    public final SwitchableWrapper cacheKeyFactory;
    public final DispatchFunction3 loaderCallback;

    public CachingTypefaceResolver(FontConfig fontConfig, FontSettings fontSettings) {
        ContentCaptureHolder typefaceDiskCache = DefaultConfigs.defaultBuilder;
        ScopeHolder fontLoader = new ScopeHolder(DefaultConfigs.defaultPalette);
        SwitchableWrapper cacheKeyFactory = new SwitchableWrapper(3, (byte) 0);
        this.fontConfig = fontConfig;
        this.fontSettings = fontSettings;
        this.cache = typefaceDiskCache;
        this.fontLoader = fontLoader;
        this.cacheKeyFactory = cacheKeyFactory;
        this.loaderCallback = new DispatchFunction3(this, 8);
    }

    public final FontHandle loadFont(PagedResult key) {
        ContentCaptureHolder cache = this.cache;
        SwitchFunction2 loader = new SwitchFunction2(this, key, 12);
        // The lock is held only for lookups and edits, not during loading, so two threads missing
        // the same key may both load it; the later one finds an entry present, skips the put and
        // returns its own handle.
        synchronized ((LockObject) cache.lock) {
            FontHandle cached = (FontHandle) ((EntryMap) cache.entries).get(key);
            if (cached != null) {
                if (cached.isValid()) {
                    return cached;
                }
                // A stale entry is evicted here so that the load below can replace it.
                FontHandle removed = (FontHandle) ((EntryMap) cache.entries).remove(key);
            }
        }
        FontHandle loaded;
        try {
            DispatchingLambda3 func = new DispatchingLambda3(cache, key, 22);
            loaded = (FontHandle) loader.invoke(func);
        } catch (Exception e) {
            ComposeInternals.logError("Could not load font", e);
            return null;
        }
        synchronized ((LockObject) cache.lock) {
            // An invalid loaded handle is still returned to the caller but never cached.
            if (((EntryMap) cache.entries).get(key) == null && loaded.isValid()) {
                ((EntryMap) cache.entries).put(key, loaded);
            }
        }
        return loaded;
    }

    @Override // unnamed.LayoutCallback
    public final FontHandle resolve(TypefaceFamily family, FontWeightValue weight, int style, int synthesis) {
        FontSettings settings = this.fontSettings;
        settings.getClass();
        int adjustment = settings.weightAdjustment;
        FontWeightValue adjusted = weight;
        // Both 0 and Integer.MAX_VALUE mean no adjustment. Otherwise the sum is clamped to
        // 1..1000; for example weight 900 with adjustment 300 gives 1000, and weight 100 with
        // adjustment -200 gives 1.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int v = MathUtils.coerceInInt(weight.weight + adjustment, 1, 1000);
            adjusted = new FontWeightValue(v);
        }
        FontConfig config = this.fontConfig;
        config.getClass();
        // The key uses the adjusted weight, so requests that clamp to the same weight share one
        // cache entry.
        PagedResult key = new PagedResult(family, adjusted, style, synthesis, null);
        return loadFont(key);
    }
}
