package unnamed

class SubjectHolder2 {
  /**
   * Exposes a single shared repository instance per holder.
   */
  val subject = PayOutputRepository<Any>()

}
