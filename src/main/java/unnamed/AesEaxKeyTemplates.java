/*
 * Builds the shared registration objects for the key type named by the AesEaxKey type URL once, at
 * class load: a primitive wrapper over the proto class, a key manager, a template, and a template
 * entry.
 */
package unnamed;

public abstract class AesEaxKeyTemplates {
    public static final KeyManager aesEaxKeyManager;
    public static final KeyTemplate aesEaxKeyTemplate;
    public static final KeyTemplateEntry aesEaxKeyTemplateEntry;
    public static final PrimitiveWrapper aesEaxPrimitiveWrapper;

    static {
        // The template and the entry both get this one TypeUrl, so they always name the same key
        // type.
        TypeUrl typeUrl = KeyTemplateFactory.typeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        aesEaxPrimitiveWrapper = new PrimitiveWrapper(AesEaxKeyProto.class);
        aesEaxKeyTemplate = new KeyTemplate(typeUrl);
        aesEaxKeyManager = new KeyManager(AesEaxKeyManagerImpl.class);
        aesEaxKeyTemplateEntry = new KeyTemplateEntry(typeUrl, new MultiFunctionAdapter(4));
    }
}
