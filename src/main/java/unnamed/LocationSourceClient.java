package unnamed;

/**
 * The client of a location-like source that {@link ObservableSourceAdapter} bridges to RxJava: two values
 * read at once ({@link #a()}, {@link #c()}), two one-off requests ({@link #b}, {@link #d}) and one stream
 * of updates ({@link #e}) whose results go to the {@link SourceCallback} given.
 */
public interface LocationSourceClient {
    Object a();

    void b(SourceCallback callback);

    Object c();

    void d(SourceCallback callback);

    void e(SourceCallback callback);
}
