/*
 * Value event carrying a news item id; two instances are equal when their ids match, and the id
 * itself serves as hash code.
 */
package unnamed;

public final class NewsClickEvent extends ScreenState3 {
    public final int id;

    public NewsClickEvent(final int id) {
        super();
        this.id = id;
    }

    @Override
    public final String toString() {
        return "OnClickNews(id=" + this.id + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        return this != other ? other instanceof NewsClickEvent && this.id == ((NewsClickEvent) other).id : true;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
