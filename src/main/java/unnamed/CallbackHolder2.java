/*
 * A BaseCallback usable as a ContentCallback, holding one replaceable two-argument lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder2
extends BaseCallback
implements ContentCallback {
    public Function2 contentLambda;
}
