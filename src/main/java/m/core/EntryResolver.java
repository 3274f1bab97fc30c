/*
 * Looks up the source for sourceKey and returns its entry for the current mode, then applies that
 * source's attributes or table for some modes, or shared defaults with a null result when no
 * source is found.
 */
package m.core;

public final class EntryResolver extends BaseResolver {

   public final ResolvedEntry resolve() {
      ResolvedEntry result = null;
      EntrySource source;
      if ((source = (EntrySource) SourceRegistry.find(sourceKey)) != null) {
         // Stored before the enabled check, so activeSource stays set even when null is returned.
         activeSource = source;
         if (!enabled) {
            return null;
         }
         result = activeSource.entryFor(mode);
         if (mode == 103) {
            applyAttributes(7, activeSource.attributes);
         } else if (mode == 112) {
            applyAttributes(6, activeSource.attributes);
         } else if (mode == 105 || mode == 113 || mode == 114) {
            applyTable(7, activeSource.table);
         }
      } else if (mode == 103) {
         // No source registered: fall back to the shared defaults.
         applyAttributes(7, Defaults.Values.defaultAttributes);
      } else if (mode == 112) {
         applyAttributes(6, Defaults.Values.fallbackAttributes);
      } else if (mode == 105) {
         // Without a source, only mode 105 resets the table; modes 113 and 114 apply nothing.
         applyTable(-1, null);
      }
      return result;
   }
}
