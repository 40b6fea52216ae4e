/*
 * Declares a span-end lookup over a CharSequence starting from an int argument, plus a flags
 * value.
 */
package unnamed;

public interface TextFilter {
    int findSpanEnd(SpanSource spanSource, CharSequence charSequence, int i);

    int getFlags();
}
