/*
 * Mutable news item carrying content, source, timestamp, a notification id and active, unread and
 * closed flags. Equality rests on id, content, source, active and unread only, so changing
 * timestamp, notificationId or closed never changes how two items compare.
 */
package ru.galnelio.domain.entity.news;

public class News {
    private String content;
    private int id;
    private NewsSource source;
    private long timestamp;
    private boolean active;
    private String notificationId;
    private boolean unread;
    private boolean closed;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        News news = (News) o;

        // Two items that differ only in closed, timestamp or notificationId are equal.
        if (id != news.id) return false;
        if (active != news.active) return false;
        if (unread != news.unread) return false;
        if (source != news.source) return false;
        // Null content equals only null content.
        return content != null ? content.equals(news.content) : news.content == null;

    }

    @Override
    public int hashCode() {
        // Hashes a subset of the equals fields, leaving source out, which still keeps equal items
        // hashing alike. Example: id 7, null content, active true, unread false gives 7, then 217,
        // then 6728, then 208568.
        int result = id;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (unread ? 1 : 0);
        return result;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public NewsSource getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setSource(NewsSource source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
