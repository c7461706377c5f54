package unnamed;

import java.io.IOException;

/** Hears how an enqueued HttpCall ended (okhttp3.Callback in the project's types). */
public interface HttpResponseListener {
    void onResponse(HttpCall call, HttpResponse2 response);

    void onFailure(HttpCall call, IOException exception);
}
