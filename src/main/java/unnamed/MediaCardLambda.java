/*
 * Emits a small media thumbnail for a search result from the stored image URL, with a mode
 * choosing which layer to emit. The inner layer builds a top-start Box layout node by hand and
 * places inside it a Coil AsyncImage that fills the box with 3dp padding, crops the image and uses
 * the result's title as its description. The outer layer draws a rectangular Surface in the Miuix
 * theme's surface colour. Its content is a remembered instance of this same class, created with
 * mode 0. Both layers first ask the composer whether they must run, and skip their group
 * otherwise.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import coil.compose.SingletonAsyncImageKt;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import androidx.compose.runtime.Composer;

public final class MediaCardLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String url;
    public final SearchResult2 state;

    public MediaCardLambda(String url, SearchResult2 searchResult2, int mode) {
        this.mode = mode;
        this.url = url;
        this.state = searchResult2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.mode;
        Object obj = UnitValue.INSTANCE;
        // Modifier.Companion is the empty base modifier that both the box and the surface size
        // build on.
        Modifier.Companion starId = Modifier.Companion;
        SearchResult2 searchResult2 = this.state;
        // mode 0: the image inside a box; other modes: a 24dp surface wrapping mode 0
        switch (i) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // paramsChanged is false only when the low two bits are exactly 2, as with 2 or 6.
                // With 3, paramsChanged is true and forceBit is 1. Both values feed shouldExecute,
                // and a false result skips the whole group.
                boolean paramsChanged = (changed & 3) != 2;
                int forceBit = changed & 1;
                DefaultComposer p = (DefaultComposer) composer;
                if (p.shouldExecute(forceBit, paramsChanged)) {
                    MeasurePolicy density = BoxLayout.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The composer's long compound key hash is narrowed to an int here because the
                    // node stores an Integer key.
                    int density2 = Long.hashCode(p.compoundKeyHash);
                    CompositionLocalMap localMap = p.currentLocalMap();
                    Modifier modifier = ComposeHelpers.rememberModifier(p, starId);
                    ComposerHelpers.INSTANCE.getClass();
                    // A reusable node must be started before the node is created or reused. It is
                    // closed by end(true) further down, so the two calls have to stay paired.
                    p.startReusableNode();
                    // While inserting, as in a first composition, a fresh ComposeUiNode is built.
                    // Otherwise the existing node is reused and only changed values are rewritten
                    // below.
                    if (p.inserting) {
                        p.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        p.useNode();
                    }
                    // setIfChanged writes each property only when it differs from the stored one.
                    // The measure policy, local map, key hash, semantics and modifier are applied
                    // to the node before its child image is emitted.
                    StreamaUtils.setIfChanged(p, ComposeDefaults.setMeasurePolicy, density);
                    StreamaUtils.setIfChanged(p, ComposeDefaults.setLocalMap, localMap);
                    StreamaUtils.setIfChanged(p, ComposeDefaults.setCompositeKeyHash, Integer.valueOf(density2));
                    StreamaUtils.provideDefaultSemantics(p);
                    StreamaUtils.setIfChanged(p, ComposeDefaults.setModifier, modifier);
                    CoilImages.AsyncImage_gl8XCv8(this.url, searchResult2.title, PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize, 3.0f), null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, 0, false, null, p, 1573248, 0, 4024);
                    p.end(true);
                } else {
                    p.skipToGroupEnd();
                }
                return obj;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean paramsChanged = (changed & 3) != 2;
                int forceBit = 1 & changed;
                DefaultComposer p = (DefaultComposer) composer;
                if (p.shouldExecute(forceBit, paramsChanged)) {
                    androidx.compose.ui.graphics.Shape iconColor = RectangleShapeKt.getRectangleShape();
                    long tint = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(p, 0).getSurface_0d7_KjU();
                    // The inner mode-0 lambda is wrapped with a fixed key in
                    // rememberComposableLambda, so the same lambda instance is kept across
                    // recompositions. The 24dp size modifier bounds the thumbnail.
                    SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(starId, 24.0f), iconColor, tint, 0L, null, 0.0f, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1035948188, true, new MediaCardLambda(this.url, searchResult2, 0), p, 0), p, 1573254, 56);
                } else {
                    p.skipToGroupEnd();
                }
                return obj;
            }
        }
    }
}
