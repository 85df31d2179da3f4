/*
 * Leaf text item that adds nothing to TextEntity; its constructor passes every argument through
 * unchanged.
 */
package textmodel;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class TextElement extends TextEntity {
    public TextElement(String text, Rect boundingBox, List cornerPoints, String language, Matrix transformationMatrix) {
        super(text, boundingBox, cornerPoints, language, transformationMatrix);
    }
}
