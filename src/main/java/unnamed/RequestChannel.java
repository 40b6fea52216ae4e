/*
 * Declares operations around an OkHttp exchange: opening a Source from a Response, a Sink for a
 * Request, and cancelling. The interface itself fixes no call order.
 */
package unnamed;

public interface RequestChannel {
    void setListener(Request request);

    okio.Source create(okhttp3.Response connection);

    void prepare();

    void cancel();

    long estimateDelay(okhttp3.Response connection);

    okhttp3.Response.Builder createChannel(boolean flag);

    okhttp3.internal.connection.RealConnection getState();

    void start();

    okio.Sink schedule(Request request, long value);
}
