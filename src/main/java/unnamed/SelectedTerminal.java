/*
 * AppException subclass carrying a terminal id, with equality, hash and string form based only on
 * that id.
 */
package unnamed;

public final class SelectedTerminal extends AppException {
    public final int terminalId;

    @Override
    public final String toString() {
        return "SelectedTerminal(terminalId=" + this.terminalId + ")";
    }

    public SelectedTerminal(int id) {
        this.terminalId = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectedTerminal)) return false;
        return this.terminalId == ((SelectedTerminal) o).terminalId;
    }

    @Override
    public final int hashCode() {
        // The id is the hash, so equal terminals hash alike. For example, terminalId 7 gives hash
        // 7.
        return this.terminalId;
    }
}
