/*
 * Returns null for kind 0 and DefaultValue.value for any other kind; the companion keeps one
 * shared instance of each.
 */
package app.paging.ops

class NullProvider : Function0<Any?> {

    override operator fun invoke(): Any? {
        if (kind == 0) return null
        return DefaultValue.value
    }

    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        @JvmField
        val NULL_PROVIDER = NullProvider(kind = 0)
        @JvmField
        val DEFAULT_PROVIDER = NullProvider(kind = 1)
    }
}
