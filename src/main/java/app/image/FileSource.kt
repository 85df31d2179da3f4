package app.image

import java.io.File

// The picture a screen works on.
interface FileSource {
    val file: File
}

class ImageFileSource(override val file: File) : FileSource
