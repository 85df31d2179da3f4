/*
 * Status singleton that ModelHandlerContinuation answers with R.string.model_download_failed. Any
 * instance equals INSTANCE by type and has a constant hash.
 */
package app.languages;

public final class DownloadingModel extends StatusModel {
   public static final DownloadingModel INSTANCE = new DownloadingModel();

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DownloadingModel;
   }

   @Override
   public int hashCode() {
      return -1532772909;
   }

   @Override
   public String toString() {
      return "DownloadingModel";
   }
}
