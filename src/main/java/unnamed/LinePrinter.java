/*
 * Prints lines to either a PrintStream or a PrintWriter, with an int mode choosing which, so one
 * type can wrap both kinds of output.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LinePrinter extends AppException {
    public final void printLine(String string) {
        // Mode 0 casts the writer to PrintStream and any other mode casts it to PrintWriter, so a
        // mismatched pair throws ClassCastException.
        int n = this.mode;
        Object object = this.writer;
        switch (n) {
            case 0:
                ((PrintStream) object).println((Object) string);
                return;
            default:
                ((PrintWriter) object).println((Object) string);
        }
    }

    public LinePrinter(Object object, int n) {
        super();
        this.mode = n;
        this.writer = object;
    }

    public final int mode;
    public final Object writer;
}
