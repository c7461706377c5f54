/*
 * Keeps the given Scope2, a new fy6, and a MetadataStore given a SynchronizedProg cache made from
 * sx6.j().g() and 16.
 */
package unnamed;

public final class ClientHolder {

    public final MetadataStore client;
    public final fy6 cache;
    public final Scope2 config;

    public ClientHolder(Scope2 scope2) {
        this.config = scope2;
        this.cache = new fy6();

        MetadataStore metadataStore = new MetadataStore();
        metadataStore.cache = new SynchronizedProg(sx6.j().g(), 16);
        this.client = metadataStore;
    }

}
