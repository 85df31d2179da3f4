/*
 * Handles the consent form closing by logging any form error and, when consent allows ad requests,
 * calling loadAds on the manager.
 */
package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;
import app.camera.ui.Checks;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function0 onDismissed;
    public final ConsentInformation consentInformation;
    public final AdsManagerImpl owner;

    public ConsentDismissListener(Function0 onDismissed, ConsentInformation consentInformation, AdsManagerImpl owner) {
        this.onDismissed = onDismissed;
        this.consentInformation = consentInformation;
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // onDismissed runs at most once: on an error it runs immediately, and otherwise only after
        // loadAds. With no error and ads not allowed, it does not run.
        if (formError != null) {
            Checks.logError(formError.getErrorCode() + ": " + formError.getMessage());
            onDismissed.invoke();
        }
        if (consentInformation.canRequestAds()) {
            owner.loadAds();
            if (formError == null) onDismissed.invoke();
        }
    }
}
