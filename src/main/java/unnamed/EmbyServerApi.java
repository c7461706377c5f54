/*
 * Declares continuation-passing calls that save and load a server.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface EmbyServerApi {
    Object saveServer(String str, Integer num, String str2, Continuation continuation);

    Object loadServer(String str, Continuation continuation);
}
