package unnamed

import javax.inject.Inject

/** Google Pay on the payment screens: its requests come from [repository] (GooglePayRepositoryImpl). */
class GooglePayUseCase @Inject constructor(
    val repository: GooglePayRepository
) : UseCase()
