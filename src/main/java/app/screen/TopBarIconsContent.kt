package app.screen

import app.camera.ui.Checks
import app.history.Translation
import kotlin.jvm.internal.Lambda

/**
 * Action icons passed as content to TranslationFieldBase.
 */
class TopBarIconsContent(
    val firstIcon: () -> Unit,
    val secondIcon: () -> Unit,
    val settings: Translation,
    val thirdIcon: () -> Unit,
    val fourthIcon: () -> Unit
) : Lambda<Unit>(3), Function3<n0.d0_2, z0.m_2, Int, Unit> {

    override fun invoke(receiver: n0.d0_2, composer: z0.m_2, flags: Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows skipping.
        if (((flags and 0x51) != 0x10 || !(composer as z0.q_2).B())) {
            Checks.ActionIconButton(
                2131165366,
                firstIcon,
                null,
                false,
                composer,
                0,
                0xc
            )
            Checks.ActionIconButton(
                2131165374,
                secondIcon,
                Checks.iconModifier(L0.n_2.b, composer),
                false,
                composer,
                0,
                8
            )
            Checks.ActionIconButton(
                if (settings.favorite) 2131165325 else 2131165324,
                thirdIcon,
                null,
                false,
                composer,
                0,
                0xc
            )
            Checks.ActionIconButton(
                2131165349,
                fourthIcon,
                null,
                false,
                composer,
                0,
                0xc
            )
        } else {
            composer.P()
        }
    }
}
