/*
 * Declares a session contract over SequenceNode, in which only reset has a body: an empty default
 * that subclasses may override.
 */
package unnamed;

public abstract class BaseSession extends SequenceNode {
   public void reset() {
   }

   public abstract Object getPayload();

   public abstract SessionHandle createSession();

   public abstract void release();

   public abstract void attach(SessionHost var1);
}
