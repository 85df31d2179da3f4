/*
 * Runs loadLanguageList on the view model's dispatcher instead of the caller's context.
 */
package app.languages

import kotlinx.coroutines.withContext

suspend fun reloadLanguageList(viewModel: PagesViewModel) {
        withContext(viewModel.dispatcher) {
            loadLanguageList(viewModel)
        }
    }
