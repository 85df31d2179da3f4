package app.languages

import app.model.DownloadRequest
import app.model.Language
import lists.ItemList

fun LanguagesState.copy(
    recent: ItemList = this.recent,
    all: ItemList = this.all,
    selected: Language? = this.selected,
    query: String = this.query,
    loadingPage: Boolean = this.loadingPage,
    loadConfirmation: DownloadRequest? = this.loadConfirmation,
    stopLoadingConfirmation: Language? = this.stopLoadingConfirmation,
    deleteConfirmation: Language? = this.deleteConfirmation,
): LanguagesState = LanguagesState(recent, all, selected, query, loadingPage, loadConfirmation, stopLoadingConfirmation, deleteConfirmation)

// The picker's events and view model under the other names the code gives them.
typealias LanguagesEvent = UserEvent
typealias LanguageSelectViewModel = PagesViewModel
