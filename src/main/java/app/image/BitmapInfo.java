/*
 * Wraps a non-null Bitmap together with its width and height, which are read once at construction.
 * rotation is always 0 and cropIndex is -1.
 */
package app.image;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

/** Holds a bitmap together with its size and rotation. */
public final class BitmapInfo {

  /**
   * Volatile, so a new bitmap written here is visible to other threads, but width and height keep
   * the first bitmap's size.
   */
  public volatile Bitmap bitmap;
  public final int width;
  public final int height;
  public final int rotation;

  public final int cropIndex;

  public BitmapInfo(Bitmap bitmap) {
    this.bitmap = Preconditions.checkNotNull(bitmap);
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();

    Preconditions.checkArgument(
        true, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    this.rotation = 0;
    this.cropIndex = -1;
  }

}
