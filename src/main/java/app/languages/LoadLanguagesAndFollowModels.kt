/*
 * Waits for the initial state, then runs reloadOnModelChanges on the view model's dispatcher.
 */
package app.languages

import kotlinx.coroutines.withContext

suspend fun loadLanguagesAndFollowModels(viewModel: PagesViewModel) {
        viewModel.awaitInitialState()
        withContext(viewModel.dispatcher) {
            reloadOnModelChanges(viewModel)
        }
    }
