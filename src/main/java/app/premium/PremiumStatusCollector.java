/*
 * Coroutine body run for each purchase status value, turning it into a screen effect on the
 * PaywallViewModel. create stores the status on a fresh instance and invoke runs it straight away.
 * The body logs, then maps a status update to a NavigateEvent and an error result to a
 * PurchaseError carrying its code. A user cancellation and any other status send nothing.
 */
package app.premium;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.billing.ErrorResult;
import app.billing.PurchaseStatus;
import app.billing.PurchaseStatusUpdate;
import app.billing.UserCancelled;

import app.camera.ui.Checks;

public final class PremiumStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PaywallViewModel viewModel;
   public Object value;
   
   public PremiumStatusCollector(final PaywallViewModel viewModel, final Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }
   
   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final PremiumStatusCollector premiumStatusCollector = new PremiumStatusCollector(this.viewModel, continuation);
      premiumStatusCollector.value = value;
      return premiumStatusCollector;
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2) {
      // The first argument must be a PurchaseStatus or the cast fails.
      return ((PremiumStatusCollector)this.create((PurchaseStatus)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(final Object o) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Checks.throwOnFailure(o);
      final PurchaseStatus status = (PurchaseStatus)this.value;
      Checks.log("Collect premium status");
      if (status instanceof PurchaseStatusUpdate) {
         this.viewModel.sendEffect(new NavigateEvent());
      }
      else if (!Checks.areEqual(status, UserCancelled.INSTANCE)) {
         // For example an ErrorResult with code 3 becomes PurchaseError(3), which
         // PremiumEventHandler shows as "Error code 3".
         if (status instanceof ErrorResult) {
            this.viewModel.sendEffect(new PurchaseError(((ErrorResult)status).code));
         }
      }
      return Unit.INSTANCE;
   }
}
