/*
 * Holds one PublishSubject. Subscribers see only items emitted after they subscribe.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

class SubjectHolder2 {
  val subject = PublishSubject.create<Any>()

}
