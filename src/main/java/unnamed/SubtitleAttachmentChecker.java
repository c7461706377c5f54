/*
 * Decides whether a playlist item's styled subtitle track can use fonts embedded in the media. It
 * returns NotApplicable, PreparationReady or PreparationFailed with a reason. Only internal tracks
 * with an ass, ssa or text/x-ssa mime type, a non-empty attachment list and launchAttachments set
 * are checked. Those tracks are then tested in order for transcoding, a non-Matroska container, no
 * font attachment and a failed font load report, and each case maps to its own error.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Decides how styled subtitles with embedded font attachments are handled.
 */
public abstract class SubtitleAttachmentChecker {
   /**
    * Mime types and container names are trimmed and lowercased before being looked up in these
    * sets.
    */
   public static final Set SUBTITLE_EXTENSIONS = kotlin.collections.SetsKt.setOf(new String[]{"ass", "ssa", "text/x-ssa"});
   public static final Set MATROSKA_EXTENSIONS = kotlin.collections.SetsKt.setOf(new String[]{"mkv", "matroska"});

   public static PreparationResult resolveAttachments(PlaylistItem item, ItemEventData listItem, boolean launchAttachments, EmbeddedFontLoadReport upload) {

      List attachments = item.attachments;
      // A null track or an external track skips every check and returns NotApplicable.
      if (listItem == null || !listItem.external) {

         String codec;
         if (listItem != null && (codec = listItem.mimeType) != null) {

            String trimmedCodec = StringUtils.trim(codec).toString();
            String normalized;
            if (trimmedCodec != null) {

               normalized = trimmedCodec.toLowerCase(Locale.ROOT);
               normalized.getClass();
            } else {
               normalized = null;
            }

            // All three conditions must hold; if any fails, the method returns NotApplicable
            // rather than a failure.
            if ((launchAttachments) && ListUtils.contains(SUBTITLE_EXTENSIONS, normalized) && (!attachments.isEmpty())) {

               // Transcoding is rejected before the container is examined.
               if (item.playMethod == PlayMethod.TRANSCODE) {
                  return new PreparationFailed(MkvPreparationError.TRANSCODE);
               }


               Iterable containers = (Iterable)MATROSKA_EXTENSIONS;
               String container = item.container;
               String normalizedContainer = null;
               if (container != null) {


                  String trimmedContainer = StringUtils.trim(container).toString();
                  if (trimmedContainer != null) {


                     normalizedContainer = trimmedContainer.toLowerCase(Locale.ROOT);
                     normalizedContainer.getClass();
                  }
               }

               // The container name is normalized the same way as the mime type before the
               // Matroska check.
               if (!ListUtils.contains(containers, normalizedContainer)) {

                  return new PreparationFailed(MkvPreparationError.NON_MATROSKA);
               }


               Iterable attachmentItems = (Iterable)attachments;
               boolean isCollection = attachmentItems instanceof Collection;
               // UNSUPPORTED_ATTACHMENT is the result when no attachment name has a font
               // extension.
               MkvPreparationError error = MkvPreparationError.UNSUPPORTED_ATTACHMENT;
               if (!isCollection || !((Collection)attachmentItems).isEmpty()) {
                  for (Object element : attachmentItems) {
                     // The extension is the text after the last '.' in the name, trimmed and
                     // lowercased; for example, "Title.TTF" gives "ttf".
                     String extension = StringUtils.trim(StringUtils.substringAfterLast('.', String.valueOf(((AttachmentInfo)element).getName()), "")).toString().toLowerCase(Locale.ROOT);
                     // The first font attachment decides the outcome. The item is ready when there
                     // is no load report, or when the report does not show attachments seen with
                     // zero fonts loaded.
                     if (FontAttachmentTypes.EXTENSIONS.contains(extension)) {

                        if (upload != null) {
                           List issues = upload.issues;
                           // The method fails only when attachments were seen but no font loaded.
                           // REGISTRATION_FAILED takes precedence; otherwise any FILE_TOO_LARGE or
                           // TOTAL_TOO_LARGE issue gives ATTACHMENT_TOO_LARGE, and
                           // UNSUPPORTED_ATTACHMENT remains in all other cases.
                           if (upload.attachmentCount > 0 && upload.fontCount == 0) {
                              if (issues.contains(FontLoadIssue.REGISTRATION_FAILED)) {
                                 error = MkvPreparationError.FONT_REGISTRATION_FAILED;
                              } else {
                                 Iterable issueItems = (Iterable)issues;
                                 if (!(issueItems instanceof Collection) || !((Collection)issueItems).isEmpty()) {
                                    for (Object issue : issueItems) {
                                       if (issue != FontLoadIssue.FILE_TOO_LARGE && issue != FontLoadIssue.TOTAL_TOO_LARGE) {
                                          continue;
                                       }
                                       error = MkvPreparationError.ATTACHMENT_TOO_LARGE;
                                       break;
                                    }
                                 }
                              }
                              return new PreparationFailed(error);
                           }
                        }

                        return PreparationReady.INSTANCE;
                     }
                  }
               }

               return new PreparationFailed(error);
            }
         }
      }

      return NotApplicable.INSTANCE;
   }
}
