package ru.galnelio.data.model.config;

/**
 * The server's general settings ("config"): the time zone of the city's parking service.
 */
public class CommonConfig {

    private String timezone;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
