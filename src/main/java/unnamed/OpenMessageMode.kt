package unnamed

/** An action that opens the not-successful (message) screen, such as [OpenNotSuccessScreen2]. */
interface OpenMessageMode
