/*
 * Builds four bindings for the Tink ChaCha20-Poly1305 key type once, when the class loads. Two are
 * tied to the parameter and key data classes, and two to the key's type URL, the last of these
 * with a parser adapter.
 */
package unnamed;

public abstract class TinkChaCha20Registration {

    public static final ParametersBinding keyTypeManager;
    public static final ParametersTypeBinding keyTemplateHolder;
    public static final KeyBinding keyFactory;
    public static final KeyTypeBinding keyParser;

    static {
        // Both URL-keyed bindings share this one ASCII byte sequence.
        ByteSequence typeUrl = ByteConversions.fromAscii("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        keyTypeManager = new ParametersBinding(ChaCha20Poly1305Params.class);
        keyTemplateHolder = new ParametersTypeBinding(typeUrl);
        keyFactory = new KeyBinding(ChaCha20Poly1305KeyData.class);
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(26);
        keyParser = new KeyTypeBinding(typeUrl, adapter);
    }
}
