package s.registry;

/**
 * The base of the records.
 */
public abstract class BaseRecord {
}
