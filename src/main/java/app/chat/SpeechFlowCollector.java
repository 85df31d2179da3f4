/*
 * Suspend lambda that takes each LanguageState it receives and passes it to the owning
 * ChatViewModel wrapped in a StateReducer. create places the value in a fresh copy, and invoke
 * runs that copy immediately. invokeSuspend rethrows a failed result first, then applies the
 * update. It never suspends.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.model.LanguageState;
import app.photo.capture.StateReducer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpeechFlowCollector extends SuspendLambda implements Function2 {

  @NonNull
  public final ChatViewModel owner;

  public Object value;

  public SpeechFlowCollector(@NonNull final ChatViewModel owner, Continuation $completion) {
    super(2, $completion);
    this.owner = owner;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public Object invokeSuspend(@NonNull final Object $result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure($result);
    // The cast fails with ClassCastException if a value of another type reaches this collector.
    LanguageState state = (LanguageState) this.value;
    // The 1 is passed through unchanged; StateReducer decides what it selects.
    this.owner.updateState(new StateReducer(state, 1));
    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public Object invoke(@Nullable final Object p1, @Nullable final Object p2) {
    SpeechFlowCollector collector =
        (SpeechFlowCollector) this.create((LanguageState) p1, (Continuation) p2);
    collector.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @NonNull
  @Override
  public Continuation create(@Nullable final Object value, @NonNull final Continuation
      $completion) {
    SpeechFlowCollector collector = new SpeechFlowCollector(this.owner, $completion);
    collector.value = value;
    return collector;
  }
}
