package unnamed;

/**
 * Value object identified only by id.
 */
public final class OpenReservationPanelAction extends UiAction {
    public final int id;

    public OpenReservationPanelAction(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("OpenReservationPanelAction(id="), this.id, ")");
    }

    /**
     * Two actions are equal exactly when their ids match. hashCode returns the id itself, so equal
     * actions hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenReservationPanelAction)) {
            return false;
        }
        OpenReservationPanelAction that = (OpenReservationPanelAction) object;
        return this.id == that.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
