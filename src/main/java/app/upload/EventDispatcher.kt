/*
 * Sends the upload view model one click event chosen by an integer code: 0 rotate, 1 crop, 2
 * source language, 3 target language, and any other value swap.
 */
package app.upload

internal class EventDispatcher(
    private val viewModel: UploadViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onEvent(RotateClickEvent.INSTANCE)
            1 -> viewModel.onEvent(CropClickEvent.INSTANCE)
            2 -> viewModel.onEvent(SourceLangClickEvent.INSTANCE)
            3 -> viewModel.onEvent(TargetLangClickEvent.INSTANCE)
            else -> viewModel.onEvent(SwapLangClickEvent.INSTANCE)
        }
    }
}
