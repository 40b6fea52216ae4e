/*
 * Renderer state that carries only a message string.
 */
package unnamed

class MessageException(val message: String): RendererState()
