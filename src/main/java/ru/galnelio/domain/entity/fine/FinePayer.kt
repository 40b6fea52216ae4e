package ru.galnelio.domain.entity.fine

/** Who a fine is issued to. */
data class FinePayer(val fullName: String?)
