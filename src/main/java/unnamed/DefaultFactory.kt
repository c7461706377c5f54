/*
 * Produces one default value for each kind from a single invoke call. The values include state
 * holders made through PlayerHelpers.createMutableState with fixed starting values, calls naming
 * absent composition locals, random UUIDs, serializers for subtitle search models, a main-thread
 * UI dispatcher joined with its frame clock, and main-looper handlers, channels and scopes. Any
 * kind outside 0 to 28 falls back to a random UUID.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.lantatro.streama.feature.subtitle.data.model.AssrtFileItem
import com.lantatro.streama.feature.subtitle.data.model.AssrtLang
import com.lantatro.streama.feature.subtitle.data.model.AssrtSubItem
import com.lantatro.streama.feature.subtitle.data.model.AssrtSubResult
import io.github.peerless2012.ass.media.AssHandler
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import top.yukonga.miuix.kmp.squircle.internal.BakedSquircleSdf

@Suppress("UNCHECKED_CAST")
internal class DefaultFactory(private val kind: Int) : ClickAction {
    override fun invoke(): Any? = when (kind) {
        0 -> PlayerHelpers.createMutableState(ExtraOptions.Https)
        1 -> PlayerHelpers.createMutableState(false)
        2 -> PlayerHelpers.createMutableState(false)
        3 -> PlayerHelpers.createMutableState(false)
        4 -> PlayerHelpers.createMutableState("")
        5 -> PlayerHelpers.createMutableState(null)
        6 -> PlayerHelpers.createMutableState(false)
        // Kinds 7 to 11 pass the missing local's name to CompositionLocals2.throwNotPresent, so
        // these locals get no usable default.
        7 -> CompositionLocals2.throwNotPresent("LocalConfiguration")
        8 -> CompositionLocals2.throwNotPresent("LocalContext")
        9 -> CompositionLocals2.throwNotPresent("LocalImageVectorCache")
        10 -> CompositionLocals2.throwNotPresent("LocalResourceIdCache")
        11 -> CompositionLocals2.throwNotPresent("LocalView")
        12 -> UUID.randomUUID()
        13 -> {
            // The TestTags.local read is discarded; the block yields the literal on its last line.
            TestTags.local
            "DEFAULT_TEST_TAG"
        }
        14 -> {
            TestTags.local
            false
        }
        15 -> UUID.randomUUID()
        16 -> {
            // Kind 16 is built on the main looper's choreographer and handler, whatever thread
            // invokes it.
            val dispatcher = UiDispatcher(
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Choreographer.getInstance()
                } else {
                    // The choreographer has to be obtained on the main thread
                    runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
                },
                createHandlerCompat(Looper.getMainLooper()),
            )
            // The returned coroutine context joins the dispatcher with its own frame clock, so
            // code running in it finds both.
            dispatcher.plus(dispatcher.frameClock)
        }
        17 -> {
            // Defaults5.shared is only touched; the kind yields Unit.
            Defaults5.shared
            Unit
        }
        18 -> PlayerHelpers.createMutableState(Mode.ALL)
        19 -> PlayerHelpers.createMutableState(false)
        20 -> AssHandler.b()
        21 -> {
            AssrtLang.Companion
            // Kinds 21 to 23 touch a model companion and then build a serializer. Kind 21 pairs
            // the key and value element serializers. Kinds 22 and 23 build list serializers over
            // file items and sub items.
            KeyValueSerializer(KeyElementSerializer, ValueElementSerializer, 1)
        }
        22 -> {
            AssrtSubItem.Companion
            ElementListSerializer(AssrtFileItem.serializer(), 0)
        }
        23 -> {
            AssrtSubResult.Companion
            ElementListSerializer(AssrtSubItem.serializer(), 0)
        }
        24 -> SolidColorBrush(argbColor(1308617531))
        25 -> BakedSquircleSdf.a()
        26 -> Handler(Looper.getMainLooper())
        27 -> Channel<Any?>()
        28 -> CoroutineScope(Dispatchers.Main)
        else -> UUID.randomUUID()
    }
}
