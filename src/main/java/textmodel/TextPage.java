/*
 * Holds the recognized text of a whole page. The zzsg constructor takes the text from zza() and
 * converts the zzb() blocks through ItemConverter with a null matrix. The other constructor takes
 * the text directly.
 */
package textmodel;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

import java.util.ArrayList;
import java.util.List;

import mapping.ItemConverter;

public final class TextPage {

    public final String text;

    public TextPage(String recognizedText, zzbn blocks) {
        List blockList = new ArrayList();
        blockList.addAll(blocks);
        this.text = recognizedText;

    }

    public TextPage(zzsg text) {
        List blocks = new ArrayList();
        this.text = text.zza();
        blocks.addAll(zzbx.zza(text.zzb(), new ItemConverter(null, 1)));
    }

}
