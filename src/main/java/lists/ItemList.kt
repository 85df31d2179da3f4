package lists

import app.model.DownloadRequest

// The languages of a section of the picker.
class ItemList(items: List<DownloadRequest>) : List<DownloadRequest> by items
