/*
 * An injectable class with an empty constructor and no body, and it extends no UseCase.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject

class GetReservationByLastRequestedReservationUseCase @Inject constructor(

)
