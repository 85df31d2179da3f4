/*
 * Recognized text block built from a zzsc result or from prepared parts. The zzsc constructor
 * passes text, bounds, corners and language to TextEntity with the matrix. It then converts each
 * line through ChildConverter using that same matrix.
 */
package textmodel;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;

import java.util.ArrayList;
import java.util.List;

import mapping.ChildConverter;

public final class TextBlock extends TextEntity {
    public List lines;

    public TextBlock(zzsc textBlock, Matrix matrix) {
        super(textBlock.zze(),
                textBlock.zzc(),
                textBlock.zzf(),
                textBlock.zzd(), matrix);
        textBlock.zzb();
        textBlock.zza();
        List lineList = textBlock.zzg();
        // A null line list is replaced with an empty one, so the conversion then yields no lines.
        if (lineList == null) {
            lineList = new ArrayList();
        }
        this.lines = zzbx.zza(lineList, new ChildConverter(matrix, 1));
    }

    public TextBlock(Matrix matrix, Rect boundingBox, String text, String language,
                     List cornerPoints, zzbn lineList) {
        super(text, boundingBox, cornerPoints, language, matrix);
        this.lines = lineList;
    }
}
