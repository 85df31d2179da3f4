/*
 * Supplies a fresh Compose state holder that starts out holding null.
 */
package app.upload

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DefaultStateFactory : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
