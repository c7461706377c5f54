/*
 * Defers building a request body from a byte array until invoke runs. The constructor that was
 * used sets kind, and kind decides which helper gets the bytes.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

public final class ByteArrayBodyProvider implements ClickAction {
    public final int kind;
    public final byte[] bytes;

    public ByteArrayBodyProvider(byte[] bArr) {
        this.kind = 1;
        this.bytes = bArr;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        // Kind 0 comes from the Object constructor and sends the bytes to FormDslKt.g. Kind 1
        // comes from the byte[] constructor and sends them to MultiPartFormDataContent.a.
        switch (this.kind) {
            case 0:
                return FormDslKt.g(this.bytes);
            default:
                return MultiPartFormDataContent.a(this.bytes);
        }
    }

    public ByteArrayBodyProvider(Object bytes) {
        this.kind = 0;
        // The cast runs at construction, so a non-array argument throws ClassCastException here
        // rather than in invoke.
        this.bytes = (byte[]) bytes;
    }
}
