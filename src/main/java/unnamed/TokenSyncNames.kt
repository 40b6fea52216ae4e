package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable

/*
 * The names under which the token sync (SyncAuthTokensLambda) knows its parts: the sign-in
 * repository that keeps the cities' tokens, the key of a city's tokens, and the RxJava types of
 * its chain (a task is a Completable, a task's stream a Flowable).
 */

/** The repository that keeps the cities' tokens. */
typealias TokenRepositoryImpl = AuthRepositoryImpl

/** The key of one city's tokens: its stored profile. */
typealias CityTokenKey = StoredProfile

/** A step's stream, on which it can be retried. */
typealias TaskStream = Flowable<Any?>

/** Runs [next] once this step has completed (andThen). */
fun Completable.then(next: CompletableSource): Completable = andThen(next)
