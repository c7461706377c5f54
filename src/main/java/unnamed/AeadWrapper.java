/*
 * Authenticated encryption built from a u9 cipher and an l94 tagger: method a encrypts under an IV
 * from wz5.a and lays out the IV, the encrypted bytes and a tag from tagger.b, and method b
 * reverses this. Method b splits off the last tagLength bytes as the tag and gives it to tagger.a,
 * with the rebuilt tag input, before it decrypts anything. Both methods build that input the same
 * way, from the associated data, the IV-plus-ciphertext payload and an eight-byte length field.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadWrapper implements w8 {
    public final u9 primitive;
    public final l94 tagger;
    public final int tagLength;

    public AeadWrapper(u9 cipher, l94 mac, int tagLength) {
        this.primitive = cipher;
        this.tagger = mac;
        this.tagLength = tagLength;
    }

    @Override // unnamed.w8
    public final byte[] b(byte[] ciphertext, byte[] associatedData) {
        int tagLength = this.tagLength;
        // An input of 10 bytes with a tagLength of 16 stops here, before any slicing.
        if (ciphertext.length < tagLength) {
            ErrorReporter.fail("ciphertext too short");
            return null;
        }
        byte[] payload = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagLength);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagLength, ciphertext.length);
        // Null associated data counts as empty, so null and a zero-length array give the same tag.
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[][] macInput = new byte[3][];
        ByteBuffer lengthBuffer = ByteBuffer.allocate(8);
        int length = associatedData.length;
        macInput[0] = associatedData;
        macInput[1] = payload;
        // The associated data length in bits, as a big-endian long: 5 bytes give 40. Multiplying
        // by 8L keeps the product from overflowing int.
        macInput[2] = Arrays.copyOf(lengthBuffer.putLong(length * 8L).array(), 8);
        this.tagger.a(tag, ae1.z(macInput));
        u9 cipher = this.primitive;
        cipher.getClass();
        // A payload of exactly cipher.b bytes passes this check and decrypts to an empty array.
        if (payload.length < cipher.b) {
            ErrorReporter.fail("ciphertext too short");
            return null;
        }
        byte[] iv = new byte[cipher.b];
        System.arraycopy(payload, 0, iv, 0, cipher.b);
        int payloadLength = payload.length;
        int ivSize = cipher.b;
        byte[] plaintext = new byte[payloadLength - ivSize];
        cipher.a(payload, ivSize, payload.length - ivSize, plaintext, 0, iv, false);
        return plaintext;
    }

    @Override // unnamed.w8
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        u9 cipher = this.primitive;
        cipher.getClass();
        int length = plaintext.length;
        int ivSize = cipher.b;
        // This cap keeps plaintext.length + ivSize below from overflowing int.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (length > maxLength) {
            throw new GeneralSecurityException(MiscUtils.concatWithInt(maxLength, "plaintext length can not exceed "));
        }
        byte[] payload = new byte[plaintext.length + ivSize];
        byte[] iv = wz5.a(ivSize);
        System.arraycopy(iv, 0, payload, 0, ivSize);
        cipher.a(plaintext, 0, plaintext.length, payload, cipher.b, iv, true);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[][] output = new byte[2][];
        byte[][] macInput = new byte[3][];
        ByteBuffer lengthBuffer = ByteBuffer.allocate(8);
        int length2 = associatedData.length;
        macInput[0] = associatedData;
        macInput[1] = payload;
        macInput[2] = Arrays.copyOf(lengthBuffer.putLong(length2 * 8L).array(), 8);
        output[0] = payload;
        output[1] = this.tagger.b(ae1.z(macInput));
        return ae1.z(output);
    }
}
