/*
 * Forwards getFlags and findSpanEnd unchanged to a wrapped TextFilter. Two wrappers are equal when
 * their delegates are equal, and the hash is the delegate's own, which keeps equals and hashCode
 * consistent for use in sets and maps.
 */
package unnamed;

public final class ParserWrapper implements TextFilter {
    public final TextFilter delegate;

    public ParserWrapper(TextFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getFlags() {
      return delegate.getFlags();
    }

    @Override
    public int findSpanEnd(SpanSource state, CharSequence input, int startPosition) {
      return delegate.findSpanEnd(state, input, startPosition);
    }

    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ParserWrapper) {
        ParserWrapper that = (ParserWrapper) obj;
        return this.delegate.equals(that.delegate);
      }
      return false;
    }

    @Override public int hashCode() {
      return delegate.hashCode();
    }
}
