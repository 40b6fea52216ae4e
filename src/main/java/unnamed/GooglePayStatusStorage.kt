package unnamed

/**
 * Where the Google Pay status is kept between launches: the Google Pay repository, which stores it
 * in the local storage under its key (see [SaveStatusEmitter]).
 */
typealias GooglePayStatusStorage = ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
