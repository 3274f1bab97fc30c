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
   public Table(int kind) {
      // Kinds 4 and 5 share length 2; any other kind leaves entries null.
      if (kind == 0) {
         this.entries = new Entry[5];
      }

      if (kind == 2) {
         this.entries = new Entry[15];
      }

      if (kind == 1) {
         this.entries = new Entry[20];
      }

      if (kind == 4) {
         this.entries = new Entry[2];
      }

      if (kind == 5) {
         this.entries = new Entry[2];
      }

      if (kind == 3) {
         this.entries = new Entry[24];
      }

   }
}
