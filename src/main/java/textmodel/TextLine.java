/*
 * Recognized text line. The zzse constructor builds its elements through ItemConverter with the
 * same matrix, while the second constructor takes the element list as given. Both pass text,
 * bounds, corners and language to TextEntity in the order that constructor declares.
 */
package textmodel;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

import java.util.List;

import mapping.ItemConverter;

public final class TextLine extends TextEntity {
    public final List elements;

    public TextLine(zzse line, Matrix matrix) {
        super(line.zze(),
                line.zzc(),
                line.zzf(),
                line.zzd(), matrix);
        this.elements = zzbx.zza(line.zzg(), new ItemConverter(matrix, 2));
    }

    public TextLine(Matrix matrix, Rect boundingBox, String text,
                    String language, List cornerPoints, List elements) {
        super(text, boundingBox, cornerPoints, language, matrix);
        this.elements = elements;
    }

}
