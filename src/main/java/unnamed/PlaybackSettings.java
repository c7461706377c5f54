/*
 * Lite protocol-buffer message with a shared default instance registered at class load, boolean,
 * long and list fields, and a dynamicMethod dispatcher that supplies the default, new instances, a
 * builder and the schema.
 */
package unnamed;

public final class PlaybackSettings extends GeneratedMessageLite
{
    // Field names are resolved reflectively by the message schema
    private static final PlaybackSettings zzk = new PlaybackSettings();
    private int zzb;
    private boolean zze;
    private boolean zzf;
    private long zzg;
    private long zzh;
    private long zzi;
    private boolean zzj;
    /**
     * The list field starts as the shared empty list.
     */
    private ItemList zzd = ItemArrayList.EMPTY;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaybackSettings.class, zzk);
    }
    
    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessageLite message) {
        // Dispatch on method: 1 returns byte 1, 3 the RawMessageInfo schema over the default
        // instance, 4 a new empty message, 5 a TraktSyncNotificationFrame started from the
        // default, and 6 the default itself. 2 and every other value reach throw null, which
        // throws NullPointerException.
        final int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return PlaybackSettings.zzk;
                    }
                    return new TraktSyncNotificationFrame(PlaybackSettings.zzk);
                }
                return new PlaybackSettings();
            }
            final Object[] objects = { "", "", SettingsEntry.class, "", "", "", "", "", "" };
            final PlaybackSettings defaultInstance = PlaybackSettings.zzk;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return (byte)1;
    }
}
