package unnamed

/**
 * A screen component's module: the screen components and switching providers take it and call its
 * binding methods (written as extensions where they are used).
 */
class ScreenModule2
