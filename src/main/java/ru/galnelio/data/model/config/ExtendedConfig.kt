/*
 * Config holder for city, contacts and timezone, each null by default.
 */
package ru.galnelio.data.model.config

class ExtendedConfig {
    var city: String? = null

    var contacts: ContactsConfig? = null

    var timezone: String? = null
}
