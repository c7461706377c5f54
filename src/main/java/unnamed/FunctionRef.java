package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a DAO's suspend deleteByServer, in the form the compiler gives a function
 * reference: Kotlin callers take it as suspend (String) -> Unit. kind picks the receiver's type:
 * 1 is ItemDao (playback progress), 2 is ClientHolder2 (favorites).
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Runs the referenced delete for the server id; the result is the suspend call's. */
    @Override
    public Object invoke(Object serverId, Object continuation) {
        switch (this.kind) {
            case 1:
                return ((ItemDao) this.receiver).deleteByServer((String) serverId, (Continuation) continuation);
            case 2:
                return ((ClientHolder2) this.receiver).deleteByServer((String) serverId, (Continuation) continuation);
            default:
                throw new IllegalArgumentException("Unknown function reference kind " + this.kind);
        }
    }
}
