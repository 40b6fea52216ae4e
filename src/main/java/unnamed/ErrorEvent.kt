/*
 * Error event that stores a message string alongside its ErrorBase parent.
 */
package unnamed

public class ErrorEvent(message: String) : ErrorBase() {
    public final val message: String

    init {
        this.message = message;
    }
}
