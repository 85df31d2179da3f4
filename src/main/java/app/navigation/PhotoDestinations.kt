package app.navigation

import android.net.Uri

// A picture opened on the file screen, to rotate, crop and translate its text.
class FileDestination(uri: String) : Destination("file/${Uri.encode(uri)}")

// Where the photo screens go with their result: the picture on the file screen, or its text's translation in the translator.
fun ResultDestination(fileUri: String): Destination = FileDestination(fileUri)

fun ResultDestination(showAutoDetected: Boolean, id: Int): Destination = TranslationDestination(id, showAutoDetected)

// The language picker, opened from the camera screen for the source or the target language.
typealias SwitchDestination = LanguageDestination
