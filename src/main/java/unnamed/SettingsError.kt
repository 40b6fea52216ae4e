/*
 * An ErrorBase with a shared DEFAULT; the notification constructor ignores its argument.
 */
package unnamed

import ru.galnelio.domain.entity.settings.SettingsNotification

class SettingsError() : ErrorBase() {

    constructor(settingsNotification: SettingsNotification) : this()

    companion object {
        val DEFAULT = SettingsError()
    }
}
