package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IntroDbViewModel 
extends ViewModel
{
	public final ServerCredentialStore settings;
	
	public final MutableStateFlow mutableKeyState;
	public final StateFlow keyState;

	/**
	 * A null or blank stored key becomes an empty string with the flag false. Any other key is
	 * kept untrimmed with the flag true.
	 */
	public IntroDbViewModel(ServerCredentialStore serverCredentialStore) {
		super();
		this.settings = serverCredentialStore;
		String auxString = serverCredentialStore.storage.get("theintrodb.api_key");
		
		// A blank stored key counts as no key
		if (auxString == null || StringUtils.isBlank(auxString))
			auxString = null;
		
		String string2 = auxString == null ? "" : auxString;
		this.mutableKeyState = StateFlowKt.MutableStateFlow
										(  
										new ApiKeyState(string2,
						string2.length() > 0)
			);
		// keyState is the read-only view of mutableKeyState for observers.
		this.keyState = FlowKt.asStateFlow(this.mutableKeyState);
	}

	/**
	 * Saves the trimmed key under "theintrodb.api_key" (the settings page's 保存), then publishes
	 * it. A blank key is neither stored nor published.
	 */
	public final void saveApiKey(String key) {
		String trimmed = kotlin.text.StringsKt.trim((CharSequence) key).toString();
		if (StringUtils.isBlank(trimmed))
			return;
		this.settings.storage.put("theintrodb.api_key", trimmed);
		this.mutableKeyState.setValue(new ApiKeyState(trimmed, true));
	}

	/** Removes the saved key (the settings page's 清除) and publishes that none is set. */
	public final void clearApiKey() {
		this.settings.storage.remove("theintrodb.api_key");
		this.mutableKeyState.setValue(new ApiKeyState("", false));
	}
}
