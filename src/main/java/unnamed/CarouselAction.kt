package unnamed

/** Actions of the carousel block. */
interface CarouselAction
