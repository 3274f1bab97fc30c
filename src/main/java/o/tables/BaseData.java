package o.tables;

/**
 * The base of the data tables.
 */
public class BaseData {
}
