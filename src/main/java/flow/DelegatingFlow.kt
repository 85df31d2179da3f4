/*
 * Wraps upstream so each collection passes through a ContextCollector built from context and the
 * caller's collector, while b() delegates unchanged.
 */
package flow

class DelegatingFlow(
    val upstream: Y6.Z_2,
    val context: suspend (Any?) -> Any?,
) : Y6.Z_2 {
    override fun b(): List<Any?> = upstream.b()
    override suspend fun c(collector: Y6.f_2<Any?>): Nothing {
        val contextCollector = ContextCollector(context, collector)
        upstream.c(contextCollector)
    }
}
