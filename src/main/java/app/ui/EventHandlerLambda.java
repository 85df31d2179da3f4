package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.Marker;
import ads.PurchaseRequestState;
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
    public final IntentLauncher urlLauncher;
    public final Marker premiumPrefs;
    public final IntentLauncher contextHolder;
    public final PremiumScreenContext purchaseManager;

    public EventHandlerLambda(Function1 onNavigate, IntentLauncher urlLauncher, Marker premiumPrefs, IntentLauncher contextHolder, PremiumScreenContext purchaseManager, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.urlLauncher = urlLauncher;
        this.premiumPrefs = premiumPrefs;
        this.contextHolder = contextHolder;
        this.purchaseManager = purchaseManager;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        EventHandlerLambda eventHandlerLambda0 = new EventHandlerLambda(onNavigate, urlLauncher, premiumPrefs, contextHolder, purchaseManager, continuation);
        eventHandlerLambda0.event = object;
        return eventHandlerLambda0;
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        return ((EventHandlerLambda)this.create(((ViewEvent)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        Checks.throwOnFailure(object0);
        ViewEvent event = (ViewEvent)this.event;
        if(event instanceof Navigate) {
            this.onNavigate.invoke(((Navigate)event).destination);
            return Unit.INSTANCE;
        }
        if(event instanceof OpenUrl) {
            IntentLauncher billingManager0 = this.urlLauncher;
            String s = ((OpenUrl)event).url;
            billingManager0.getClass();
            Checks.checkNotNullParameter(s, "url");
            Intent intent0 = new Intent("android.intent.action.VIEW");
            intent0.setData(Uri.parse(s));
            Intent intent1 = Intent.createChooser(intent0, null);
            billingManager0.activity.startActivity(intent1);
        }
        else {
            if(event instanceof OpenMail) {
                IntentLauncher billingManager1 = this.urlLauncher;
                String s2 = ((OpenMail)event).mail;
                billingManager1.getClass();
                Checks.checkNotNullParameter(s2, "email");
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:" + s2));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{s2});
                Intent intent3 = Intent.createChooser(intent2, "");
                billingManager1.activity.startActivity(intent3);
                return Unit.INSTANCE;
            }
            if(Checks.areEqual(event, ShareApp.INSTANCE)) {
                ((PurchaseRequestState)this.premiumPrefs).launchingExternalActivity = true;
                IntentLauncher settingsManager0 = this.contextHolder;
                Context context0 = settingsManager0.activity;
                String s3 = context0.getResources().getString(2131689500);
                Checks.checkNotNullExpressionValue(s3, "getString(...)");
                String s4 = context0.getResources().getString(2131689763, new Object[]{s3, "https://play.google.com/store/apps/details?id=YOUR_APP_ID"});
                Checks.checkNotNullExpressionValue(s4, "getString(...)");
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                intent4.putExtra("android.intent.extra.TEXT", s4);
                Intent intent5 = Intent.createChooser(intent4, null);
                settingsManager0.activity.startActivity(intent5);
                return Unit.INSTANCE;
            }
            if(Checks.areEqual(event, PremiumFeature.INSTANCE)) {
                this.onNavigate.invoke(PremiumDestination.INSTANCE);
            }
            else if(event instanceof StartPurchaseFlow) {
                ProductPurchaseRequest productPurchaseRequest0 = ((StartPurchaseFlow)event).product;
                PurchaseLauncher purchaseLauncher0 = new PurchaseLauncher(this.purchaseManager, productPurchaseRequest0);
                purchaseLauncher0.launchIn(this.purchaseManager.scope);
            }
        }
        return Unit.INSTANCE;
    }
}
