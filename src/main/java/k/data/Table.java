package k.data;

/**
 * Holds a fixed-capacity Entry array sized by kind; size counts used slots and marker starts at
 * -1.
 */
public final class Table {
   public int size;
   public Entry[] entries;
   public long marker = -1L;

   public Table() {
   }

   // The array length depends on the given kind; unknown kinds leave it unset.
   public Table(int i) {
      // Kinds 4 and 5 share length 2; any other kind leaves entries null.
      if (i == 0) {
         this.entries = new Entry[5];
      }

      if (i == 2) {
         this.entries = new Entry[15];
      }

      if (i == 1) {
         this.entries = new Entry[20];
      }

      if (i == 4) {
         this.entries = new Entry[2];
      }

      if (i == 5) {
         this.entries = new Entry[2];
      }

      if (i == 3) {
         this.entries = new Entry[24];
      }

   }
}
