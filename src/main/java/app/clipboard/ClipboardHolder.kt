package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardHolder(context: Context) {
    val manager: ClipboardManager = context.getSystemService(ClipboardManager::class.java)!!

    // The text on the clipboard, if any.
    fun current(): String? = manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

    fun copy(text: String) = manager.setPrimaryClip(ClipData.newPlainText("text", text))
}
