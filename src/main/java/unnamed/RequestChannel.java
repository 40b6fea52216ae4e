package unnamed;

/**
 * Each method takes the shown argument types; schedule takes a delay or time value as a long.
 */
public interface RequestChannel {
    void setListener(Request request);

    HeaderValue create(PoolConnection connection);

    void prepare();

    void cancel();

    long estimateDelay(PoolConnection connection);

    Channel createChannel(boolean flag);

    ChannelState getState();

    void start();

    Flushable schedule(Request request, long value);
}
