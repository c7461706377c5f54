package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A preferences edit block that saves the subtitle translation settings under TranslateKeys, the
 * keys PreferenceEmitter case 23 reads them from. A null source language removes its key, so it
 * reads back as null (auto-detect).
 */
public final class TranslateConfigEdit extends SuspendLambda implements SuspendFunction2 {
    public final TranslateApiConfig config;
    /**
     * Set by create to the MutablePreferences being edited.
     */
    public Object preferences;

    public TranslateConfigEdit(TranslateApiConfig config, Continuation continuation) {
        super(2, continuation);
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TranslateConfigEdit edit = new TranslateConfigEdit(this.config, continuation);
        edit.preferences = obj;
        return edit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly, with no suspension point.
        TranslateConfigEdit edit = (TranslateConfigEdit) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        edit.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // A failed result passed in is rethrown before any preference is written.
        ConverterUtils.rethrowIfFailed(obj);
        TranslateKeys keys = TranslateKeys.INSTANCE;
        TranslateApiConfig config = this.config;
        prefs.set(keys.getEndpointKey(), config.endpoint);
        prefs.set(keys.getApiKeyKey(), config.apiKey);
        prefs.set(keys.getModelKey(), config.model);
        prefs.set(keys.getTargetLanguageKey(), config.targetLanguage);
        if (config.sourceLanguage == null) {
            prefs.remove(keys.getSourceLanguageKey());
        } else {
            prefs.set(keys.getSourceLanguageKey(), config.sourceLanguage);
        }
        return UnitValue.INSTANCE;
    }
}
