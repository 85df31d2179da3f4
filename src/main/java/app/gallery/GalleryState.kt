package app.gallery

// Whether the screen sent the user to the system's picture picker.
interface GalleryState

class GalleryStateImpl : GalleryState {
    var pickerOpened = false
}
