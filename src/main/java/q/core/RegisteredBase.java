package q.core;

/**
 * Base of the classes kept in the class registry.
 */
public abstract class RegisteredBase {
}
