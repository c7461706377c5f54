/*
 * Adapts one two-argument call to several different composable bodies, chosen by $id when the
 * object is built. Each invoke casts arg0 to the type that case expects, and it casts obj to vn0
 * and obj2 to Integer. arg1 has two uses. Cases 0 and default set its lowest bit and pass it
 * through StreamMediaUtils.interleaveBits. Cases 1, 2 and 5 use it as a global item index: they
 * look up the matching interval, subtract the interval's start, and invoke that interval's content
 * with the local index. Cases 3 and 4 hand everything to static helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;

public final class ComposeLambdaDispatcher implements Function2 {
    public final int $id;
    public final Object arg0;
    public final int arg1;

    /**
     * The third argument becomes $id and the second becomes arg1, so the order differs from the
     * field order.
     */
    public ComposeLambdaDispatcher(Object obj, int i, int i2) {
        this.$id = i2;
        arg0 = obj;
        arg1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$id;
        boolean z = false;
        UnitValue unitValue = UnitValue.a;
        int i = this.arg1;
        Object obj3 = this.arg0;
        switch (i2) {
            case 0: {
                String str = (String) obj3;
                vn0 composer = (vn0) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 forces the lowest bit on before the bits are interleaved; for example,
                // arg1 = 4 becomes 5.
                int changed = StreamMediaUtils.interleaveBits(i | 1);
                TextComposables.TextContent(str, composer, changed);
                return unitValue;
            }
            case 1: {
                ns3 itemProvider = (ns3) obj3;
                vn0 composer2 = (vn0) obj;
                int intValue = (Integer) obj2;
                // z stays false only when the low two bits equal 2; for example, 6 & 3 = 2 leaves
                // false, while 7 & 3 = 3 sets true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int changedBit = intValue & 1;
                yk2 composerImpl2 = (yk2) composer2;
                if (composerImpl2.W(changedBit, z)) {
                    yi3 interval = itemProvider.b.A.c(i);
                    // The global index minus interval.a gives the position inside the interval;
                    // for example, arg1 = 12 with interval.a = 10 yields local index 2.
                    int localIndex = i - interval.a;
                    im0 itemContent = ((ks3) interval.c).d;
                    Integer index = localIndex;
                    // This case passes 6 as the trailing flags, where case 5 passes 0.
                    Integer flags = 6;
                    itemContent.invoke(ps3.a, index, composerImpl2, flags);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
            }
            case 2: {
                ScreenModel screenModel = (ScreenModel) obj3;
                vn0 composer3 = (vn0) obj;
                int intValue = (Integer) obj2;
                boolean z2 = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                yk2 composerImpl3 = (yk2) composer3;
                if (composerImpl3.W(changedBit, z2)) {
                    // Same lookup as case 1, but the content receives screenModel.c as its first
                    // argument and flags 0.
                    yi3 interval = screenModel.b.z.c(i);
                    int localIndex = i - interval.a;
                    ((dv3) interval.c).c.invoke(screenModel.c, Integer.valueOf(localIndex), composerImpl3, Integer.valueOf(0));
                } else {
                    composerImpl3.Z();
                }
                return unitValue;
            }
            case 3:
                return MiuixPopupUtils.Companion.k((MiuixPopupUtils.Companion) obj3, i, (vn0) obj, (Integer) obj2);
            case 4:
                return NavEntry.a((NavEntry) obj3, i, (vn0) obj, (Integer) obj2);
            case 5: {
                LazyItemProvider lazyItemProvider = (LazyItemProvider) obj3;
                vn0 composer4 = (vn0) obj;
                int intValue = (Integer) obj2;
                boolean z2 = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                yk2 composerImpl4 = (yk2) composer4;
                if (composerImpl4.W(changedBit, z2)) {
                    yi3 interval = lazyItemProvider.content.T().c(i);
                    int localIndex = i - interval.a;
                    Function4 contentBuilder = ((KeyedContent) interval.c).contentBuilder;
                    Integer index = localIndex;
                    Integer flags = 0;
                    contentBuilder.invoke(x65.a, index, composerImpl4, flags);
                } else {
                    composerImpl4.Z();
                }
                return unitValue;
            }
            // Any $id outside 0 to 5 lands here, so arg0 must then be a StateHolderBinding.
            default: {
                StateHolderBinding stateHolderBinding = (StateHolderBinding) obj3;
                vn0 composer5 = (vn0) obj;
                ((Integer) obj2).getClass();
                int changed2 = StreamMediaUtils.interleaveBits(i | 1);
                DtoMapper.IconBadge(stateHolderBinding, composer5, changed2);
                return unitValue;
            }
        }
    }
}
