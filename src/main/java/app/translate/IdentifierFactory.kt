package app.translate

import com.google.android.gms.internal.mlkit_language_id.zzgf
import com.google.android.gms.internal.mlkit_language_id.zzgg
import com.google.android.gms.internal.mlkit_language_id.zzgy
import com.google.android.gms.internal.mlkit_language_id.zzja

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

object IdentifierFactory : () -> X4.b_2 {
    override fun invoke(): X4.b_2 {
        // Creates the on-device language identifier with default options and logs its creation.
        val identifierComponent = U4.i_2.c().a(X4.a_2::class.java) as X4.a_2
        val defaultOptions = W4.a_2.c
        val worker = identifierComponent.b
        worker.f = defaultOptions
        val executor = identifierComponent.c.a.get() as Executor
        val logger = identifierComponent.a
        val identifier = X4.b_2(worker, logger, executor)
        val event = zzgg()
        event.zzc(identifier.f0)
        val eventOptions = zzgy()
        eventOptions.zzf(X4.b_2.g(null))
        event.zze(eventOptions.zzi())
        logger.zzb(zzja.zze(event, 1), zzgf.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE)
        ((identifier.Y.get() as X4.g_2).b as AtomicInteger).incrementAndGet()
        return identifier
    }
}
