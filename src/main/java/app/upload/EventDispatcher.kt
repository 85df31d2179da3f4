package app.upload

internal class EventDispatcher(
    private val viewModel: UploadViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setEvent(UploadEvent.Rotate)
            1 -> viewModel.setEvent(UploadEvent.Crop)
            2 -> viewModel.setEvent(UploadEvent.SelectSourceLanguage)
            3 -> viewModel.setEvent(UploadEvent.SelectTargetLanguage)
            else -> viewModel.setEvent(UploadEvent.SwapLanguages)
        }
    }
}
