package ru.galnelio.domain.entity.reservation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The benefit (privilege) a reservation's grant comes from. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Benefit(
    var id: Int? = null,
    var name: String? = null
)
