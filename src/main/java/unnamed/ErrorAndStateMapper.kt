package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.AccountContext
import ru.galnelio.domain.entity.account.User
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

// The bank cards' config source (an ActionSource) hands its items here too: they pass.
val ignoreErrorEmpty: (Any?) -> Any? = { value ->
    if (value is Throwable) NoneResult else value
}

val errorWrapper: (Throwable) -> WebResult = { e -> ResultError(e) }
val isSuccessFilter: (ValueOrNone) -> Boolean = { it.isPresent() }

/**
 * A null message becomes an empty string rather than failing.
 */
val errorMessageMapper: (Throwable) -> EditFullNameAction = { error ->
    val message = error.message ?: ""
    OpenFailed(message)
}

val fallbackErrorToMessage = { e: Throwable ->
    OpenFailed(e.message ?: "")
}

val eventFilter: (ValueOrNone) -> Boolean = { it.isPresent() }

val errorWrapperState = { error: Throwable ->
    ErrorState6(error)
}

/**
 * Missing name parts become empty strings, so the event always carries three non-null values.
 */
val userNameMapper = { user: User ->
    FullNameChanged(
        user.firstName ?: "",
        user.lastName ?: "",
        user.middleName ?: ""
    )
}

internal val cityLoaded = { city: City ->
    CityLoaded(city)
}

val ignoreError = { _: Throwable ->
    NoneResult
}

val reservationFlagMapper = { accountContext: AccountContext ->
    ReservationFlagState(accountContext.hasReservations())
}

val errorToNoneState = { _: Throwable ->
    EmptyResult3
}

val booleanMapper = { value: Boolean ->
    BooleanState(value)
}

val permissionGrantMapper = { granted: Pair<String?, Boolean> ->
    CreateSingle(GrantedTask(granted, 2), 2)
}

val errorToStateWrapper = { e: Throwable ->
    ErrorState6(e)
}

val isSuccessFilter3 = { opt: ValueOrNone ->
    opt.isPresent()
}

/**
 * Calls get() without checking presence, so it must follow a presence filter; it also throws if
 * the value is not an Account.
 */
val accountUserSelector = { account: ValueOrNone ->
    val account2 = account.get() as Account
    account2.user
}

val configMapper = { config: Config ->
    ConfigLoadedAction(config)
}

// The bank cards' city source (an ActionSource) hands its items here too: they pass.
val errorToEmptyResult: (Any?) -> Any? = { value ->
    if (value is Throwable) NoneResult else value
}

/**
 * Unchecked cast; the element type is not verified.
 */
val listSelector = { result: ValueOrNone ->
    result.get() as List<*>
}

/**
 * Every card starts in the NORMAL state.
 */
val bankCardsMapper = { bankCards: List<BankCard> ->
    BankCardsLoaded(bankCards.map { UiBankCard(it, BankCardState.NORMAL) })
}

val errorToNone = { _: Throwable ->
    EmptyResult3 as ActionResult
}

/**
 * Only a CloseUrl action counts as success; any other action gives NoneResult.
 */
val webViewActionMapper: (UrlBase) -> WebResult = { webViewAction ->
    if (webViewAction is CloseUrl) {
        WebSuccess
    } else {
        NoneResult
    }
}

/**
 * Expects a present value holding a City, like the other selectors.
 */
val citySelector = { optional: ValueOrNone ->
    optional.get() as City
}

val ignoreErrorEmpty2 = { _: Throwable ->
    NoneResult
}

val configSelector = { optional: ValueOrNone ->
    optional.get() as Config
}

val errorToWebResult: (Throwable) -> WebResult = { e -> ResultError(e) }

val errorToFailedState = { e: Throwable ->
    FailedState(e)
}

val isPresentFilter = { optional: ValueOrNone ->
    optional.isPresent()
}

val errorToState = { e: Throwable ->
    ErrorState6(e)
}

/** The edit-full-name screen's mappers, by the name its sources use. */
object ErrorAndStateMapper {

    /**
     * The account read for the screen gives the user's name parts; a failure of the read becomes
     * the screen's error action.
     */
    val accountStateMapper = { result: Any ->
        if (result is Throwable) errorMessageMapper(result)
        else if (!(result as OptionalValue<*>).isPresent()) OpenFailed("")
        else userNameMapper(((result as OptionalValue<*>).get() as Account).user)
    }

    /** A failure of the back output becomes the screen's error action. */
    val backStateMapper = errorMessageMapper
}
