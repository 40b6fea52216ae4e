package unnamed

/** What the support screen asks the app to do: go back, open the chat bot, open feedback. */
interface SupportOutputBus : ScreenHost
