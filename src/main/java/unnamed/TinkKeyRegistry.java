/*
 * Builds the AES-GCM-SIV key registration objects once, at class load. A key manager, a primitive
 * wrapper and a key template share one type URL, and a key-type entry is added alongside them.
 */
package unnamed;

public abstract class TinkKeyRegistry {
    public static final KeyManagerWrapper keyManager;
    public static final KeyTemplateSpec keyTemplate;
    public static final KeyTypeRegistry keyTypeRegistry;
    public static final PrimitiveWrapper primitiveWrapper;

    static {
        KeyTypeUrl typeUrl = TypeUrls.of("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyManager = new KeyManagerWrapper(AesGcmSivKeyManager.class);
        primitiveWrapper = new PrimitiveWrapper(typeUrl);
        keyTypeRegistry = new KeyTypeRegistry(AesGcmSivKeyType.class);
        keyTemplate = new KeyTemplateSpec(typeUrl, new MultiFunctionAdapter(6));
    }
}
