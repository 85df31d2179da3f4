package app.upload

internal class EventDispatcher(
    private val viewModel: UploadViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setEvent(RotateClickEvent.INSTANCE)
            1 -> viewModel.setEvent(CropClickEvent.INSTANCE)
            2 -> viewModel.setEvent(SourceLangClickEvent.INSTANCE)
            3 -> viewModel.setEvent(TargetLangClickEvent.INSTANCE)
            else -> viewModel.setEvent(SwapLangClickEvent.INSTANCE)
        }
    }
}
