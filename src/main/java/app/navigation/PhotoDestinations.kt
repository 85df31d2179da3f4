package app.navigation

import android.net.Uri

// A picture opened on the file screen, to rotate, crop and translate its text.
class FileDestination(uri: String) : Destination("file/${Uri.encode(uri)}")
