/*
 * Click action that reads the host's font resolution state and returns the unit value, failing
 * when the host has no state set.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class FontResolveTask implements ClickAction
{
	public final int undoAction;
	public final FontHost host;
	
	public FontResolveTask(FontHost host, final int undoAction) 
	{
		super();
		this.undoAction = undoAction;
		this.host = host;
	}
	
	@Override 
	public final Object  invoke()
	{
		int option1 =this.undoAction;
		UnitValue unit2 = UnitValue.INSTANCE;
		FontHost Host = this.host;
		// Every undoAction value, including 0, takes the same path: read the state, discard the
		// value and return the unit instance.
		switch(option1)
		{
			case 0:
					State stateResult = Host.resolveState;
			
					// A null state raises the helper's error with this message instead of
					// returning.
					if (stateResult == null)
						throw StringFormat.illegalState("Font resolution state is not set.");
					
					stateResult.getValue();
					return unit2;
					
			default: 
				break;
		}
			State stateResult = Host.resolveState;
	
		if (stateResult == null)
			throw StringFormat.illegalState("Font resolution state is not set.");
		
		stateResult.getValue();
		return unit2;
		
	}
}
