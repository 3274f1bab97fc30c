package m.net;

/**
 * The network session as the rest of the program sees it.
 */
public interface NetworkClient {
}
