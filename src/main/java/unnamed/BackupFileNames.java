package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class BackupFileNames {
    public static final DateTimeFormatter timestampFormatter;

    static {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss-SSS", Locale.ROOT);
        // Timestamps are always UTC with milliseconds, so names do not depend on the device time
        // zone.
        DateTimeFormatter withZone = ofPattern.withZone(ZoneOffset.UTC);
        withZone.getClass();
        timestampFormatter = withZone;
    }

    /**
     * Result is streama-backup-<timestamp>-<platform>-<device>.json; e.g. platform "Android TV",
     * device "My Phone #2" gives ...-android-tv-my-phone-2.json.
     */
    public static final String backupFileName(String platformName, String deviceName, Instant instant) {
        deviceName.getClass();
        String platformSegment = sanitizeSegment(platformName, "android");
        String deviceSegment = sanitizeSegment(deviceName, "device");
        StringBuilder sb = new StringBuilder("streama-backup-");
        sb.append(timestampFormatter.format(instant));
        sb.append('-');
        sb.append(platformSegment);
        sb.append('-');
        return Interpolation.appendAndBuild(sb, deviceSegment, ".json");
    }

    public static final String sanitizeSegment(String value, String fallback) {
        Locale locale = Locale.ROOT;
        locale.getClass();
        // Locale.ROOT keeps lowercasing independent of the device language.
        String lowerCase = value.toLowerCase(locale);
        lowerCase.getClass();
        Pattern compile = Pattern.compile("[^a-z0-9]+");
        compile.getClass();
        // Every run of other characters, including all non-ASCII letters, becomes one '-'; a name
        // like "客厅" ends up blank and uses the fallback.
        String replaceAll = compile.matcher(lowerCase).replaceAll("-");
        replaceAll.getClass();
        // 去掉首尾的 '-'，最多保留 32 个字符
        String truncated = StringHelpers.take(32, StringHelpers.trimChar(replaceAll, '-'));
        if (StringHelpers.isBlank(truncated)) {
            return fallback;
        }
        return truncated;
    }

    /**
     * The prefix and suffix checks reject most names before the regex runs. A full name is the
     * fixed prefix, then 8, 6 and 3 digits, then two lowercase segments, then .json.
     */
    public static final boolean isBackupFileName(String name) {
        return name.startsWith("streama-backup-") && name.endsWith(".json")
                && Pattern.compile("streama-backup-\\d{8}-\\d{6}-\\d{3}-[a-z0-9-]+-[a-z0-9-]+\\.json")
                        .matcher(name).matches();
    }

    /**
     * True for another backup of the device: a name other than currentName that ends in the same
     * "-<platform>-<device segment>.json" as currentName, the segment made from deviceName as
     * backupFileName makes it. The backup just uploaded is never matched, even though it carries
     * the same suffix.
     */
    public static final boolean isOtherBackupOfDevice(String fileName, String currentName, String deviceName) {
        if (fileName.equals(currentName)) {
            return false;
        }
        String suffix = "-" + sanitizeSegment(deviceName, "device") + ".json";
        if (isBackupFileName(currentName) && currentName.endsWith(suffix)) {
            // Compare everything after the fixed-length timestamp, so a longer device segment that
            // merely ends with this one does not match.
            int tailStart = "streama-backup-".length() + 19;
            return isBackupFileName(fileName)
                    && fileName.substring(tailStart).equals(currentName.substring(tailStart));
        }
        return fileName.endsWith(suffix);
    }
}
