package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

/**
 * The AES-CMAC variant a serialized key's output prefix type stands for.
 */
public final class CmacVariants {
    private CmacVariants() {
    }

    /**
     * TINK, CRUNCHY and LEGACY keep their own variant, RAW has no prefix; any other type is not a
     * key this parser reads.
     */
    public static AesCmacParameters.Variant fromOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesCmacParameters.Variant.TINK;
            case CRUNCHY:
                return AesCmacParameters.Variant.CRUNCHY;
            case LEGACY:
                return AesCmacParameters.Variant.LEGACY;
            case RAW:
                return AesCmacParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
