/*
 * Holds one notification type with its sms and email flags as a mutable bean with value equality
 * over all three fields; both flags are false until set.
 */
package ru.galnelio.domain.entity.settings;

import java.util.Objects;

/**
 * Whether the user gets notifications of one type by sms and by email.
 */
public class SettingsNotification {

    private NotificationType notificationType;

    private boolean sms;

    private boolean email;

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SettingsNotification that = (SettingsNotification) object;
        // Enum constants are single instances, so == compares notificationType by value, and two
        // nulls also match.
        return sms == that.sms && email == that.email && notificationType == that.notificationType;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; User.hashCode depends on this through its
        // notification list.
        return Objects.hash(notificationType, sms, email);
    }
}
