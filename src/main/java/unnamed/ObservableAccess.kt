package unnamed

import io.reactivex.Observable

/** The stream's items and end as they come, with the source itself hidden (Observable.hide). */
fun <T> Observable<T>.asObservable(): Observable<T> = hide()
