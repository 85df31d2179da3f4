/*
 * Suspend lambda that takes a Boolean and pushes it into the owning ChatViewModel as a
 * ConfirmUpdate. create makes a fresh copy for each value it is given and stores the Boolean in
 * value. invoke then runs invokeSuspend on that copy, which rethrows a failed result, builds the
 * update and passes it to owner.updateState. Nothing here suspends, so each call completes with
 * Unit.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.update.ConfirmUpdate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfirmFlowCollector extends SuspendLambda implements Function2 {

  @NonNull
  public final ChatViewModel owner;

  public boolean value;

  public ConfirmFlowCollector(@NonNull final ChatViewModel owner, Continuation $completion) {
    super(2, $completion);
    this.owner = owner;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public Object invokeSuspend(@NonNull final Object $result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any state is touched.
    Checks.throwOnFailure($result);
    boolean current = this.value;
    ConfirmUpdate update = new ConfirmUpdate(current, 3);
    this.owner.updateState(update);
    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public Object invoke(@Nullable final Object p1, @Nullable final Object p2) {
    ConfirmFlowCollector collector =
        (ConfirmFlowCollector) this.create((Boolean) p1, (Continuation) p2);
    collector.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @NonNull
  @Override
  public Continuation create(@Nullable final Object value, @NonNull final Continuation
      $completion) {
    ConfirmFlowCollector collector = new ConfirmFlowCollector(this.owner, $completion);
    // Unboxes the Boolean, so a null value throws NullPointerException here.
    collector.value = (Boolean) value;
    return collector;
  }
}
