package unnamed;

import top.yukonga.miuix.kmp.blur.LayerBackdrop;

/**
 * Holds every argument for one WidgetEditorContent call so that call can be made again later with
 * a composer. Invoke returns tb8.a.
 */
public final class BackdropContentLambda implements xj2 {

    public final int $id;
    public final String $label;
    public final WidgetEditorState $state;
    public final boolean $long;
    public final yj2 $shape;
    public final l13 $interactive;
    public final LayerBackdrop $section;
    public final ov $divider;
    public final hj2 $highlight;
    public final hj2 $floating;
    public final hj2 $showBadge;
    public final hj2 $switch;
    public final jj2 $trailingIcon;
    public final hj2 $suffix;
    public final jj2 $surface;
    public final jj2 $primary;
    public final jj2 $textField;
    public final hj2 $rating;
    public final hj2 $badge;
    public final hj2 $secondaryContent;
    public final hj2 $content;
    public final hj2 $onKey;
    public final jj2 $progress;
    public final jj2 $prefix;
    public final jj2 $background;
    public final xj2 $leadingIcon;
    public final xj2 $onDoubleClick;
    public final xj2 $navigation;
    public final xj2 $onLongPress;
    public final xj2 $onFocus;
    public final yj2 $modal;
    public final xj2 $onLongClick;
    public final jj2 $secondary;
    public final jj2 $subtitle;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The parameters follow WidgetEditorContent's order, except id, which comes last here but is
     * stored first. The changed and changed1 values are the two masks passed through at the end of
     * the call.
     */
    public BackdropContentLambda(String label, WidgetEditorState state, boolean isLong, yj2 shape, l13 interactive, LayerBackdrop section, ov divider, hj2 highlight, hj2 floating, hj2 showBadge, hj2 switchAction, jj2 trailingIcon, hj2 suffix, jj2 surface, jj2 primary, jj2 textField, hj2 rating, hj2 badge, hj2 secondaryContent, hj2 content, hj2 onKey, jj2 progress, jj2 prefix, jj2 background, xj2 leadingIcon, xj2 onDoubleClick, xj2 navigation, xj2 onLongPress, xj2 onFocus, yj2 modal, xj2 onLongClick, jj2 secondary, jj2 subtitle, int changed, int changed1, int id) {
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
        tb8 result = tb8.a;
        int changed1 = this.$$changed1;
        int changed = this.$$changed;
        switch (id) {
            case 0: {
                // Only the first argument is read. It must be a vn0, or the cast throws
                // ClassCastException.
                vn0 composer = (vn0) object;
                // The low bit of the first mask is always set before the call, whatever value was
                // captured. The second mask goes through ve5.G without that bit added.
                int updatedChanged = ve5.G(changed | 1);
                int updatedChanged1 = ve5.G(changed1);
                // Arguments are passed in field order, so reordering fields or constructor
                // parameters must keep this call in the same sequence as WidgetEditorContent
                // expects.
                WidgetEditorSupport.WidgetEditorContent(this.$label, this.$state, this.$long, this.$shape, this.$interactive, this.$section, this.$divider, this.$highlight, this.$floating, this.$showBadge, this.$switch, this.$trailingIcon, this.$suffix, this.$surface, this.$primary, this.$textField, this.$rating, this.$badge, this.$secondaryContent, this.$content, this.$onKey, this.$progress, this.$prefix, this.$background, this.$leadingIcon, this.$onDoubleClick, this.$navigation, this.$onLongPress, this.$onFocus, this.$modal, this.$onLongClick, this.$secondary, this.$subtitle, composer, updatedChanged, updatedChanged1);
                return result;
            }
            default: {
                vn0 composer = (vn0) object;
                int updatedChanged = ve5.G(changed | 1);
                int updatedChanged1 = ve5.G(changed1);
                WidgetEditorSupport.WidgetEditorContent(this.$label, this.$state, this.$long, this.$shape, this.$interactive, this.$section, this.$divider, this.$highlight, this.$floating, this.$showBadge, this.$switch, this.$trailingIcon, this.$suffix, this.$surface, this.$primary, this.$textField, this.$rating, this.$badge, this.$secondaryContent, this.$content, this.$onKey, this.$progress, this.$prefix, this.$background, this.$leadingIcon, this.$onDoubleClick, this.$navigation, this.$onLongPress, this.$onFocus, this.$modal, this.$onLongClick, this.$secondary, this.$subtitle, composer, updatedChanged, updatedChanged1);
                return result;
            }
        }
    }
}
