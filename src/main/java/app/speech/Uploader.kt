package app.speech

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.tasks.await

// Recognises the text of a picture on the device (ML Kit text recognition, Latin script).
class Uploader(private val context: Context) {
    // The Latin recognizer reads every source language the app offers, so the language is not needed to read it.
    suspend fun upload(language: String?, uri: String): String {
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        val text = try {
            recognizer.process(InputImage.fromFilePath(context, Uri.parse(uri))).await().text
        } finally {
            recognizer.close()
        }
        if (text.isBlank()) throw UploadException("No text was recognised in the picture")
        return text
    }
}

// No text in the picture.
class UploadException(message: String) : Exception(message)
