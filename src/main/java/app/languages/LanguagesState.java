/*
 * Snapshot with eight final fields: two ItemLists, a selected Language, query text, a page-loading
 * flag and three pending confirmations. A new state comes from copy$default, which reuses each
 * source field whose mask bit is set, so a caller passes only the fields it changes. equals and
 * hashCode cover all eight fields, so two snapshots with equal content count as the same state.
 */
package app.languages;

import app.camera.ui.Checks;
import lists.ItemList;
import app.model.DownloadRequest;
import app.model.Language;
import util.Strings;

public final class LanguagesState {
   public final ItemList recent;
   public final ItemList all;
   public final Language selected;
   public final String query;
   public final boolean loadingPage;
   /**
    * Nullable. The constructor checks only recent and all, so this field and the two confirmation
    * fields below may hold null.
    */
   public final DownloadRequest loadConfirmation;
   public final Language stopLoadingConfirmation;
   public final Language deleteConfirmation;

   public LanguagesState(ItemList recent, ItemList all, Language selected, String query, boolean loadingPage,
                         DownloadRequest loadConfirmation, Language stopLoadingConfirmation, Language deleteConfirmation) {
      super();
      Checks.checkNotNullParameter(recent, "recent");
      Checks.checkNotNullParameter(all, "all");
      this.recent = recent;
      this.all = all;
      this.selected = selected;
      // The constructor stores a null query as given, but copy$default rejects a null one.
      this.query = query;
      this.loadingPage = loadingPage;
      this.loadConfirmation = loadConfirmation;
      this.stopLoadingConfirmation = stopLoadingConfirmation;
      this.deleteConfirmation = deleteConfirmation;
   }

   /**
    * Mask bits follow constructor order: 1 recent, 2 all, 4 selected, 8 query, 16 loadingPage, 32
    * loadConfirmation, 64 stopLoadingConfirmation, 128 deleteConfirmation. A set bit discards the
    * passed argument and reuses the source field. A clear bit uses the argument as given, null
    * included. Bits above 128 are ignored. Example: mask 247, which is every bit but 8, yields a
    * copy that differs from source only in query.
    */
   public static LanguagesState copy$default(LanguagesState source, ItemList recent, ItemList all, Language selected, String query,
                                             boolean loadingPage, DownloadRequest loadConfirmation, Language stopLoadingConfirmation,
                                             Language deleteConfirmation, int mask) {
      if ((mask & 1) != 0) {
         recent = source.recent;
      }

      if ((mask & 2) != 0) {
         all = source.all;
      }

      if ((mask & 4) != 0) {
         selected = source.selected;
      }

      if ((mask & 8) != 0) {
         query = source.query;
      }

      if ((mask & 16) != 0) {
         loadingPage = source.loadingPage;
      }

      if ((mask & 32) != 0) {
         loadConfirmation = source.loadConfirmation;
      }

      if ((mask & 64) != 0) {
         stopLoadingConfirmation = source.stopLoadingConfirmation;
      }

      if ((mask & 128) != 0) {
         deleteConfirmation = source.deleteConfirmation;
      }

      // These checks run after the mask is applied, so they also cover values taken from source.
      // query is checked here even though the constructor allows null.
      Checks.checkNotNullParameter(recent, "recent");
      Checks.checkNotNullParameter(all, "all");
      Checks.checkNotNullParameter(query, "query");
      return new LanguagesState(recent, all, selected, query, loadingPage, loadConfirmation, stopLoadingConfirmation,
            deleteConfirmation);
   }

   @Override
   public boolean equals(Object other) {
      // Compares fields in constructor order and returns at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguagesState)) {
         return false;
      } else {
         LanguagesState state = (LanguagesState)other;
         if (!Checks.areEqual(this.recent, state.recent)) {
            return false;
         } else if (!Checks.areEqual(this.all, state.all)) {
            return false;
         } else if (!Checks.areEqual(this.selected, state.selected)) {
            return false;
         } else if (!Checks.areEqual(this.query, state.query)) {
            return false;
         } else if (this.loadingPage != state.loadingPage) {
            return false;
         } else if (!Checks.areEqual(this.loadConfirmation, state.loadConfirmation)) {
            return false;
         } else if (!Checks.areEqual(this.stopLoadingConfirmation, state.stopLoadingConfirmation)) {
            return false;
         } else {
            return Checks.areEqual(this.deleteConfirmation, state.deleteConfirmation);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold where null fields add 0. After the next line, result is
      // (all.hashCode() + 31*recent.hashCode())*31.
      int result = this.recent.hashCode() * 31;
      result = (this.all.hashCode() + result) * 31;
      Language selected = this.selected;
      result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
      // query is folded in through Strings.hashStep with the running result and 31. loadingPage
      // adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
      result = (Strings.hashStep(this.query, result, 31) + (this.loadingPage ? 1231 : 1237)) * 31;
      DownloadRequest loadConfirmation = this.loadConfirmation;
      result = (result + (loadConfirmation == null ? 0 : loadConfirmation.hashCode())) * 31;
      Language stopLoadingConfirmation = this.stopLoadingConfirmation;
      result = (result + (stopLoadingConfirmation == null ? 0 : stopLoadingConfirmation.hashCode())) * 31;
      Language deleteConfirmation = this.deleteConfirmation;
      return result + (deleteConfirmation != null ? deleteConfirmation.hashCode() : 0);
   }

   @Override
   public String toString() {
      ItemList recent = this.recent;
      ItemList all = this.all;
      Language selected = this.selected;
      String query = this.query;
      boolean loadingPage = this.loadingPage;
      DownloadRequest loadConfirmation = this.loadConfirmation;
      Language stopLoadingConfirmation = this.stopLoadingConfirmation;
      Language deleteConfirmation = this.deleteConfirmation;
      // StringBuilder.append prints a null field as "null".
      StringBuilder builder = new StringBuilder("LanguagesState(recent=");
      builder.append(recent);
      builder.append(", all=");
      builder.append(all);
      builder.append(", selected=");
      builder.append(selected);
      builder.append(", query=");
      builder.append(query);
      builder.append(", loadingPage=");
      builder.append(loadingPage);
      builder.append(", loadConfirmation=");
      builder.append(loadConfirmation);
      builder.append(", stopLoadingConfirmation=");
      builder.append(stopLoadingConfirmation);
      builder.append(", deleteConfirmation=");
      builder.append(deleteConfirmation);
      builder.append(")");
      return builder.toString();
   }
}
