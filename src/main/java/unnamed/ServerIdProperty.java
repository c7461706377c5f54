/*
 * Property reference that reads serverId from an ItemRecord; get throws ClassCastException for any
 * other type.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ServerIdProperty extends PropertyReference1Impl {
    /**
     * Shared instance; the strings give the property name and its getter's JVM signature.
     */
    public static final ServerIdProperty serverIdProperty = new ServerIdProperty(ItemRecord.class, "serverId", "getServerId()Ljava/lang/String;", 0);

    public ServerIdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((ItemRecord) obj).serverId;
    }
}
