/*
 * Returns values from the started KoinApplication and fails with an error if none has been
 * started. Both kinds call b(INFO) on its f field first. APPLICATION then returns the application
 * itself, and REGISTRY_ITEM returns the b field of its b member.
 */
package koin

class KoinInstanceProvider(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val local = Y7.b_2.a
            val app = b8.a_2.b ?: error("KoinApplication has not been started")
            (app.f as g8.a_2).b(g8.b_2.INFO)
            app
        }
        else -> {
            val local = Y7.b_2.a
            val app = b8.a_2.b ?: error("KoinApplication has not been started")
            (app.f as g8.a_2).b(g8.b_2.INFO)
            (app.b as k8.a_2).b
        }
    }

    companion object {
        val APPLICATION = KoinInstanceProvider(0)
        val REGISTRY_ITEM = KoinInstanceProvider(1)
    }
}
