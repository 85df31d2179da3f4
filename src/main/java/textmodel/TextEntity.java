/*
 * Base for recognized text items. It keeps the text and language, and it copies the bounding box
 * and corner points, mapping the copies through the matrix when one is given.
 */
package textmodel;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

public abstract class TextEntity {
    public final String text;
    public final String language;

    public TextEntity(String text, Rect bounds, List corners,
                     String language, Matrix transformationMatrix) {

        this.text = text;
        // Bounds and corner points are copied and mapped through the matrix
        Rect mappedBounds = new Rect(bounds);
        if (transformationMatrix != null) {
            RectF mappedRect = new RectF(mappedBounds);
            transformationMatrix.mapRect(mappedRect);
            // Casting truncates toward zero, so a mapped left of 10.7 becomes 10 and one of -0.4
            // becomes 0.
            mappedBounds.set((int)mappedRect.left, (int)mappedRect.top, (int)mappedRect.right, (int)mappedRect.bottom);

        }

        // corners must not be null; an empty list gives zero points and an empty coordinate array.
        int count = corners.size();
        Point[] points = new Point[count];

        int i;
        for(i = 0; i < corners.size(); ++i) {
            points[i] = new Point((Point)corners.get(i));
        }

        if (transformationMatrix != null) {
            // Points are flattened as x,y pairs with point i at indices 2i and 2i+1, so three
            // corners need six floats.
            float[] coords = new float[count + count];

            for(i = 0; i < count; ++i) {
                Point point = points[i];
                float x = point.x;
                int index = i + i;
                coords[index] = x;
                coords[index + 1] = point.y;
            }

            // mapPoints transforms the array in place, and the next loop writes the truncated
            // results back into the copied Points.
            transformationMatrix.mapPoints(coords);

            for(i = 0; i < count; ++i) {
                Point point = points[i];
                int index = i + i;
                point.set((int)coords[index], (int)coords[index + 1]);
            }

        }

        this.language = language;
    }

}
