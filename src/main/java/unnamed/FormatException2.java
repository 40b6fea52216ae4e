/*
 * Checked IOException subtype that carries only a message string and no cause.
 */
package unnamed;

import java.io.IOException;

public final class FormatException2 extends IOException {
    public FormatException2(String str) {
        super(str);
    }
}
