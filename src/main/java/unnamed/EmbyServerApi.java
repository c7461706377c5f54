package unnamed;

/**
 * Both methods suspend. The continuation comes last, and the returned Object is either the result
 * or a suspension marker.
 */
public interface EmbyServerApi {
    Object saveServer(String str, Integer num, String str2, Continuation2 continuation);

    Object loadServer(String str, Continuation2 continuation);
}
