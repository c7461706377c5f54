/*
 * Immutable value for an edited home row: id, title, layout style and orientation, scope key,
 * source type and parameter map. copy builds a changed instance from a bit mask, and
 * toPageRowConfig turns the draft into a WidgetPageRowConfig, filling in a random id, a title
 * taken from the scope key and a default source type. equals, hashCode and toString all cover the
 * seven fields.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class HomeComponentEditDraft {
    public static final EditDraftCompanion Companion = new EditDraftCompanion();
    public final String id;

    public final String title;
    public final String layoutStyle;
    public final Boolean layoutIsHorizontal;
    public final String scopeKey;
    public final CustomHomeSourceType sourceType;
    public final Map params;

    /**
     * title and params are required: getClass throws NullPointerException on either when null. The
     * other fields may be null.
     */
    public HomeComponentEditDraft(String string, String string2, String string3, Boolean bl, String string4, CustomHomeSourceType customHomeSourceType, Map object) {
        string2.getClass();
        object.getClass();
        this.id = string;
        this.title = string2;
        this.layoutStyle = string3;
        this.layoutIsHorizontal = bl;
        this.scopeKey = string4;
        this.sourceType = customHomeSourceType;
        this.params = object;
    }

    /**
     * A set mask bit keeps c's field and a clear bit takes the argument, while id is always kept.
     * Example: mask 0x7C keeps layoutStyle through params and takes title from the first string,
     * so copy(c, "New", null, null, null, null, null, 0x7C) is c retitled "New".
     */
    public static HomeComponentEditDraft copy(HomeComponentEditDraft c, String string, String string2, Boolean bl, String string3, CustomHomeSourceType customHomeSourceType, Map object, int n) {
        String title = string;
        String id = c.id;
        if ((n & 2) != 0) {
            title = c.title;
        }
        String layoutStyle = (n & 4) != 0 ? c.layoutStyle : string2;
        Boolean layoutIsHorizontal = (n & 8) != 0 ? c.layoutIsHorizontal : bl;
        String scopeKey = (n & 0x10) != 0 ? c.scopeKey : string3;
        CustomHomeSourceType sourceType = (n & 0x20) != 0 ? c.sourceType : customHomeSourceType;
        Map params = (n & 0x40) != 0 ? c.params : object;
        // The merged title and params are checked for null again, as the constructor does.
        c.getClass();
        title.getClass();
        params.getClass();
        return new HomeComponentEditDraft(id, title, layoutStyle, layoutIsHorizontal, scopeKey, sourceType, params);
    }

    public final WidgetPageRowConfig toPageRowConfig() {
        String string = this.id;
        // A draft without id gets a new random UUID on every call, so two conversions of the same
        // draft give different ids.
        if (string == null) {
            string = UUID.randomUUID().toString();
        }

        String string2 = this.title;
        boolean blankTitle = StringUtils.isBlank(string2);
        String scopeKey = this.scopeKey;
        // A blank title falls back to the scope key
        if (blankTitle) {
            // With a blank title and no scope key, the title becomes empty.
            if (scopeKey == null) {
                string2 = "";
            } else {
                string2 = scopeKey;
            }
        }

        // A missing scope key is passed on as "".
        String string4 = scopeKey == null ? "" : scopeKey;

        CustomHomeSourceType sourceType = this.sourceType;
        // A missing source type defaults to Component.
        CustomHomeSourceType sourceType2 = sourceType == null ? CustomHomeSourceType.Component : sourceType;

        // The boolean and the trailing int are the same for every draft.
        return new WidgetPageRowConfig(string, string2, string4, sourceType2, false, this.params, this.layoutStyle, this.layoutIsHorizontal, 208);
    }

    @Override
    public boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HomeComponentEditDraft)) {
            return false;
        }

        HomeComponentEditDraft that = (HomeComponentEditDraft) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutStyle, that.layoutStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutIsHorizontal, that.layoutIsHorizontal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scopeKey, that.scopeKey)) {
            return false;
        }
        // Source types are compared by reference.
        if (this.sourceType != that.sourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Fields fold in declaration order with a factor of 31, a null field adding 0. These are
        // the same fields equals compares, so equal drafts hash alike.
        int hash = MiscUtils.hashCombineString((id == null ? 0 : id.hashCode()) * 31, 31, this.title);
        String layoutStyle = this.layoutStyle;
        int hash2 = (hash + (layoutStyle == null ? 0 : layoutStyle.hashCode())) * 31;
        Boolean layoutIsHorizontal = this.layoutIsHorizontal;
        int hash3 = (hash2 + (layoutIsHorizontal == null ? 0 : layoutIsHorizontal.hashCode())) * 31;
        String scopeKey = this.scopeKey;
        int hash4 = (hash3 + (scopeKey == null ? 0 : scopeKey.hashCode())) * 31;
        CustomHomeSourceType sourceType = this.sourceType;
        int hash5 = (hash4 + (sourceType != null ? sourceType.hashCode() : 0)) * 31;
        return this.params.hashCode() + hash5;
    }

    @Override
    public String toString() {
        String string = this.id;
        String string2 = this.title;
        String layoutStyle = this.layoutStyle;
        Boolean layoutIsHorizontal = this.layoutIsHorizontal;
        String scopeKey = this.scopeKey;
        CustomHomeSourceType sourceType = this.sourceType;
        Map params = this.params;
        // Produces HomeComponentEditDraft(id=…, title=…, …, params=…) with the fields in
        // declaration order.
        StringBuilder sbP = StringBuilderUtil.builderOf("HomeComponentEditDraft(id=", string, ", title=", string2, ", layoutStyle=");
        sbP.append(layoutStyle);
        sbP.append(", layoutIsHorizontal=");
        sbP.append(layoutIsHorizontal);
        sbP.append(", scopeKey=");
        sbP.append(scopeKey);
        sbP.append(", sourceType=");
        sbP.append(sourceType);
        sbP.append(", params=");
        sbP.append(params);
        sbP.append(")");
        return sbP.toString();
    }
}
