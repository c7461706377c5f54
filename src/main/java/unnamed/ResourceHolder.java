package unnamed;

public final class ResourceHolder {
    public static final HolderCompanion Companion = new HolderCompanion();
    public final Key source;
    public final IntentHolder cache;

    public ResourceHolder(Key key) {
        this.source = key;
        // Each holder builds its own cache when constructed; source is kept as passed.
        this.cache = new IntentHolder(new v70(4), new IndexedFactory(2), 7);
    }
}
