/*
 * Coroutine body that reacts to one PremiumEvent per run, using a snackbar messenger, the screen
 * context, an intent launcher and a navigate function captured at construction. create copies
 * those four into a fresh instance and stores the event, invoke runs create and then
 * invokeSuspend, and invokeSuspend picks a branch by event type. Errors and undefined results
 * become messages, purchase requests are launched in the screen's coroutine scope, URL events open
 * a chooser, and navigation events go to the navigate function.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;

import app.R;
import app.billing.ProductPurchaseRequest;
import app.camera.ui.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation.Destination;
import app.settings.IntentLauncher;
import app.languages.SnackbarMessenger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PremiumEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntentLauncher launcher;
    public final Function1 navigate;
    public final SnackbarMessenger messages;
    public final PremiumScreenContext context;
    /**
     * Set only by create; invokeSuspend reads it back as a PremiumEvent.
     */
    public Object event;

    public PremiumEventHandler(SnackbarMessenger messages, PremiumScreenContext context, IntentLauncher launcher, Function1 navigate, Continuation continuation) {
        super(2, continuation);
        this.messages = messages;
        this.context = context;
        this.launcher = launcher;
        this.navigate = navigate;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final PremiumEventHandler premiumEventHandler = new PremiumEventHandler(messages, context, launcher, navigate, continuation);
        premiumEventHandler.event = o;
        return premiumEventHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a PremiumEvent or the cast fails; each call builds a fresh
        // handler, so events handled side by side never share the event field.
        return ((PremiumEventHandler)this.create((PremiumEvent)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        Checks.throwOnFailure(o);
        final PremiumEvent event = (PremiumEvent) this.event;
        if (event instanceof PurchaseError) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Error code ");
            sb.append(((PurchaseError)event).code);
            // For example a PurchaseError with code 7 shows "Error code 7".
            messages.showError(sb.toString());
        }
        else if (Checks.areEqual(event, UndefinedResult.INSTANCE)) {
            // String resource shown when the purchase result is undefined.
            this.messages.showMessage(R.string.translation_failed);
        }
        else if (event instanceof RequestPurchaseEvent) {
            final ProductPurchaseRequest info = ((RequestPurchaseEvent)event).info;
            final PremiumScreenContext context = this.context;
            Checks.checkNotNullParameter(info, "info");
            final CoroutineScope scope = context.scope;

            // The purchase runs in the screen context's scope, not in this coroutine, so this
            // branch returns without waiting for its result.
            PurchaseLauncher block = new PurchaseLauncher(context, info);
            block.launchIn(scope);
        }
        else if (event instanceof OpenUrlEvent) {
            final String url = ((OpenUrlEvent)event).url;
            Checks.checkNotNullParameter(url, "url");
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // The chooser is created with a null title and started from the launcher's activity.
            launcher.activity.startActivity(Intent.createChooser(intent, null));
        }
        else if (event instanceof NavigateEvent) {
            final Destination destination = ((NavigateEvent)event).destination;
            this.navigate.invoke(destination);
        }
        // An event that matches no branch is ignored, and Unit is still returned.
        return Unit.INSTANCE;
    }
}
