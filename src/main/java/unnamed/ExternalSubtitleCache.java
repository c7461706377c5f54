/*
 * Loads external subtitle data in two ways. readBytes reads a whole file section into memory in
 * chunks. cacheSubtitle downloads a URL through a Media3 data source into a uniquely named file
 * under the app cache's "external-subtitles" folder, then returns a CachedSubtitle over that file
 * reopened through RandomAccessFileOpener. Both call the caller's cancellation hook before each
 * chunk. cacheSubtitle deletes its partial file on any failure after the copy starts.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;

public abstract class ExternalSubtitleCache {
   public static final byte[] readBytes(FileSectionReader reader, long maxSize, final ClickAction checkCancelled) {
      long length = reader.length;
      // Only lengths from 1 up to both maxSize and Integer.MAX_VALUE are accepted. For example, a
      // length of 0, or 600 with a maxSize of 500, is reported as unsupported and gives null.
      if (1L <= length && length <= maxSize && length <= 2147483647L) {
         int size = (int) length;
         byte[] bytes = new byte[size];
         int offset = 0;
         while (offset < size) {
            checkCancelled.invoke();
            // readAt may return fewer bytes than asked for, so offset advances by each count and
            // the rest is requested; 10 bytes read as 6 and then 4 ends with offset 10.
            int read = reader.readAt(offset, bytes, offset, size - offset);
            if (read <= 0) {
               ErrorReporter.ioFailure("External subtitle ended unexpectedly");
               return null;
            }
            offset += read;
         }

         return bytes;
      }
      ErrorReporter.ioFailure("External text subtitle size is unsupported");
      return null;
   }

   public static final CachedSubtitle cacheSubtitle(Context context, String resolvedUrl, String name, ResolvingDataSource.Factory dataSourceFactory, Map requestHeaders, CancellationCheck checkCancelled) throws IOException, NoSuchAlgorithmException {
      try {
         checkCancelled.invoke();
         File cacheDir = context.getCacheDir();
         File directory = new File(cacheDir, "external-subtitles");
         if (!directory.exists() && !directory.mkdirs()) {
            ErrorReporter.ioFailure("Unable to create external subtitle cache");
            return null;
         }

         // An extension is kept only if it is 1 to 8 ASCII letters or digits, and it is
         // lowercased, so "Show.SRT" gives ".srt"; an empty or odd extension such as "sub-title"
         // gives no suffix.
         String extension = StringUtils.substringAfterLast('.', name, "");
         Pattern pattern = Pattern.compile("[A-Za-z0-9]{1,8}");
         if (!pattern.matcher(extension).matches()) {
            extension = null;
         }

         String suffix = "";
         if (extension != null) {
            suffix = ".".concat(extension.toLowerCase(Locale.ROOT));
         }

         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] urlBytes = resolvedUrl.getBytes(TextCharsets.DEFAULT);
         byte[] hash = digest.digest(urlBytes);
         // The name is the SHA-256 of the URL with each byte mapped through EntityMapper(19) and
         // joined with no separator, then "-", System.nanoTime() and the suffix; the time part
         // keeps repeated copies of one URL in separate files.
         String fileName = ListUtils.joinToString((Iterable) ArraysKt.asIterable(hash), "", null, null, new EntityMapper(19), 30) + "-" + System.nanoTime() + suffix;
         File file = new File(directory, fileName);
         DataSource source = dataSourceFactory.createDataSource();
         CachedSubtitle result;
         try {
            // open returns the reported length; an unset length (-1 in Media3) passes this test,
            // which is why the copy loop also counts bytes against the same cap.
            if (source.open(new DataSpec.Builder().setUri(resolvedUrl).setHttpRequestHeaders(requestHeaders).build()) > 2147483648L) {
               throw new IOException("External subtitle exceeds cache copy limit");
            }
            FileOutputStream stream = new FileOutputStream(file);
            try {
               byte[] buffer = new byte[8192];
               long total = 0L;
               while (true) {
                  checkCancelled.invoke();
                  int read = source.read(buffer, 0, 8192);
                  if (read == -1) {
                     break;
                  }
                  if (read > 0) {
                     total += (long) read;
                     if (total > 2147483648L) {
                        throw new IOException("External subtitle exceeds cache copy limit");
                     }
                     stream.write(buffer, 0, read);
                  }
               }
            } catch (Throwable error) {
               SettingsUiUtils.closeFinally(stream, error);
               throw error;
            }
            stream.close();
            FileSectionReader reader = RandomAccessFileOpener.open(file);
            result = new CachedSubtitle(reader, file);
         } catch (Throwable error) {
            try {
               file.delete();
               throw error;
            } finally {
               try {
                  source.close();
               } catch (Throwable ignored) {
               }
            }
         }

         try {
            source.close();
         } catch (Throwable ignored) {
         }
         return result;
      } catch (Throwable error) {
         // Rethrows the throwable unchanged, checked or not, instead of wrapping it.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
