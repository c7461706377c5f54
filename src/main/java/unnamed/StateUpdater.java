/*
 * Packs many one-argument callbacks into one class. The constructor stores a MutableState and a
 * selector, and invoke switches on that selector to decide what the argument does to the state.
 * Most branches cast the argument to the type they expect, touch it so that a null argument fails,
 * write it into the state and return UnitValue.INSTANCE. Other branches pass the state and the
 * argument to dialog, dropdown, backdrop or popup layout helpers and return their result, or fill
 * a section with list content.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.basic.DropdownKt;
import top.yukonga.miuix.kmp.blur.LayerBackdropKt;
import top.yukonga.miuix.kmp.layout.DialogContentLayoutKt;
import top.yukonga.miuix.kmp.layout.ListPopupLayoutKt;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StateUpdater implements Function1 {
    public final /* synthetic */ MutableState state;
    /**
     * Picks the branch that invoke takes. It is fixed per instance, so one instance always
     * performs the same update.
     */
    public final /* synthetic */ int which;

    public /* synthetic */ StateUpdater(MutableState mutableStateHolder, int i) {
        this.which = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableStateHolder = this.state;
        switch (this.which) {
            case 0:
                // The int cast happens before the float cast, so the state receives a Float and
                // not an Integer; for example, low bits holding 64 store 64.0f.
                IntSizeUtils it = (IntSizeUtils) obj;
                // Lower 32 bits of the packed size
                mutableStateHolder.setValue((float) (int) (it.packedValue & 0xffffffffL));
                return unitValue;
            case 1:
                LayoutCoordinates transform = (LayoutCoordinates) obj;
                transform.getClass();
                // Maps the origin to root coordinates and reads the low 32 bits as a float, the
                // same half that PackedVector2.getY reads.
                mutableStateHolder.setValue(Float.valueOf(Float.intBitsToFloat((int) (PackedCoordinates.toRoot(transform, 0L) & 4294967295L))));
                return unitValue;
            case 2:
                Float f = (Float) obj;
                // Unboxing a null Float throws at this point, so this branch never stores null.
                f.floatValue();
                mutableStateHolder.setValue(f);
                return unitValue;
            case 3:
                Float f2 = (Float) obj;
                f2.floatValue();
                mutableStateHolder.setValue(f2);
                return unitValue;
            case 4:
                ((Integer) obj).intValue();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 5:
                Float f3 = (Float) obj;
                f3.getClass();
                mutableStateHolder.setValue(f3);
                return unitValue;
            case 6:
                ((Integer) obj).intValue();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 7:
                Float f4 = (Float) obj;
                f4.getClass();
                mutableStateHolder.setValue(f4);
                return unitValue;
            case 8:
                ((Integer) obj).intValue();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 9:
                return DialogContentLayoutKt.b(mutableStateHolder, (SemanticsPropertyReceiver) obj);
            case 10:
                Float f5 = (Float) obj;
                f5.getClass();
                ((Function1) mutableStateHolder.getValue()).invoke(f5);
                return unitValue;
            case 11:
                return DropdownKt.b(mutableStateHolder, (RenderContext) obj);
            case 12:
                ((Boolean) obj).getClass();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 13:
                ((Boolean) obj).getClass();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 14:
            case 15:
            case 16:
            case 17:
                // The home component edit page's setters moved to HomeComponentDraftUpdater.
                return new HomeComponentDraftUpdater(mutableStateHolder, this.which).invoke(obj);
            case 18:
                SectionScope sectionScope = (SectionScope) obj;
                sectionScope.getClass();
                // Adds the single keyed item first, so it comes before the group items in the
                // section.
                StreamaRouteContent routeContent = new StreamaRouteContent(mutableStateHolder, 4);
                SectionScope.addItem(sectionScope, "recommended", new ComposableLambdaIntrinsics(-2064171242, true, routeContent), 2);
                List list = HomeLayoutRegistry.groups;
                HomeItemKeyFunction homeItemKeyFunction = new HomeItemKeyFunction(1);
                // The item count is read from the registry list once. The key, type and content
                // lambdas all capture that same list, so they index into it consistently.
                int size = list.size();
                IndexedLambda indexedLambda = new IndexedLambda(homeItemKeyFunction, list, 29);
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction(18, list, false);
                ComposableItemContent itemContent = new ComposableItemContent(0, mutableStateHolder, list);
                ComposableLambdaIntrinsics composableLambdaIntrinsics = new ComposableLambdaIntrinsics(802480018, true, itemContent);
                ((LazyListBuilder) sectionScope).addItems(size, indexedLambda, itemKeyFunction, composableLambdaIntrinsics);
                return unitValue;
            case 19:
                ((Boolean) obj).getClass();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 20:
                ((Boolean) obj).getClass();
                mutableStateHolder.setValue(obj);
                return unitValue;
            case 21:
                String str2 = (String) obj;
                str2.getClass();
                mutableStateHolder.setValue(str2);
                return unitValue;
            case 22:
                return LayerBackdropKt.b(mutableStateHolder, (BackdropLayer) obj);
            case 23:
                String str3 = (String) obj;
                str3.getClass();
                mutableStateHolder.setValue(str3);
                return unitValue;
            case 24:
                String str4 = (String) obj;
                str4.getClass();
                mutableStateHolder.setValue(str4);
                return unitValue;
            case 25:
                String str5 = (String) obj;
                str5.getClass();
                mutableStateHolder.setValue(str5);
                return unitValue;
            case 26:
                OrientationState orientation = (OrientationState) obj;
                orientation.getClass();
                mutableStateHolder.setValue(orientation);
                return unitValue;
            case 27:
                return ListPopupLayoutKt.b(mutableStateHolder, (LayoutCoordinates) obj);
            case 28:
                return ListPopupLayoutKt.d(mutableStateHolder, (IntSizeUtils) obj);
            // Covers 29 and every unlisted value, passing the argument as a LayoutCoordinates.
            default:
                return ListPopupLayoutKt.a(mutableStateHolder, (LayoutCoordinates) obj);
        }
    }
}
