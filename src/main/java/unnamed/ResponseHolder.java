package unnamed;

import java.io.IOException;

/**
 * The response body whose source a SourceWrapper reads: the last read failure of that source is
 * kept in {@link #thrownException}, so the caller can tell it apart from a failure of its own.
 */
public class ResponseHolder {
    public IOException thrownException;
}
