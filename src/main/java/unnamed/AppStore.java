package unnamed;

public final class AppStore {
    public static final AppStoreCompanion Companion = new AppStoreCompanion();
    public final Key api;
    public final IntentHolder cache;

    /**
     * Each instance builds its own cache holder during construction.
     */
    public AppStore(Key api) {
        this.api = api;
        cache = new IntentHolder(new ValueLambdas(19), new CacheLambdas(13), 7);
    }
}
