/*
 * Reacts to one Model value at a time. invoke builds a fresh handler holding the value, then runs
 * invokeSuspend. invokeSuspend maps each of the three status singletons to a failure message on
 * the SnackbarMessenger and passes a NavigateModel's destination to onNavigate. Any other Model
 * does nothing. Every handler created from this one shares its messenger and onNavigate.
 */
package app.languages;

import app.R;
import app.camera.ui.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation.Destination;

/**
 * Shows a message for the status models and passes navigation requests on to the navigate callback.
 */
public final class ModelHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SnackbarMessenger messenger;
	public final Function1 onNavigate;

	public Object input;

	public ModelHandlerContinuation(SnackbarMessenger messenger, Continuation completion, Function1 onNavigate) {
		super(2, completion);
		this.messenger = messenger;
		this.onNavigate = onNavigate;
	}

	@Override
	public Continuation create(Object value, Continuation completion) {
		// Each call builds a separate handler, so one value's input does not overwrite another's.
		ModelHandlerContinuation handler = new ModelHandlerContinuation(this.messenger, completion, this.onNavigate);
		handler.input = value;
		return handler;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		ModelHandlerContinuation handler = (ModelHandlerContinuation) create(value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// The return value of invokeSuspend is discarded, and invoke always returns Unit.
		handler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object result) {
		Checks.throwOnFailure(result);

		// A value that is not a Model fails this cast with ClassCastException.
		Model input = (Model) this.input;

		if (Checks.areEqual(input, DeletingModel.INSTANCE)) {
			this.messenger.showMessage(R.string.model_delete_failed);
		} else if (Checks.areEqual(input, DownloadingModel.INSTANCE)) {
			this.messenger.showMessage(R.string.model_download_failed);
		} else if (Checks.areEqual(input, UndefinedModel.INSTANCE)) {
			this.messenger.showMessage(R.string.translation_failed);
		} else if (input instanceof NavigateModel) {
			Destination dest = ((NavigateModel) input).destination;
			this.onNavigate.invoke(dest);
		}

		return Unit.INSTANCE;
	}
}
