/*
 * Mutable holder of two texts, ru and en, each starting as an empty string.
 */
package ru.galnelio.domain.entity.abonement

class Commission {
    var ru: String = ""
    var en: String = ""
}
