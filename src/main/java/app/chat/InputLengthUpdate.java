/*
 * Suspend block that, when enabled, resets the InputState and moves the selection in textState to
 * a collapsed range at the end of text. All four inputs are captured at construction and carried
 * into each copy made by create, and invoke builds such a copy and runs it at once. When enabled
 * is false it does nothing, and it never suspends.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.Checks;
import app.input.InputState;
import app.state.ItemSource;
import app.textfield.TextState;
import app.textrange.TextRanges;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InputLengthUpdate extends SuspendLambda implements Function2 {

  public final boolean enabled;

  @NonNull
  public final InputState inputState;

  @NonNull
  public final String text;

  @NonNull
  public final ItemSource textState;

  public InputLengthUpdate(boolean enabled, @NonNull final InputState inputState,
      @NonNull final String text, @NonNull final ItemSource textState,
      Continuation $completion) {
    super(2, $completion);
    this.enabled = enabled;
    this.inputState = inputState;
    this.text = text;
    this.textState = textState;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public Object invokeSuspend(@NonNull final Object $result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Checks.throwOnFailure($result);
    if (this.enabled) {
      this.inputState.reset();
      ItemSource source = this.textState;
      TextState value = (TextState) source.getValue();
      // The position comes from the captured text, not from the current TextState. For example,
      // "hello" gives the range 5..5.
      int length = this.text.length();
      // Moves the cursor to the end of the text
      source.setValue(TextState.copy(value, null, TextRanges.of(length, length), 5));
    }

    return Unit.INSTANCE;
  }

  @Nullable
  @Override
  public Object invoke(@Nullable final Object p1, @Nullable final Object p2) {
    // The CoroutineScope argument is only cast; create ignores it and reuses the captured fields.
    InputLengthUpdate update = (InputLengthUpdate) this.create((CoroutineScope) p1, (Continuation) p2);
    update.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @NonNull
  @Override
  public Continuation create(@Nullable final Object value, @NonNull final Continuation
      $completion) {
    return new InputLengthUpdate(this.enabled, this.inputState, this.text, this.textState,
        $completion);
  }
}
