package unnamed

import io.reactivex.ObservableSource

/** RxJava's ObservableSource under another name (the Java files name io.reactivex.ObservableSource itself). */
typealias BannerModel = ObservableSource<Any?>
