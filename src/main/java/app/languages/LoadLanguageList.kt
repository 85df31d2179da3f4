package app.languages

import app.model.LanguageRepo
import app.model.ScreenRoute
import lists.ItemList

suspend fun loadLanguageList(viewModel: PagesViewModel) {
        val query = viewModel.state.value.query
        val route: ScreenRoute = viewModel.route
        val repo: LanguageRepo = viewModel.repository
        // Without a query the full list is loaded, otherwise the query is searched.
        if (query.isEmpty()) {
            val languages = repo.loadRecentLanguages(route)
            // a load overtaken by a newer query keeps the newer list
            if (viewModel.state.value.query != query) return
            viewModel.updateState { copy(recent = ItemList(languages.recents), all = ItemList(languages.recommended), loadingPage = false) }
            return
        }
        val results = repo.resolveLanguages(query, route)
        if (viewModel.state.value.query != query) return
        viewModel.updateState { copy(recent = ItemList(emptyList()), all = ItemList(results), loadingPage = false) }
    }
