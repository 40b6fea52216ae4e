package ru.galnelio.domain.entity.config

/** A support phone from the config: the number and what it is for. */
data class Phone(
    var number: String = "",
    var title: String = ""
)
