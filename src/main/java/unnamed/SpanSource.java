package unnamed;

/**
 * The source of spans that a TextFilter searches for a span's end.
 */
public interface SpanSource {
}
