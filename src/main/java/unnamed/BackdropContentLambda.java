/*
 * Stores every argument of one WidgetEditorSupport.WidgetEditorContent call, plus two change masks
 * and a branch id, and replays that call when invoked with a Compose composer. The constructor
 * only stores its arguments. invoke reads them back, passes the masks through
 * RecomposeScopeImplKt.updateChangedFlags and forwards everything, in the same order, to
 * WidgetEditorContent. No field is changed after construction, so the instance can be invoked any
 * number of times with the same values, and each call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BackdropContentLambda implements Function2 {

    /**
     * Picks the switch branch in invoke. Both branches make the same call, so any value, 0 or
     * otherwise, gives the same result.
     */
    public final int $id;
    public final String $label;
    public final WidgetEditorState $state;
    public final boolean $long;
    public final Function3 $shape;
    public final l13 $interactive;
    public final LayerBackdrop $section;
    public final ov $divider;
    public final Function0 $highlight;
    public final Function0 $floating;
    public final Function0 $showBadge;
    public final Function0 $switch;
    public final Function1 $trailingIcon;
    public final Function0 $suffix;
    public final Function1 $surface;
    public final Function1 $primary;
    public final Function1 $textField;
    public final Function0 $rating;
    public final Function0 $badge;
    public final Function0 $secondaryContent;
    public final Function0 $content;
    public final Function0 $onKey;
    public final Function1 $progress;
    public final Function1 $prefix;
    public final Function1 $background;
    public final Function2 $leadingIcon;
    public final Function2 $onDoubleClick;
    public final Function2 $navigation;
    public final Function2 $onLongPress;
    public final Function2 $onFocus;
    public final Function3 $modal;
    public final Function2 $onLongClick;
    public final Function1 $secondary;
    public final Function1 $subtitle;
    /**
     * $$changed feeds the first mask and $$changed1 the second. Neither field is modified: each
     * invoke builds fresh masks from them.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * The id comes last in the parameter list although it is stored first. Callers must put the
     * two masks just before it, the first mask ahead of the second, or the flags reach
     * WidgetEditorContent swapped.
     */
    public BackdropContentLambda(String label, WidgetEditorState state, boolean isLong, Function3 shape, l13 interactive, LayerBackdrop section, ov divider, Function0 highlight, Function0 floating, Function0 showBadge, Function0 switchAction, Function1 trailingIcon, Function0 suffix, Function1 surface, Function1 primary, Function1 textField, Function0 rating, Function0 badge, Function0 secondaryContent, Function0 content, Function0 onKey, Function1 progress, Function1 prefix, Function1 background, Function2 leadingIcon, Function2 onDoubleClick, Function2 navigation, Function2 onLongPress, Function2 onFocus, Function3 modal, Function2 onLongClick, Function1 secondary, Function1 subtitle, int changed, int changed1, int id) {
        this.$id = id;
        this.$label = label;
        this.$state = state;
        this.$long = isLong;
        this.$shape = shape;
        this.$interactive = interactive;
        this.$section = section;
        this.$divider = divider;
        this.$highlight = highlight;
        this.$floating = floating;
        this.$showBadge = showBadge;
        this.$switch = switchAction;
        this.$trailingIcon = trailingIcon;
        this.$suffix = suffix;
        this.$surface = surface;
        this.$primary = primary;
        this.$textField = textField;
        this.$rating = rating;
        this.$badge = badge;
        this.$secondaryContent = secondaryContent;
        this.$content = content;
        this.$onKey = onKey;
        this.$progress = progress;
        this.$prefix = prefix;
        this.$background = background;
        this.$leadingIcon = leadingIcon;
        this.$onDoubleClick = onDoubleClick;
        this.$navigation = navigation;
        this.$onLongPress = onLongPress;
        this.$onFocus = onFocus;
        this.$modal = modal;
        this.$onLongClick = onLongClick;
        this.$secondary = secondary;
        this.$subtitle = subtitle;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int id = this.$id;
        Unit result = Unit.INSTANCE;
        int changed1 = this.$$changed1;
        int changed = this.$$changed;
        // Branch 0 and the default branch are identical, so the id never changes which call is
        // made.
        switch (id) {
            case 0: {
                vn0 composer = (vn0) object;
                // The low bit of the first mask is always set before the call, whatever value was
                // captured. The second mask goes through updateChangedFlags without that bit added.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // Values go out in the order the fields are declared, with the composer and the
                // two updated masks last. Moving any of them would put a value into the wrong
                // parameter of WidgetEditorContent.
                WidgetEditorSupport.WidgetEditorContent(this.$label, this.$state, this.$long, this.$shape, this.$interactive, this.$section, this.$divider, this.$highlight, this.$floating, this.$showBadge, this.$switch, this.$trailingIcon, this.$suffix, this.$surface, this.$primary, this.$textField, this.$rating, this.$badge, this.$secondaryContent, this.$content, this.$onKey, this.$progress, this.$prefix, this.$background, this.$leadingIcon, this.$onDoubleClick, this.$navigation, this.$onLongPress, this.$onFocus, this.$modal, this.$onLongClick, this.$secondary, this.$subtitle, composer, updatedChanged, updatedChanged1);
                return result;
            }
            default: {
                vn0 composer = (vn0) object;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                WidgetEditorSupport.WidgetEditorContent(this.$label, this.$state, this.$long, this.$shape, this.$interactive, this.$section, this.$divider, this.$highlight, this.$floating, this.$showBadge, this.$switch, this.$trailingIcon, this.$suffix, this.$surface, this.$primary, this.$textField, this.$rating, this.$badge, this.$secondaryContent, this.$content, this.$onKey, this.$progress, this.$prefix, this.$background, this.$leadingIcon, this.$onDoubleClick, this.$navigation, this.$onLongPress, this.$onFocus, this.$modal, this.$onLongClick, this.$secondary, this.$subtitle, composer, updatedChanged, updatedChanged1);
                return result;
            }
        }
    }
}
