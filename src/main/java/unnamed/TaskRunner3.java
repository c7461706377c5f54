/*
 * An AutoCloseable that runs a two-argument block as a continuation-taking call with a flag.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface TaskRunner3 extends java.lang.AutoCloseable {
    Object run(boolean pending, kotlin.jvm.functions.Function2 block, Continuation continuation);
}
