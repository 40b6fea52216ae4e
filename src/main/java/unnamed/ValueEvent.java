/*
 * An Event carrying one panelId. Equality and hash depend only on that int, so two instances with
 * the same id are interchangeable in comparisons and as map keys. toString prints the id under the
 * label OpenParkomatPanelAction.
 */
package unnamed;

public final class ValueEvent extends Event {
    /**
     * Идентификатор
     */
    public final int panelId;

    /**
     * Действие открытия панели паркомата
     *
     * @param panelId Идентификатор
     */
    public ValueEvent(int panelId) {
        this.panelId = panelId;
    }

    @Override
    public String toString() {
        return "OpenParkomatPanelAction(id=" + panelId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueEvent)) return false;
        ValueEvent otherOpenParkomatPanelAction = ((ValueEvent) other);
        return this.panelId == otherOpenParkomatPanelAction.panelId;
    }

    @Override
    public int hashCode() {
        return panelId;
    }
}
