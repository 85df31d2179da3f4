package app.util

import app.model.LanguageRepo
import app.model.LanguageState

suspend fun LanguageRepo.readLanguageState(): LanguageState = loadLanguageState(false)
