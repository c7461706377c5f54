/*
 * Immutable value pairing a category with a message, with equality and hashing taken from both
 * strings. Both fields are dereferenced in equals and hashCode, so a null field throws there. The
 * hash is 31 times the category hash plus the message hash.
 */
package unnamed;

public final class BufferedEvent {
    public final String category;
    public final String message;

    public BufferedEvent(String category, String message) {
        this.category = category;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BufferedEvent) {
                BufferedEvent other = (BufferedEvent) obj;
                if (!this.category.equals(other.category) || !this.message.equals(other.message)) {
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
        return this.message.hashCode() + ((this.category.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("BufferedEvent(category=", this.category, ", message=", this.message, ")");
    }
}
