/*
 * Encoder with two modes over a TokenWriter: kind 0 writes the value as a string, any other kind
 * writes it as a boolean. The casts throw ClassCastException if the value or writer has another
 * type.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements ValueEncoder {
    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    @Override // unnamed.ValueEncoder
    public final void write(Object obj, Object obj2) throws IOException {
        int i = this.kind;
        switch (i) {
            case 0:
                ((TokenWriter) obj2).writeString((String) obj);
                return;
            default:
                ((TokenWriter) obj2).writeBoolean((Boolean) obj);
                return;
        }
    }
}
