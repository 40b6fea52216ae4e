package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource

/*
 * The names under which the token sync (SyncAuthTokensLambda) knows its parts: the sign-in
 * repository that keeps the cities' tokens and the key of a city's tokens.
 */

/** The repository that keeps the cities' tokens. */
typealias TokenRepositoryImpl = AuthRepositoryImpl

/** The key of one city's tokens: its stored profile. */
typealias CityTokenKey = StoredProfile

/** Runs [next] once this step has completed (andThen). */
fun Completable.then(next: CompletableSource): Completable = andThen(next)
