package ru.garrotor.fixparking.completedreservation.internal.domain.usecases

/**
 * What the completed reservation's info-of-changes section tells (GetInfoOfChangesTypeUseCase):
 * nothing, that nothing changes, that an extra payment is needed, or that the changed reservation
 * is cheaper (the difference goes back to the user, or to the legal entity for its driver).
 */
internal enum class InfoOfChangesType {
    NONE,
    NO_CHANGES,
    EXTRA_PAYMENT_REQUIRED,
    HAS_BECOME_CHEAPER,
    HAS_BECOME_CHEAPER_DRIVER,
}
