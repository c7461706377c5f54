/*
 * Adapts one single-argument callback to many call sites: the type code fixed at construction
 * picks how invoke casts its argument, what reaches the callback and what is returned. Most
 * branches call the callback for its effect and return Unit. Others pass the callback and argument
 * on to another function and return its result, or return a value built from the callback's reply.
 * An argument of the wrong type for the chosen code fails with ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.InspectorInfo;
import android.view.View;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.time.LocalDate;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int type;
    public final Function1 callback;

    public FunctionDispatcher(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // True passes ExtraOptions.Https and false passes ExtraOptions.Http; a null
                // Boolean throws on unboxing.
                boolean https = ((Boolean) obj).booleanValue();
                this.callback.invoke(https ? ExtraOptions.Https : ExtraOptions.Http);
                return UnitValue.INSTANCE;
            }
            case 1: {
                NodeHolder holder = (NodeHolder) obj;
                // The callback fires only for an active holder, and only ever with TRUE; an
                // inactive holder produces no call at all.
                if (((NodeHolderImpl) holder).isActive()) {
                    this.callback.invoke(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                // Cases 2 to 4, 6 to 9, 17, 20 and 27 pass the callback and the cast argument to
                // another function and return whatever that call returns.
                return BuildersKt.k(this.callback, (WebSockets.Config) obj);
            case 3:
                return BuildersKt.q(this.callback, (HttpRequestBuilder) obj);
            case 4:
                return io.ktor.client.plugins.sse.BuildersKt.j(this.callback, (SSEConfig) obj);
            case 5: {
                BackdropLayer layer = (BackdropLayer) obj;
                this.callback.invoke(layer);
                ((BackdropLayerImpl) layer).flush();
                return UnitValue.INSTANCE;
            }
            case 6:
                return CodecsKt.a(this.callback, (CodecEntry) obj);
            case 7:
                return ColorPickerKt.A(this.callback, (Float) obj);
            case 8:
                return ColorPickerKt.q(this.callback, (Float) obj);
            case 9:
                return DefaultRequestKt.a(this.callback, (DefaultRequest.DefaultRequestBuilder) obj);
            case 10: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // Reads the low 32 bits of the packed value from PackedCoordinates.toRoot as float
                // bits and adds the low 32 bits of the packed size as an int. Low halves holding
                // 100.0f and 40 give the callback 140.0f. Case 11 does exactly the same.
                this.callback.invoke(Float.intBitsToFloat((int) (PackedCoordinates.toRoot(coordinates, 0L) & 0xffffffffL)) + (int) (0xffffffffL & PackedCoordinates.size(coordinates)));
                return UnitValue.INSTANCE;
            }
            case 11: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                this.callback.invoke(Float.intBitsToFloat((int) (PackedCoordinates.toRoot(coordinates, 0L) & 0xffffffffL)) + (int) (0xffffffffL & PackedCoordinates.size(coordinates)));
                return UnitValue.INSTANCE;
            }
            case 12: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // Cases 12, 13 and 15 are identical: the coordinates are hit-tested, with true,
                // against the root node found from them, and the callback receives the result's
                // position.
                this.callback.invoke(AppHelpers.findRootNode(coordinates).hitTest(coordinates, true).position);
                return UnitValue.INSTANCE;
            }
            case 13: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                this.callback.invoke(AppHelpers.findRootNode(coordinates).hitTest(coordinates, true).position);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ContentNode node = (ContentNode) obj;
                // Only a TextNode with non-null text reaches the callback; any other node, or null
                // text, is skipped without a call.
                TextNode textNode = node instanceof TextNode ? (TextNode) node : null;
                if (textNode != null) {
                    String string = textNode.text;
                    if (string != null) {
                        this.callback.invoke(string);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                this.callback.invoke(AppHelpers.findRootNode(coordinates).hitTest(coordinates, true).position);
                return UnitValue.INSTANCE;
            }
            case 16: {
                StyleContext measureContext = (StyleContext) obj;
                // 50.0 is returned when the context is null or the callback yields no SpecGroup;
                // otherwise the spec's computed size is returned, boxed as a Double.
                double measuredValue = 50.0;
                if (measureContext != null) {
                    SpecGroup contentSpec = (SpecGroup) this.callback.invoke(measureContext);
                    if (contentSpec != null) {
                        measuredValue = contentSpec.computeSize(measureContext);
                    }
                }
                return measuredValue;
            }
            case 17:
                return ExceptionsConstructorKt.b(this.callback, (Throwable) obj);
            case 18: {
                TreeNode node = (TreeNode) obj;
                Object result = null;
                // Returns a Boolean: the callback's answer for a GestureNode with a handler, or
                // true when the handler is null. For any other node reportIllegalState is called,
                // and if it returns, null is returned.
                if (node instanceof GestureNode) {
                    GestureHandler handler = ((GestureNode) node).handler;
                    result = handler != null ? ((Boolean) this.callback.invoke(handler)).booleanValue() : true;
                } else {
                    MultiFunctionAdapter.reportIllegalState("Node is not a GestureNode instance");
                }
                return result;
            }
            case 19: {
                String text = (String) obj;
                this.callback.invoke(text);
                return UnitValue.INSTANCE;
            }
            case 20:
                return MonitoringEvent.a(this.callback, obj);
            case 21: {
                View subtitlePlayerView = (View) obj;
                SubtitleAwarePlayerView playerView;
                // Before the callback, a SubtitleAwarePlayerView has its layout listener detached
                // from its content frame and its subtitle renderer cleared. Keep-screen-on is
                // turned off after the callback for any View, whether or not it is that subclass.
                if (subtitlePlayerView instanceof SubtitleAwarePlayerView) {
                    playerView = (SubtitleAwarePlayerView) subtitlePlayerView;
                } else {
                    playerView = null;
                }
                if (playerView != null) {
                    View contentFrameView = playerView.contentFrame;
                    if (contentFrameView != null) {
                        contentFrameView.removeOnLayoutChangeListener(playerView.layoutListener);
                    }
                    playerView.subtitleRenderer = null;
                }
                this.callback.invoke(subtitlePlayerView);
                subtitlePlayerView.setKeepScreenOn(false);
                return UnitValue.INSTANCE;
            }
            case 22: {
                InspectorInfo scope = (InspectorInfo) obj;
                // Records inspector metadata under the name offset and stores the callback object
                // itself as that property's value, without calling it.
                String keyValue = "offset";
                scope.setName(keyValue);
                scope.getProperties().set(keyValue, this.callback);
                return UnitValue.INSTANCE;
            }
            case 23: {
                Float floatValue = (Float) obj;
                // The cast truncates toward zero, so 42.9 gives 42 and -0.5 gives 0.
                int volume = (int) floatValue.floatValue();
                this.callback.invoke(Integer.valueOf(volume));
                return UnitValue.INSTANCE;
            }
            case 24: {
                Float percent = (Float) obj;
                // Rounds by adding 0.5 and truncating, then passes the complement to 100. An input
                // of 30.4 rounds to 30 and the callback gets 70; 30.6 rounds to 31 and it gets 69.
                int subVolume = (int) (percent + 0.5f);
                this.callback.invoke(Integer.valueOf(100 - subVolume));
                return UnitValue.INSTANCE;
            }
            case 25: {
                // The callback builds the snapshot handle from the given id set. Its id is then
                // added to the shared open-snapshot set under SnapshotRegistry.lock, so concurrent
                // read-modify-write assignments do not overwrite each other, and the handle is
                // returned.
                SnapshotHandle driver = (SnapshotHandle) this.callback.invoke((SnapshotIdSet) obj);
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.add(driver.getSnapshotId());
                }
                return driver;
            }
            case 26: {
                Long value = (Long) obj;
                // Returns the callback's own result instead of Unit.
                return this.callback.invoke(value);
            }
            case 27:
                return TopAppBarKt.g(this.callback, (IntSizeUtils) obj);
            case 28: {
                LocalDate calendar = (LocalDate) obj;
                this.callback.invoke(calendar);
                return UnitValue.INSTANCE;
            }
            default: {
                // The default branch handles every type code above 28 and any negative code. Like
                // cases 19 and 28, it passes the argument straight to the callback; only the cast
                // type differs.
                String url = (String) obj;
                this.callback.invoke(url);
                return UnitValue.INSTANCE;
            }
        }
    }
}
