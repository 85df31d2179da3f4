/*
 * Function object that stores every argument of TextFieldKt.TextField and calls it again with a
 * given z0.m_2. It passes the stored values through unchanged, apart from the two flag words.
 */
package app.screen

class ScreenContentEntry(
    private val label: String,
    private val text: String,
    private val onTextChange: (Any?) -> Any?,
    private val modifier: L0.q_2,
    private val editable: Boolean,
    private val fontSize: A1.o_2,
    private val onFocusChange: (Any?) -> Any?,
    private val onSubmit: (Any?) -> Any?,
    private val placeholder: (Any?, Any?) -> Any?,
    private val headerActions: (Any?, Any?, Any?) -> Any?,
    private val footerStart: (Any?, Any?, Any?) -> Any?,
    private val footerEnd: (Any?, Any?, Any?) -> Any?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (z0.m_2, Int) -> Unit {

    override operator fun invoke(composer: z0.m_2, ignored: Int) {
        // The incoming Int is ignored. The first flags word is changed with its lowest bit set
        // before z0.r_2.m, while changed1 goes to z0.r_2.m as is.
        val flags = z0.r_2.m(changed or 1)
        val flags1 = z0.r_2.m(changed1)
        TextFieldKt.TextField(label, text, onTextChange, modifier, editable, fontSize, onFocusChange, onSubmit,
            placeholder, headerActions, footerStart, footerEnd, composer, flags, flags1, defaults)
    }
}
