package m.net;

import java.util.Hashtable;

/**
 * What the client keeps for one connection; cleared when a connection starts and when it ends.
 */
final class PendingRequests extends Hashtable {
}
