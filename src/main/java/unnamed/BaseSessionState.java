/*
 * Abstract subclass of BaseSession that declares no members of its own.
 */
package unnamed;

public abstract class BaseSessionState extends BaseSession {
}
