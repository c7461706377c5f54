/*
 * Immutable SourceRef pairing a required URL with a nullable description. equals and hashCode use
 * both fields, and toString prints the object as Image(...).
 */
package unnamed;

/**
 * Image with optional accessibility description.
 */
public final class ImageInfo implements SourceRef {
   public final String url;
   public final String contentDescription;

   public ImageInfo(String url, String contentDescription) {
      // Calling getClass makes a null url throw NullPointerException at construction, so hashCode
      // can dereference url without a check.
      url.getClass();
      this.url = url;
      this.contentDescription = contentDescription;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageInfo)) {
         return false;
      } else {
         ImageInfo image = (ImageInfo)other;
         if (!SharedHelpers.objectsEqual(this.url, image.url)) {
            return false;
         } else if (!SharedHelpers.objectsEqual(this.contentDescription, image.contentDescription)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // A null description adds 0, so an image with URL u and no description hashes to
      // u.hashCode() * 31.
      int result = this.url.hashCode() * 31;
      String description = this.contentDescription;
      int descriptionHash = 0;
      if (description != null) {
         descriptionHash = description.hashCode();
      }

      return result + descriptionHash;
   }

   public String toString() {
      return StringFormat.format("Image(url=", this.url, ", contentDescription=", this.contentDescription, ")");
   }
}
