/*
 * Immutable record of a renderer device: its udn, display strings, control URL, location and
 * vendor label. equals, hashCode and toString cover all seven fields in the same order.
 */
package unnamed;

public final class DlnaRenderer {
    public final String friendlyName;
    public final String location;
    public final String manufacturer;
    public final String modelName;
    public final String udn;
    public final String vendorLabel;
    public final String controlUrl;

    public DlnaRenderer(String udn, String friendlyName, String manufacturer, String modelName, String controlUrl, String location, String vendorLabel) {
        // Calling getClass throws a NullPointerException right away if controlUrl or location is
        // null. The other five fields are not checked here, but equals and hashCode call methods
        // on them directly, so they must be non-null for those methods to work.
        controlUrl.getClass();
        location.getClass();
        this.udn = udn;
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.controlUrl = controlUrl;
        this.location = location;
        this.vendorLabel = vendorLabel;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DlnaRenderer) {
                DlnaRenderer renderer = (DlnaRenderer) obj;
                // Only controlUrl and location go through the null-tolerant helper. The remaining
                // fields are compared with String.equals, so a null udn or name on this side would
                // throw rather than compare false.
                return udn.equals(renderer.udn) && friendlyName.equals(renderer.friendlyName) && manufacturer.equals(renderer.manufacturer) && modelName.equals(renderer.modelName) && SharedHelpers.objectsEqual(controlUrl, renderer.controlUrl) && SharedHelpers.objectsEqual(location, renderer.location) && vendorLabel.equals(renderer.vendorLabel);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration-of-constructor order (udn, friendlyName, manufacturer,
        // modelName, controlUrl, location), multiplying by 31 at each step, and adds vendorLabel
        // last. Equal renderers therefore hash alike.
        return vendorLabel.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(udn.hashCode() * 31, 31, friendlyName), 31, manufacturer), 31, modelName), 31, controlUrl), 31, location);
    }

    public final String toString() {
        // Builds "DlnaRenderer(udn=…, friendlyName=…, …, vendorLabel=…)" in three chunks of
        // appends, ending with the closing parenthesis.
        StringBuilder builder = BuilderUtils.newBuilder("DlnaRenderer(udn=", this.udn, ", friendlyName=", this.friendlyName, ", manufacturer=");
        BuilderUtils.appendAll(builder, this.manufacturer, ", modelName=", this.modelName, ", controlUrl=");
        BuilderUtils.appendAll(builder, this.controlUrl, ", location=", this.location, ", vendorLabel=");
        return CommonUtils.appendTwo(builder, this.vendorLabel, ")");
    }
}
