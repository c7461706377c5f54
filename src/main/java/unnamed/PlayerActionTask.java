/*
 * Click action that dispatches on a fixed action code to the media view model. Most codes open a
 * player panel; others pause, play or stop the current playback engine, reset the selection, or
 * replace the controls state. Each path returns the unit instance, and a code outside the switch
 * does nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerActionTask implements ClickAction
{
	public final int action;
	public final MediaViewModel host;
	
	public PlayerActionTask(MediaViewModel host, int action) {
		super();
		this.action = action;
		this.host = host;
	}
	
	@Override
	public final Object  invoke()
	{
		int b = this.action;
		MediaViewModel Host = this.host;
			// Several codes share behaviour: 6 and 15 open subtitles, 8 and 17 open danmaku, 0 and
			// 1 pause, 2 and 9 play, and 12 and 13 reset.
			switch(b){
				case 6:
					Host.updateSelectedMode(PlayerPanelType.SUBTITLE);
					return UnitValue.INSTANCE;
				case 11:
					Host.updateSelectedMode(PlayerPanelType.THEINTRODB_SUBMIT);
					return UnitValue.INSTANCE;
				case 3:
					Host.updateSelectedMode(PlayerPanelType.INFO);
					return UnitValue.INSTANCE; 
				case 0:
					// The player state may hold no engine yet, in which case the action is skipped
					// instead of failing.
					PlaybackEngine stable = (PlaybackEngine) 
							Host.getAppState().getPlayerState().getValue();
		    		
		    		if (stable != null)
		    			stable.pause();
		    		
		    		return UnitValue.INSTANCE;
				case 2: 
	    			stable = (PlaybackEngine) Host.getAppState().getPlayerState().getValue();
	    			
	    			if (stable != null)
	    				stable.play();
	    			
	    			return UnitValue.INSTANCE;
				case 12: 
					Host.resetSelection();
				return UnitValue.INSTANCE;
		
				case 15: 
					Host.updateSelectedMode(PlayerPanelType.SUBTITLE);
				return UnitValue.INSTANCE;
				case 9: 
					stable = (PlaybackEngine) Host.getAppState().getPlayerState().getValue();
	    			
	    			if (stable != null)
	    				stable.play();
	    			
	    			return UnitValue.INSTANCE;
				case 8: 
					Host.updateSelectedMode(PlayerPanelType.DANMAKU);
				return UnitValue.INSTANCE;
				case 17:
					Host.updateSelectedMode(PlayerPanelType.DANMAKU);
		    			return UnitValue.INSTANCE;
				case 4: 
					Host.updateSelectedMode(PlayerPanelType.LOCAL_SKIP_SEGMENTS);
				return UnitValue.INSTANCE;
				case 16: 
					Host.updateSelectedMode(PlayerPanelType.DANMAKU_SEARCH);
				return UnitValue.INSTANCE;
				case 14:
					Host.updateSelectedMode(PlayerPanelType.SUBTITLE_SEARCH);
			return UnitValue.INSTANCE;
				case 5: 
					MutableStateFlow flow = Host.controlsState;
					PlayerControlState current = (PlayerControlState) flow.getValue();
				
				// Publishes a copy of the current controls state built with panel NONE and the
				// listed arguments; the mask passed as the last argument to copy decides which
				// arguments take effect.
				flow.setValue(PlayerControlState.copy(current, true, true, 
						false, PlayerPanelType.NONE
		    			, false, true, 0.0F, 0.0F, false, false, false, false, false, 0L, null, null, null, null, null
		    			, false, null, null, 8388548));
				
					
					return UnitValue.INSTANCE;
					
				case 1:
	    			 stable = (PlaybackEngine) 
	    					Host.getAppState().getPlayerState().getValue();
	        		
	        		if (stable != null)
	        			stable.pause();
	        		
	        		return UnitValue.INSTANCE;
				case 13:
					Host.resetSelection();
					return UnitValue.INSTANCE;
				case 7:
					Host.updateSelectedMode(PlayerPanelType.AUDIO);
						return UnitValue.INSTANCE;

				// Code 10 is the only one that stops playback rather than pausing it.
				case 10: 
					stable = (PlaybackEngine) Host.getAppState().getPlayerState().getValue();
	    			
	    			if (stable != null)
	    				stable.stop();
	    			
	    			return UnitValue.INSTANCE;
	    		// Every construction passes a code from 3 to 9; an unknown code does nothing.
	    		default:
	    			
		    		return    UnitValue.INSTANCE; 
		    		
  }       
	  
	}
}
