/*
 * Carries a selected tab position as a value. equals and hashCode depend on position alone, and
 * the hash is the position itself. For example, two actions at position 2 are equal and both hash
 * to 2.
 */
package unnamed;

public final class TabSelectedAction extends BaseTabsAction {
    public final int position;

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("TabSelectedAction(position="), position, ")");
    }

    public TabSelectedAction(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabSelectedAction)) {
            return false;
        }
        TabSelectedAction other = (TabSelectedAction) o;
        return position == other.position;
    }

    @Override
    public final int hashCode() {
        return position;
    }
}
