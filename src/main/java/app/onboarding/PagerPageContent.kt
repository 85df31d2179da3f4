/*
 * Draws pager page index from pages; index must be below pages.size.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

val pagerPageContent: @Composable PagerScope.(Int) -> Unit = { index -> PageContent(pages[index]) }
