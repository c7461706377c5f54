/*
 * Holds the arguments for one of two composable screens and replays them when invoked with a
 * composer. The first constructor sets variant 1 for HotHistoryUi.historySection, and the second
 * sets variant 0 for DetailScreenKt.DetailScreen. The untyped fields first through fourth hold
 * different types in each variant and are cast back in invoke. The marker argument is not stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaWrapper2 implements SuspendFunction2 {
  /**
   * 0 selects the detail screen; any other value selects the history section.
   */
  public final int variant;
  public final Object first;
  public final Object second;
  public final Object third;
  public final ClickAction fn1;
  public final Callback fn2;
  public final Object fourth;
  public final Function2 fn3;
  public final Function2 fn4;
  public final Callback fn5;

  /**
   * Parameter order differs from field order: fn2 takes the fourth argument, and second and third
   * hold the callbacks read later as onPlay and onLongClick.
   */
  public LambdaWrapper2(ValueHolderSecond first, ClickAction fn1, Function2 fn3, Callback fn2, Function2 fn4, Callback fn5, Callback second, Callback third, Modifier fourth, int marker) {
    this.variant = 1;
    this.first = first;
    this.fn1 = fn1;
    this.fn3 = fn3;
    this.fn2 = fn2;
    this.fn4 = fn4;
    this.fn5 = fn5;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public LambdaWrapper2(String first, String second, LoadRequest2 third, ClickAction fn1, Callback fn2, Function3 fourth, Function2 fn3, Function2 fn4, Callback fn5, int marker) {
    this.variant = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fn1 = fn1;
    this.fn2 = fn2;
    this.fourth = fourth;
    this.fn3 = fn3;
    this.fn4 = fn4;
    this.fn5 = fn5;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (variant) {
      case 0: {
        String titleJp = (String) this.first;
        String subtitle = (String) this.second;
        LoadRequest2 real = (LoadRequest2) this.third;
        Function3 episodes = (Function3) this.fourth;
        UiComposer pCompose = (UiComposer) p1;
        ((Integer) p2).getClass();
        int pChanged = StreamMediaUtils.interleaveBits(1);
        DetailScreenKt.DetailScreen(titleJp, subtitle, real, fn1, fn2, episodes, fn3, fn4, fn5, pCompose, pChanged);
        return UnitValue.INSTANCE;
      }
      default: {
        ValueHolderSecond state = (ValueHolderSecond) this.first;
        Callback onPlay = (Callback) this.second;
        Callback onLongClick = (Callback) this.third;
        Modifier modifier = (Modifier) this.fourth;
        UiComposer pCompose = (UiComposer) p1;
        ((Integer) p2).getClass();
        int pChanged = StreamMediaUtils.interleaveBits(1);
        // Arguments are passed in the order fn1, fn3, fn2, fn4, fn5, which is not the field order.
        HotHistoryUi.historySection(state, fn1, fn3, fn2, fn4, fn5, onPlay, onLongClick, modifier, pCompose, pChanged);
        return UnitValue.INSTANCE;
      }
    }
  }
}
