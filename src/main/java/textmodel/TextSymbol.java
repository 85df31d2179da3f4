/*
 * Recognized text item built from a zzsa result, with its nested symbols converted through
 * ChildConverter using the same matrix. The second constructor passes a null matrix to TextEntity,
 * so its bounds and corners keep their given coordinates, and it stores its symbol list as given.
 */
package textmodel;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;

import java.util.List;

import mapping.ChildConverter;

public final class TextSymbol extends TextEntity {
    public final List symbols;

    public TextSymbol(zzsa symbol, Matrix matrix) {
        super(symbol.zzc(),
                symbol.zza(),
                symbol.zzd(),
                symbol.zzb(), matrix);
        this.symbols = zzbx.zza(symbol.zze(), new ChildConverter(matrix, 2));
    }

    public TextSymbol(String text, Rect boundingBox, List cornerPoints,
                      String language, List symbols) {
        super(text, boundingBox, cornerPoints, language, null);
        this.symbols = symbols;
    }

}
