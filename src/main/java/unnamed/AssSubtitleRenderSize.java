/*
 * Immutable value holding a storage width and height and a frame width and height, with equality,
 * hashing and text form over all four ints.
 */
package unnamed;

public final class AssSubtitleRenderSize {

    public final int frameHeight;
    public final int frameWidth;
    public final int storageHeight;
    public final int storageWidth;

    public AssSubtitleRenderSize(int storageWidth, int storageHeight, int frameWidth, int frameHeight) {
        this.storageWidth = storageWidth;
        this.storageHeight = storageHeight;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssSubtitleRenderSize)) {
            return false;
        }
        AssSubtitleRenderSize assSubtitleRenderSize = (AssSubtitleRenderSize) obj;
        // Fields are compared storage first, then frame, and the first difference returns false.
        if (this.storageWidth != assSubtitleRenderSize.storageWidth) {
            return false;
        }
        if (this.storageHeight != assSubtitleRenderSize.storageHeight) {
            return false;
        }
        if (this.frameWidth != assSubtitleRenderSize.frameWidth) {
            return false;
        }
        return this.frameHeight == assSubtitleRenderSize.frameHeight;
    }

    public int hashCode() {
        // Starts from storageWidth times 31, folds in storageHeight and then frameWidth through
        // StringFormat.mixIntHash with 31, and adds frameHeight last, so every field equals checks
        // affects the hash.
        return Integer.hashCode(this.frameHeight) + StringFormat.mixIntHash(this.frameWidth, StringFormat.mixIntHash(this.storageHeight, Integer.hashCode(this.storageWidth) * 31, 31), 31);
    }

    public String toString() {
        // Lists the fields in constructor order: storageWidth, storageHeight, frameWidth,
        // frameHeight.
        return StringFormat.startIntBuilder("AssSubtitleRenderSize(storageWidth=", this.storageWidth, ", storageHeight=", this.storageHeight, ", frameWidth=").append(this.frameWidth)
                .append(", frameHeight=").append(this.frameHeight).append(")").toString();
    }

}
