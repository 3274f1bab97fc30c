package net.melroro;

/**
 * Receives what a Runner reads.
 */
public interface Listener {
   /** Every packet but the key packet. */
   void onPacket(Packet packet);

   /** The stream ended after it had been up for more than 500 ms. */
   void flush();

   /** The stream ended within 500 ms of its start. */
   void reset();
}
