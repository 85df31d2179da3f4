/*
 * Carries out one-off ViewEvents as a suspend lambda. Each invocation copies the event into a
 * fresh instance, and invokeSuspend then dispatches on the event's type. Navigation events go to
 * onNavigate, url and mail events open a system chooser through launcher's activity, sharing uses
 * shareLauncher's activity, and a purchase request is launched in purchaseManager's scope. An
 * event of any other type does nothing, and the result is Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.AdsManager;
import ads.AdsManagerImpl;
import app.R;
import app.settings.IntentLauncher;
import app.billing.ProductPurchaseRequest;
import app.camera.ui.Checks;
import app.navigation.PremiumDestination;
import app.premium.PremiumScreenContext;
import app.premium.PurchaseLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final Function1 onNavigate;
    public final IntentLauncher launcher;
    public final AdsManager adsManager;
    public final IntentLauncher shareLauncher;
    public final PremiumScreenContext purchaseManager;

    public EventHandlerLambda(Function1 onNavigate, IntentLauncher launcher, AdsManager adsManager, IntentLauncher shareLauncher, PremiumScreenContext purchaseManager, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.launcher = launcher;
        this.adsManager = adsManager;
        this.shareLauncher = shareLauncher;
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        EventHandlerLambda handler = new EventHandlerLambda(onNavigate, launcher, adsManager, shareLauncher, purchaseManager, continuation);
        handler.event = object;
        return handler;
    }

    @Override
    public Object invoke(Object event, Object continuation) {
        // The casts throw ClassCastException unless event is a ViewEvent and continuation is a
        // Continuation.
        return ((EventHandlerLambda)this.create(((ViewEvent)event), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        ViewEvent event = (ViewEvent)this.event;
        if(event instanceof Navigate) {
            this.onNavigate.invoke(((Navigate)event).destination);
            return Unit.INSTANCE;
        }
        if(event instanceof OpenUrl) {
            IntentLauncher launcher = this.launcher;
            String url = ((OpenUrl)event).url;
            // Calling getClass dereferences launcher, so a null launcher fails with
            // NullPointerException before the url is checked or parsed.
            launcher.getClass();
            Checks.checkNotNullParameter(url, "url");
            // Builds a VIEW intent on the parsed url and wraps it in a chooser with no title.
            // Unlike the other branches, this one falls through to the shared return at the end.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            Intent chooser = Intent.createChooser(intent, null);
            launcher.activity.startActivity(chooser);
        }
        else {
            if(event instanceof OpenMail) {
                IntentLauncher launcher = this.launcher;
                String email = ((OpenMail)event).mail;
                launcher.getClass();
                Checks.checkNotNullParameter(email, "email");
                Intent intent = new Intent("android.intent.action.SENDTO");
                // The recipient goes into both the mailto data and the EMAIL extra as a
                // one-element array. The chooser title is an empty string.
                intent.setData(Uri.parse("mailto:" + email));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                Intent chooser = Intent.createChooser(intent, "");
                launcher.activity.startActivity(chooser);
                return Unit.INSTANCE;
            }
            // Only this branch sets launchingExternalActivity, and it does so before the chooser
            // starts. The cast throws ClassCastException if adsManager is another AdsManager type.
            if(Checks.areEqual(event, ShareApp.INSTANCE)) {
                ((AdsManagerImpl)this.adsManager).launchingExternalActivity = true;
                IntentLauncher shareLauncher = this.shareLauncher;
                Context context = shareLauncher.activity;
                String appName = context.getResources().getString(R.string.app_name);
                Checks.checkNotNullExpressionValue(appName, "getString(...)");
                // The share text is share_app_text formatted with the app name and a constant
                // second argument. It is then sent as plain text through a SEND chooser.
                String text = context.getResources().getString(R.string.share_app_text, new Object[]{appName, "https://play.google.com/store/apps/details?id=YOUR_APP_ID"});
                Checks.checkNotNullExpressionValue(text, "getString(...)");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                Intent chooser = Intent.createChooser(intent, null);
                shareLauncher.activity.startActivity(chooser);
                return Unit.INSTANCE;
            }
            // PremiumFeature is matched by equality with its INSTANCE and always goes to
            // PremiumDestination, since it carries no destination of its own.
            if(Checks.areEqual(event, PremiumFeature.INSTANCE)) {
                this.onNavigate.invoke(PremiumDestination.INSTANCE);
            }
            else if(event instanceof StartPurchaseFlow) {
                ProductPurchaseRequest product = ((StartPurchaseFlow)event).product;
                // A new PurchaseLauncher pairs purchaseManager with the requested product and is
                // handed purchaseManager.scope through launchIn.
                PurchaseLauncher purchaseLauncher = new PurchaseLauncher(this.purchaseManager, product);
                purchaseLauncher.launchIn(this.purchaseManager.scope);
            }
        }
        return Unit.INSTANCE;
    }
}
