package ru.galnelio.data.model.config

/**
 * The support phone of the city's parking service in the server's config (contacts.phone): its
 * number and title, as [PhoneRealm] stores them.
 */
class PhoneConfig {
    var number: String? = null
    var title: String? = null
}
