package app.languages

import app.model.LanguageRepo
import app.model.ScreenRoute

suspend fun LoadDescription(viewModel: PagesViewModel) {
        val language = viewModel.state.value.query
        val route: ScreenRoute = viewModel.route
        val repo: LanguageRepo = viewModel.repository
        // Without a query the full list is loaded, otherwise the query is searched.
        if (language.isEmpty()) {
            val languages = repo.getLanguages(route)
            viewModel.updateState { copy(languages = languages) }
            return
        }
        val results = repo.search(language, route)
        viewModel.updateState { copy(searchResults = results) }
    }
