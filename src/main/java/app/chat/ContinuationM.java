/*
 * Continuation for ChatViewModel.adjustVolume: on resume it keeps the result, sets the sign bit of
 * label and calls adjustVolume again, passing itself.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationM extends ContinuationImpl {
  public int label;

  public ChatViewModel owner;

  public Object result;

  public final ChatViewModel receiver;

  public ContinuationM(ChatViewModel receiver, Continuation completion) {
    super(completion);
    this.receiver = receiver;
  }

  @Nullable
  @Override
  public Object invokeSuspend(@NonNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return receiver.adjustVolume(this);
  }
}
