/*
 * Wraps one SettingsNotification, which Config.getNotificationsFineCreate reaches through
 * Features.
 */
package ru.galnelio.domain.entity.config;

import ru.galnelio.domain.entity.settings.SettingsNotification;

public class Notifications {
    private SettingsNotification fineCreate;

    public SettingsNotification getFineCreate() {
        return fineCreate;
    }

    public void setFineCreate(SettingsNotification fineCreate) {
        this.fineCreate = fineCreate;
    }
}
