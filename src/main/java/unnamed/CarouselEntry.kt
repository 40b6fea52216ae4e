package unnamed

/** An entry shown by the carousel and list blocks. */
interface CarouselEntry
