/*
 * Lists six kinds of source parameter, serialized by constant name through an EnumSerializer that
 * is built lazily on first use.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceParameterType$Companion;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum SourceParameterType {
    INPUT,
    PASSWORD,
    NUMBER,
    BOOLEAN,
    ENUMERATION,
    OBJECT_LIST;

    public static final SourceParameterType$Companion Companion = new SourceParameterType$Companion();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but all of them get the first
     * value published.
     */
    public static final LazySerializer lazyInstance = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("com.lantatro.streama.core.source.SourceParameterType", values()));
}
