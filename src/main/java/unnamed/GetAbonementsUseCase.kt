package unnamed

import javax.inject.Inject

/**
 * The account's abonements, page by page: the select-abonement screen loads and scrolls them
 * through [abonementsStore].
 */
class GetAbonementsUseCase @Inject constructor(
    val abonementsStore: AbonementPaginator
) : UseCase()
