/*
 * Plain settings record holding an integer id and one notification setting, fineCreate, with no
 * logic beyond getters and setters.
 */
package ru.galnelio.data.model.settings;

public class SettingsCommon {

    private int id;
    private SettingsNotificationCommon fineCreate;

    public SettingsNotificationCommon getFineCreate() { return fineCreate; }
    public int getId() { return id; }

    public void setFineCreate(SettingsNotificationCommon fineCreate) { this.fineCreate = fineCreate; }
    public void setId(int id) { this.id = id; }

}
