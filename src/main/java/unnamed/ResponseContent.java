package unnamed;

/** An OkHttp response body (okhttp3.ResponseBody) under the name some callers read it by. */
public abstract class ResponseContent extends okhttp3.ResponseBody {
}
