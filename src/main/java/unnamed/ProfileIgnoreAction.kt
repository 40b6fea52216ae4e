package unnamed

/** An action of the profile screen that changes nothing (the photo's save has ended; the reducer keeps the state). */
object ProfileIgnoreAction : ProfileScreenAction()
