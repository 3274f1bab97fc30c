package m.scanner;

/**
 * The base of the slot scanner.
 */
public class AbstractScanner {
}
