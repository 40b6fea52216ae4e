/*
 * Maps each menu section to a route string. Several routes differ from the constant names:
 * ABONEMENTS_AND_PERMITS uses "abonement", USER_INFO uses "profile" and FIX_PARKING uses
 * "ended_today".
 */
package unnamed;

public enum MainMenuSection {
    REFILL("refill"),
    HISTORY("history"),
    VEHICLES("vehicles"),
    BANK_CARDS("bank_cards"),
    FINES("fines"),
    EVACUATIONS("evacuations"),
    FINES_EVACUATIONS("fines_evacuations"),
    ABONEMENTS_AND_PERMITS("abonement"),
    SETTINGS("settings"),
    FEEDBACK("feedback"),
    CHAT_BOT("chat_bot"),
    SUPPORT("support"),
    ABOUT_APP("about_app"),
    LEGAL_ENTITY("legal_entity"),
    USER_INFO("profile"),
    NOTIFICATIONS("notifications"),
    FIX_PARKING("ended_today"),
    CITY("city"),
    ;

    public final String route;

    MainMenuSection(String route) {
        this.route = route;
    }
}
