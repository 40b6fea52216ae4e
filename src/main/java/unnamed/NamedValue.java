/*
 * Carries one string in an AdapterAction; this class declares no equality of its own.
 */
package unnamed;

public final class NamedValue extends AdapterAction {

    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
