/*
 * Click action that clears one of two state holders on the activity: caseIndex 0 sets
 * videoUriState to null, and any other value sets stremioUrlState to null. Both paths return Unit.
 */
package unnamed;

import com.lantatro.streama.MainActivity;

public final class ResetFlowAction implements ClickAction {
  public final MainActivity activity;
  public final int caseIndex;

  public ResetFlowAction(MainActivity activity, int caseIndex) {
    super();
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    int caseIndex = this.caseIndex;
    UnitValue unit = UnitValue.INSTANCE;
    MainActivity activity = this.activity;
    switch(caseIndex) {
      case 0: {
        int stability = MainActivity.$stable;
        activity.videoUriState.setValue(null);
        return unit;
      }
      default: {
        int stability = MainActivity.$stable;
        activity.stremioUrlState.setValue(null);
        return unit;
      }
    }
  }
}
