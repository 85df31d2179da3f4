/*
 * Suspend lambda that, for each SliderEvent it receives, parses the event's raw text into a number
 * and, if that succeeds, sends a ChatIntStateUpdate to the owning ChatViewModel. create stores the
 * event in a new copy, and invoke runs that copy at once. Nothing here suspends.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.slider.SliderEvent;
import app.strings.StringParsing;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HistoryFlowCollector extends SuspendLambda implements Function2 {

  @NonNull
  public final ChatViewModel owner;

  public Object value;

  public HistoryFlowCollector(@NonNull final ChatViewModel owner, Continuation $completion) {
    super(2, $completion);
    this.owner = owner;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public Object invokeSuspend(@NonNull final Object $result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure($result);
    SliderEvent event = (SliderEvent) this.value;
    // If the raw text does not parse, parseNumber gives null and the state is left untouched.
    Number number = StringParsing.parseNumber(event.raw);
    if (number != null) {
      int intValue = number.intValue();
      Integer itemId = null;
      // A non-persisting event still sends an update, but with a null id. For example, raw "7"
      // sends 7 when persist is true and null when it is false.
      if (event.persist) {
        itemId = intValue;
      }

      // The 1 is passed unchanged to ChatIntStateUpdate, which defines its meaning.
      ChatIntStateUpdate update = new ChatIntStateUpdate(itemId, 1);
      this.owner.updateState(update);
    }

    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public Object invoke(@Nullable final Object p1, @Nullable final Object p2) {
    HistoryFlowCollector collector =
        (HistoryFlowCollector) this.create((SliderEvent) p1, (Continuation) p2);
    collector.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @NonNull
  @Override
  public Continuation create(@Nullable final Object value, @NonNull final Continuation
      $completion) {
    HistoryFlowCollector collector = new HistoryFlowCollector(this.owner, $completion);
    collector.value = value;
    return collector;
  }
}
