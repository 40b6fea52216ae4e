/*
 * Terminal action carrying an integer terminal id, with equality, hashing and text built from that
 * id alone.
 */
package unnamed;

public final class SetTerminalId extends TerminalAction {
    public final int terminalId;

    public SetTerminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public String toString() {
        return "SetTerminalId(terminalId=" + this.terminalId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetTerminalId)) return false;
        final SetTerminalId other = (SetTerminalId) o;
        return this.terminalId == other.terminalId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which stays consistent with equals comparing only
        // terminalId.
        return this.terminalId;
    }

}
