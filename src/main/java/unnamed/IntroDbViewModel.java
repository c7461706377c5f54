package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IntroDbViewModel 
extends ViewModelBase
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
}
