/*
 * Handles both outcomes of a checkbox consent request by writing a Boolean into the shared result
 * holder. It writes false on failure, on a null response or on any status other than 1, and true
 * only for status 1.
 */
package unnamed;

public final class ConsentCheckListener implements SuccessListener, FailureListener {
    public final ResultHolder consentResult;

    public ConsentCheckListener(ResultHolder consentResult) {
        this.consentResult = consentResult;
    }

    @Override
    public void onFailure(Exception exception) {
        ConsentChecker.LOGGER.logError(exception, "get checkbox consent failed");
        this.consentResult.setResult(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Object result) {
        ConsentResponse response = (ConsentResponse) result;
        ErrorLogger logger = ConsentChecker.LOGGER;
        // Starts false, so a null response still fills the holder with false instead of leaving it
        // unset.
        boolean consented = false;
        if (response != null) {
            ConsentInfo info = response.payload.consent;
            ParcelUtils.checkNotNull(info);
            if (info.status == 1) {
                consented = true;
            }
        }
        this.consentResult.setResult(consented);
    }
}
