/*
 * Event carrying the news id to initialise with; equality and hash code depend on newsId alone,
 * and toString prints it under the name InitNewsId.
 */
package unnamed;

public final class NewsInitEvent extends ContentEvent {
    public final int newsId;

    @Override
    public final String toString() {
        return "InitNewsId(newsId=" + this.newsId + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        return this != other ? other instanceof NewsInitEvent && this.newsId == ((NewsInitEvent)other).newsId : true;
    }

    @Override
    public final int hashCode() {
        return this.newsId;
    }

    public NewsInitEvent(final int newsId) {
        super();
        this.newsId = newsId;
    }
}
