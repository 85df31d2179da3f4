package app.chat

import kotlin.jvm.internal.Lambda

// kind is not stored; every instance does nothing
class EmptyAction(kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // no-op
    }

    companion object {
        @JvmField
        val INSTANCE_CHAT = EmptyAction(0)

        @JvmField
        val INSTANCE_MAIN = EmptyAction(1)
    }
}
