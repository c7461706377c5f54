/*
 * Wraps a Deflater and an integer selector as a no-argument function that runs one of two
 * DeflaterKt checks on that Deflater and returns the result boxed as a Boolean.
 */
package unnamed;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;
import kotlin.jvm.functions.Function0;

public final class DeflaterQuery implements Function0 {
    /**
     * Only 0 gets the first check; every other value, negative ones included, falls to the default
     * branch.
     */
    public final int classId;
    public final Deflater deflater;

    public DeflaterQuery(Deflater deflater, int classId) {
        this.classId = classId;
        this.deflater = deflater;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean b;
        int i = this.classId;
        Deflater deflater = this.deflater;
        // classId picks which of the two DeflaterKt checks runs
        switch (i) {
            case 0:
                b = DeflaterKt.a(deflater);
                break;
            default:
                b = DeflaterKt.b(deflater);
                break;
        }
        return Boolean.valueOf(b);
    }
}
