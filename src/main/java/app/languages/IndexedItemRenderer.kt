package app.languages

/**
 * Renders the item at the given index of [items] through [render].
 */
class IndexedItemRenderer(
    private val kind: Int,
    private val items: List<Any?>,
    private val render: (Int, Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        // Every kind renders the item the same way.
        val position = (index as Number).toInt()
        return render(position, items[position])
    }
}
