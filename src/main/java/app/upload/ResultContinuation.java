/*
 * Holds the suspension state of UploadViewModel.swapLanguages: the label, a saved view model and
 * language, and the resume value. invokeSuspend records the resume value, sets the top bit of
 * label and calls swapLanguages again with this same object.
 */
package app.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Language;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public UploadViewModel savedViewModel;
    public Language savedLanguage;
    public Object result;
    public final UploadViewModel this$0;

    public ResultContinuation(UploadViewModel uploadViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = uploadViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.swapLanguages(this);
    }
}
