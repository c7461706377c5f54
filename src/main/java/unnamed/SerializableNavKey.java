package unnamed;

import com.lantatro.streama.navigation.StreamaRoute$Companion;

/**
 * A navigation destination of the app (the sealed StreamaRoute family): every route is
 * serializable, and Companion.serializer() reads and writes any of them by its serial name.
 */
public interface SerializableNavKey extends top.yukonga.miuix.kmp.nav.core.NavKey {
    StreamaRoute$Companion Companion = StreamaRoute$Companion.instance;
}
