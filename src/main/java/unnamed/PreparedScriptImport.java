/*
 * Value holder for a prepared script import: origin, code, name, metadata that may be null, and a
 * diagnostics list. It compares, hashes and prints field by field.
 */
package unnamed;

import com.lantatro.streama.core.widget.model.WidgetMetadata;

import java.util.List;

public final class PreparedScriptImport {
    public final String origin;
    public final String code;
    public final String name;
    public final WidgetMetadata metadata;
    public final List diagnostics;

    public PreparedScriptImport(String str, String str2, String str3, WidgetMetadata widgetDefinition, List list) {
        this.origin = str;
        this.code = str2;
        this.name = str3;
        this.metadata = widgetDefinition;
        this.diagnostics = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be of this type and
        // match on all five fields; any other type gives false.
        if (this != obj) {
            if (obj instanceof PreparedScriptImport) {
                PreparedScriptImport sourceImport = (PreparedScriptImport)obj;
                // diagnostics is compared through its own equals, so it must be non-null at this
                // point.
                if (!SharedHelpers.objectsEqual(this.origin, sourceImport.origin) || !SharedHelpers.objectsEqual(this.code, sourceImport.code) || !SharedHelpers.objectsEqual(this.name, sourceImport.name) || !SharedHelpers.objectsEqual(this.metadata, sourceImport.metadata) || !this.diagnostics.equals(sourceImport.diagnostics)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds origin, code and name into the hash with a factor of 31 per step. Only metadata is
        // null-checked, and it adds 0 when absent.
        int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.origin.hashCode() * 31, 31, this.code), 31, this.name);
        int metadataHash = this.metadata == null ? 0 : this.metadata.hashCode();
        // The metadata hash is added before the last multiply by 31, then the diagnostics hash is
        // added.
        return 31 * (metadataHash + hash) + this.diagnostics.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is PreparedScriptSourceImport; fields follow in declaration order.
        StringBuilder sb = BuilderUtils.builderOf("PreparedScriptSourceImport(origin=", this.origin, ", code=", this.code, ", name=");
        sb.append(this.name);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", diagnostics=");
        return CommonUtils.appendAndBuild(sb, this.diagnostics, ")");
    }
}
