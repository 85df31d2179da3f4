package app.audio

import android.content.Context
import android.media.AudioManager

class AudioHolder(context: Context) {
    val manager: AudioManager = context.getSystemService(AudioManager::class.java)!!

    // Whether the media volume is down to its minimum, so nothing read aloud would be heard.
    fun isMuted(): Boolean =
        manager.getStreamVolume(AudioManager.STREAM_MUSIC) <= manager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
}
