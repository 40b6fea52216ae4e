package ru.galnelio.domain.entity.abonement

/**
 * How long an abonement of the DURATION interval type runs: years, months and days, each 0 when
 * the server leaves it out.
 */
class Duration {
    var years: Int = 0
    var months: Int = 0
    var days: Int = 0
}
