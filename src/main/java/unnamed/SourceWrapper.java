package unnamed;

import java.io.IOException;

public final class SourceWrapper extends ForwardingSource {

    public final ResponseHolder owner;

    public SourceWrapper(ResponseHolder owner, okio.Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    // The superclass does not declare IOException, so it is caught as Exception and rethrown unchanged.
    @Override public long read(okio.Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            if (e instanceof IOException) {
                // Stored on owner so it can see the read failure. A later failure replaces an
                // earlier one.
                owner.thrownException = (IOException) e;
            }
            throw e;
        }
    }
}
