/*
 * Gathers unrelated static helpers that share no mutable state: set builders, a polynomial
 * least-squares fit, capacity growth and binary search, walks over Compose modifier-node chains by
 * traverse key, an option-trie encoder, SQL column lookup, view-tag pooling listeners, pointer
 * velocity sampling, and Compose UI for a danmaku settings panel and a search screen. Each
 * composable opens a restart group with a fixed key, packs per-parameter change bits, runs its
 * body or skips to the group end, then stores a restart block on the scope. Inside a body every
 * startReusableNode or startReplaceGroup is closed by an end call in matching order, and
 * remembered values are read slot by slot, so the order of remember calls must stay the same on
 * every composition. The settings panel composes the info bar and option buttons, the loading
 * indicator composes the dots, and the search route resolves a view model and hands its method
 * references to the results screen.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.collections.MapsKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.view.ViewKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.ButtonKt;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SearchBarKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.basic.TopAppBarKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only static members and constants; nothing here creates an instance.
 */
public abstract class DanmakuSettingsUi {
    public static final int STABILITY_FLAGS = 0;
    public static final int STABILITY_FLAGS_SECONDARY = 0;

    /**
     * Builds a new LinkedHashSet with the elements of set in their iteration order, then element,
     * leaving the input untouched. Capacity comes from mapCapacity(size + 1), so the one extra add
     * does not force a resize. If element is already present, add does nothing and it keeps its
     * old position: {a, b} plus b gives {a, b}, while {a, b} plus c gives {a, b, c}.
     */
    public static LinkedHashSet withElement(Set set, Object element) {
        int initialCapacity;
        // getClass() here serves only as a null check: a null set throws NullPointerException
        // before any work is done.
        set.getClass();
        initialCapacity = MapsKt.mapCapacity(set.size() + 1);
        LinkedHashSet result = new LinkedHashSet(initialCapacity);
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    // Polynomial least-squares fit: QR decomposition by Gram-Schmidt, then back-substitution.
    public static final void leastSquaresFit(float[] xData, float[] yData, int data_size, float[] coeffA) {
        // Zero points is reported through ThrowHelpers.throwIllegalArgument. xData and yData must hold at least
        // data_size values, and coeffA at least m + 1. coeffA[i] receives the coefficient of x^i.
        if (data_size == 0) {
            ThrowHelpers.throwIllegalArgument("At least one point must be provided");
        }
        // Picks the polynomial degree m: quadratic when there are at least three points, otherwise
        // one less than the point count, so the system is never underdetermined. For data_size 1,
        // m is 0 (a constant); for 2, m is 1 (a line); for 3 or more, m stays 2. coeffA must
        // therefore hold at least m + 1 values.
        int m = 2;
        if (2 >= data_size) {
            m = data_size - 1;
        }
        // a is the design matrix stored transposed: a[i][j] is xData[j] raised to the power i, so
        // each row is one power across all points and has length data_size.
        int aSize = m + 1;
        float[][] a = new float[aSize][];
        for (int rows_i = 0; rows_i < aSize; rows_i++) {
            a[rows_i] = new float[data_size];
        }
        // Row 0 is all ones and each later row multiplies the row above by x, building powers
        // without Math.pow. For x = 3 the column becomes 1, 3, 9.
        for (int j = 0; j < data_size; j++) {
            a[0][j] = 1.0f;
            for (int i = 1; i < aSize; i++) {
                float value = a[i - 1][j] * xData[j];
                a[i][j] = value;
            }
        }
        // q will hold the orthonormalised rows of a, each of length data_size; R is the (m + 1) by
        // (m + 1) upper-triangular factor so that the rows of a equal combinations of the rows of
        // q.
        float[][] q = new float[aSize][];
        for (int row_i = 0; row_i < aSize; row_i++) {
            q[row_i] = new float[data_size];
        }
        float[][] R = new float[aSize][];
        for (int row_i2 = 0; row_i2 < aSize; row_i2++) {
            R[row_i2] = new float[aSize];
        }
        // Gram-Schmidt over the rows of a in order: copy row j into q[j], remove its projection
        // onto every earlier q[i], then scale it to unit length. Row j must be processed after
        // rows 0..j-1 because it is orthogonalised against their finished values.
        for (int j = 0; j < aSize; j++) {
            float[] qj = q[j];
            float[] aj = a[j];
            aj.getClass();
            qj.getClass();
            System.arraycopy(aj, 0, qj, 0, data_size);
            // The projection is taken against the already-reduced qj rather than the original a[j]
            // (the modified form), which keeps rounding errors from accumulating as fast across
            // rows.
            for (int i = 0; i < j; i++) {
                float[] qi = q[i];
                // dotProduct loops over the length of its first argument, so every call here and
                // below covers exactly data_size entries even when yData is longer.
                float dotProd = dotProduct(qj, qi);
                for (int k = 0; k < data_size; k++) {
                    qj[k] -= qi[k] * dotProd;
                }
            }
            // The norm is floored at 1e-6 so that a row that vanishes after projection, for
            // example when several points share one x value and the powers become dependent,
            // yields large but finite numbers instead of 1/0 = infinity and NaN coefficients.
            float norm = (float) Math.sqrt(dotProduct(qj, qj));
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int k = 0; k < data_size; k++) {
                qj[k] *= inverseNorm;
            }
            // R[j][k] is the projection of a[k] onto q[j] for k at or above the diagonal and zero
            // below it, which completes the factorisation used by the back-substitution.
            float[] R_j = R[j];
            for (int k = 0; k < aSize; k++) {
                R_j[k] = k < j ? 0.0f : dotProduct(qj, a[k]);
            }
        }
        // Back-substitution from the highest coefficient down: coeffA[r] = (q[r]·y − Σ
        // R[r][k]·coeffA[k] for k > r) / R[r][r], so each step needs the coefficients already
        // solved above it. Worked example with points (0, 1) and (1, 3): m = 1, R = [[√2, 1/√2],
        // [0, 1/√2]], q[1]·y = √2, so coeffA[1] = 2; then q[0]·y = 2√2, minus (1/√2)·2 leaves √2,
        // divided by √2 gives coeffA[0] = 1, the line y = 1 + 2x.
        for (int row_i3 = m; -1 < row_i3; row_i3--) {
            float q_y = dotProduct(q[row_i3], yData);
            float[] R_row = R[row_i3];
            int next = row_i3 + 1;
            // The inner loop walks k from m down to r + 1; for the top row r = m there is nothing
            // to subtract, so the check skips the loop entirely.
            if (next <= m) {
                int col_k = m;
                while (true) {
                    q_y -= R_row[col_k] * coeffA[col_k];
                    if (col_k == next) {
                        break;
                    }
                    col_k--;
                }
            }
            coeffA[row_i3] = q_y / R_row[row_i3];
        }
    }

    /**
     * Feeds the entries of hashMap to f in batches of at most 999, copying them into one reusable
     * map. The same tmpMap instance is passed on every call and cleared after each full batch, so
     * f must finish with its contents before returning. An empty hashMap never calls f; 2000
     * entries produce calls with 999, 999 and 2 entries.
     */
    public static final void forEachChunk(HashMap hashMap, Function1 f) {
        int maxKeys;
        hashMap.getClass();
        maxKeys = 999;
        HashMap tmpMap = new HashMap(maxKeys);
        int keysInBatch = 0;
        Iterator keysIterator = hashMap.keySet().iterator();
        while (keysIterator.hasNext()) {
            Object key = keysIterator.next();
            // A null key makes getClass() throw NullPointerException, so maps with null keys are
            // rejected partway through, after earlier batches may already have been delivered.
            key.getClass();
            tmpMap.put(key, hashMap.get(key));
            keysInBatch++;
            if (keysInBatch == maxKeys) {
                f.invoke(tmpMap);
                tmpMap.clear();
                keysInBatch = 0;
            }
        }
        // Delivers the final partial batch; when the size is an exact multiple of 999 the counter
        // is already 0 and no empty call is made.
        if (keysInBatch > 0) {
            f.invoke(tmpMap);
        }
    }

    /**
     * Returns the immutable one-element set from Collections.singleton; the getClass() call only
     * checks the result for null.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    /**
     * Keeps the given field value, selection included, when its text already equals str, so
     * unchanged input does not move the cursor. Otherwise it builds a new value holding str with a
     * collapsed selection at the end: for "abc" the range is 3..3.
     */
    public static final TextFieldValue updateTextIfChanged(TextFieldValue styledText, String str) {
        int value;
        styledText.getClass();
        str.getClass();
        if (SharedHelpers.objectsEqual(styledText.getText(), str)) {
            return styledText;
        }
        value = str.length();
        return StyledText.of(TextRangeKt.TextRange(value, value), str, 4);
    }

    /**
     * Walks upward from the node: first the rest of its own modifier chain through parent links,
     * then each ancestor LayoutNode's chain from tail to head. Every TraversableNode whose
     * traverse key equals key is passed to callback, and a false return ends the whole walk at
     * once. The node itself is never visited because the walk starts at its parent; key must be
     * non-null since key.equals is called on it.
     */
    public static final void visitAncestorsMatchingKey(DelegatableNode nodeCoordinator, Object key, Function1 callback) {
        // Walking requires an attached node; a detached one is reported through
        // ThrowHelpers.throwIllegalState before any parent link is read.
        if (!nodeCoordinator.getNode().isAttached()) {
            ThrowHelpers.throwIllegalState("visitAncestors called on an unattached node");
        }
        Modifier.Node current = nodeCoordinator.getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(nodeCoordinator);
        while (layoutNode != null) {
            // The chain head's aggregate kind set is tested first, so a layout node whose chain
            // reports no node with the 0x40000 bit is skipped without visiting its members one by
            // one.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                while (current != null) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node node = current;
                        MutableVector stack = null;
                        // Expands delegation: a matching TraversableNode is tested directly, while
                        // a DelegatingNode with the 0x40000 bit has its delegate list scanned so
                        // delegated traversable nodes are reached too.
                        while (node != null) {
                            if (node instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) node;
                                if (key.equals(traversableNode.getTraverseKey())
                                        && !((Boolean) callback.invoke(traversableNode)).booleanValue()) {
                                    return;
                                }
                            } else if ((node.getKindSet$ui_release() & 0x40000) != 0 && node instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                                int delegateCount = 0;
                                // Among the delegates carrying the bit, the first becomes the next
                                // node to examine; once a second one appears, both the pending
                                // first and each further delegate go onto a lazily created stack
                                // so none are lost.
                                while (child != null) {
                                    if ((child.getKindSet$ui_release() & 0x40000) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            node = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                    child = child.getChild$ui_release();
                                }
                                // With exactly one matching delegate the loop continues on it
                                // directly without touching the stack; with zero or several, the
                                // next node comes from the stack.
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            // The next node is taken from the stack through peekLastNode; the loop
                            // for this chain member ends once that yields null.
                            node = SharedHelpers.peekLastNode(stack);
                        }
                    }
                    current = current.getParent$ui_release();
                }
            }
            // current is cleared before moving up so that a parent without a node chain leaves
            // nothing to scan; otherwise the new layout node's chain is entered at its tail and
            // walked toward its head.
            layoutNode = layoutNode.getParent$ui_release();
            current = null;
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.getNodes$ui_release();
                if (nodeChain != null) {
                    current = nodeChain.getTail$ui_release();
                }
            }
        }
    }

    /**
     * Same upward walk as visitAncestorsMatchingKey, but the match rule is taken from the starting
     * node: an ancestor must have an equal traverse key, compared with SharedHelpers.objectsEqual,
     * and exactly the same runtime class, so a subclass with the same key is passed over. The
     * callback returning false stops the walk; the starting node is not reported.
     */
    public static final void visitAncestorsOfSameKey(TraversableNode traversableNode, Function1 callback) {
        if (!traversableNode.getNode().isAttached()) {
            ThrowHelpers.throwIllegalState("visitAncestors called on an unattached node");
        }

        Modifier.Node current = traversableNode.getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(traversableNode);
        while (layoutNode != null) {
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                while (current != null) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node node = current;
                        MutableVector stack = null;
                        while (node != null) {
                            if (node instanceof TraversableNode) {
                                TraversableNode ancestor = (TraversableNode) node;
                                // All three conditions are evaluated left to right, so callback
                                // runs only for an ancestor that passes both the key and class
                                // tests.
                                if (SharedHelpers.objectsEqual(traversableNode.getTraverseKey(), ancestor.getTraverseKey())
                                        && traversableNode.getClass() == ancestor.getClass()
                                        && !((Boolean) callback.invoke(ancestor)).booleanValue()) {
                                    return;
                                }
                            } else if ((node.getKindSet$ui_release() & 0x40000) != 0 && node instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                                int delegateCount = 0;
                                while (child != null) {
                                    if ((child.getKindSet$ui_release() & 0x40000) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            node = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                    child = child.getChild$ui_release();
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            node = SharedHelpers.peekLastNode(stack);
                        }
                    }
                    current = current.getParent$ui_release();
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            current = null;
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.getNodes$ui_release();
                if (nodeChain != null) {
                    current = nodeChain.getTail$ui_release();
                }
            }
        }
    }

    /**
     * Depth-first walk below the node: a stack of chain starting points is popped one at a time,
     * each chain is scanned downward through child links, and TraversableNodes whose key equals
     * key are passed to callback. CancelTraversal ends the walk, SkipSubtreeAndContinueTraversal
     * abandons the current chain and queues nothing below it, and ContinueTraversal goes on. Nodes
     * whose key differs are treated as ContinueTraversal.
     */
    public static final void visitSubtreeMatchingKey(Modifier.Node delegatingNode, String key, Function1 callback) {
        TraverseDescendantsAction result;
        // The starting node must be attached; otherwise ThrowHelpers.throwIllegalState is called
        // before the stack is built.
        if (!delegatingNode.getNode().isAttached()) {
            ThrowHelpers.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node current = delegatingNode.getNode().getChild$ui_release();
        // When the node has a child in its own chain, that child seeds the stack; when it is last
        // in its chain, the stack is seeded by SharedHelpers.collectAncestors instead.
        if (current == null) {
            SharedHelpers.collectAncestors(stack, delegatingNode.getNode());
        } else {
            stack.add(current);
        }
        outer:
        while (true) {
            // An empty stack means every queued chain has been scanned, which is the normal end of
            // the walk.
            int size = stack.getSize();
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node node = (Modifier.Node) stack.removeAt(size);
            // The aggregate kind set lets a whole popped chain be skipped when it reports no node
            // with the 0x40000 bit.
            if ((node.getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                // The downward scan stops at the first detached node as well as at the end of the
                // chain.
                for (Modifier.Node last = node; last != null && last.isAttached(); last = last.getChild$ui_release()) {
                    if ((last.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node childNode = last;
                        MutableVector stack2 = null;
                        while (childNode != null) {
                            if (childNode instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) childNode;
                                if (key.equals(traversableNode.getTraverseKey())) {
                                    result = (TraverseDescendantsAction) callback.invoke(traversableNode);
                                } else {
                                    result = TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (result == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (result == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to the outer loop skips the collectAncestors call at
                                    // the bottom, so nothing queued from this popped node is added
                                    // and the rest of its chain is not scanned.
                                    continue outer;
                                }
                            } else if ((childNode.getKindSet$ui_release() & 0x40000) != 0 && childNode instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) childNode).getDelegate$ui_release();
                                int delegateCount = 0;
                                while (child != null) {
                                    if ((child.getKindSet$ui_release() & 0x40000) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            childNode = child;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (childNode != null) {
                                                stack2.add(childNode);
                                                childNode = null;
                                            }
                                            stack2.add(child);
                                        }
                                    }
                                    child = child.getChild$ui_release();
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            childNode = SharedHelpers.peekLastNode(stack2);
                        }
                    }
                }
            }
            // After a popped chain is scanned without a skip, collectAncestors pushes further
            // starting points; since the stack is last-in-first-out, these are visited before
            // older entries, giving depth-first order.
            SharedHelpers.collectAncestors(stack, node);
        }
    }

    /**
     * Same depth-first walk as visitSubtreeMatchingKey, with the match rule taken from the
     * starting node: a descendant must have an equal traverse key, compared with
     * SharedHelpers.objectsEqual, and the same runtime class. Non-matching nodes count as
     * ContinueTraversal, so only matching nodes can cancel the walk or skip a subtree.
     */
    public static final void visitSubtreeOfSameKey(TraversableNode traversableNode, Function1 callback) {
        TraverseDescendantsAction result;
        if (!traversableNode.getNode().isAttached()) {
            ThrowHelpers.throwIllegalState("visitSubtreeIf called on an unattached node");
        }

        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node current = traversableNode.getNode().getChild$ui_release();
        if (current == null) {
            SharedHelpers.collectAncestors(stack, traversableNode.getNode());
        } else {
            stack.add(current);
        }
        outer:
        while (true) {
            int size = stack.getSize();
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node node = (Modifier.Node) stack.removeAt(size);

            if ((node.getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (Modifier.Node current2 = node; current2 != null && current2.isAttached(); current2 = current2.getChild$ui_release()) {
                    if ((current2.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node child = current2;
                        MutableVector stack2 = null;
                        while (child != null) {
                            if (child instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) child;
                                if (SharedHelpers.objectsEqual(traversableNode.getTraverseKey(), traversable.getTraverseKey())
                                        && traversableNode.getClass() == traversable.getClass()) {
                                    result = (TraverseDescendantsAction) callback.invoke(traversable);
                                } else {
                                    result = TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (result == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (result == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // A skip returns to the stack without calling collectAncestors
                                    // for this popped node, so nothing below it is visited.
                                    continue outer;
                                }
                            } else if ((child.getKindSet$ui_release() & 0x40000) != 0 && child instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) child).getDelegate$ui_release();
                                int delegateCount = 0;
                                while (delegate != null) {
                                    if ((delegate.getKindSet$ui_release() & 0x40000) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            child = delegate;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (child != null) {
                                                stack2.add(child);
                                                child = null;
                                            }
                                            stack2.add(delegate);
                                        }
                                    }
                                    delegate = delegate.getChild$ui_release();
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }

                            child = SharedHelpers.peekLastNode(stack2);
                        }
                    }
                }
            }

            SharedHelpers.collectAncestors(stack, node);
        }
    }

    /**
     * Computes a new capacity given the current one (i) and the required minimum (i2). A negative
     * i2 signals an int overflow in the caller and is rejected; an i2 that already fits keeps i.
     * Otherwise it grows by half plus one and, if that is still short, jumps to the next power of
     * two at or above i2. Examples: (10, 12) gives 16; (10, 40) gives 16, too small, so 2 ×
     * highestOneBit(39) = 64.
     */
    public static int growCapacity(int i, int i2) {
        int highestOneBit;
        if (i2 >= 0) {
            if (i2 <= i) {
                return i;
            }
            int newCapacity = i + (i >> 1) + 1;
            if (newCapacity < i2) {
                highestOneBit = Integer.highestOneBit(i2 - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Doubling a highestOneBit of 2^30 or more, or 1.5× growth of a very large i,
            // overflows to a negative int; such results are clamped to Integer.MAX_VALUE.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        MultiFunctionAdapter.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    /**
     * Shows the current video title and a line with the danmaku count and the loaded source name,
     * but only when state holds at least one danmaku item. Change bits for state use the 2/4 slot;
     * the body is skipped only when the slot reports unchanged and bit 0 is clear.
     */
    public static final void DanmakuInfoBar(DanmakuUiState state, Composer composer, int i) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-72121277);
        int flagsBuf = (buffer.changedInstance(state) ? 4 : 2) | i;
        if (buffer.shouldExecute(flagsBuf & 1, (flagsBuf & 3) != 2)) {
            int danmakuCount = state.danmakuItems.size();
            // With no items the function closes its restart group early and installs a restart
            // block (variant 0) before returning, so nothing is emitted yet the composition can
            // still re-run it when state changes.
            if (danmakuCount <= 0) {
                RecomposeScope recomposeScope = buffer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new ListUiStateLambda(state, i, 0);
                    return;
                }
                return;
            }
            List allEpisodes = state.episodes;
            // getOrNull returns null when selectedEpisodeIndex is out of range, which falls
            // through to the next title source instead of throwing.
            EpisodeEntry currentSelectedInfo = (EpisodeEntry) CollectionUtils.getOrNull(state.selectedEpisodeIndex, allEpisodes);
            String sourceName = null;
            String videoTitle;
            resolveTitle:
            {
                // Title order: the selected episode's title when non-null and not blank, then
                // state.title when not blank, then the player_current_video string. A selected
                // episode titled with only spaces therefore shows state.title.
                if (currentSelectedInfo != null) {
                    videoTitle = currentSelectedInfo.title;
                    if (videoTitle != null) {
                        if (StringsKt.isBlank(videoTitle)) {
                            videoTitle = null;
                        }
                        if (videoTitle != null) {
                            break resolveTitle;
                        }
                    }
                }
                videoTitle = state.title;
                if (StringsKt.isBlank(videoTitle)) {
                    videoTitle = null;
                }
            }
            // The two branches use different replace-group keys, the first through the key passed
            // to stringResource and the second through the explicit empty group, so the slot table
            // keeps a stable layout when the branch taken changes.
            if (videoTitle == null) {
                videoTitle = StringBuilderUtil.stringResource(buffer, -589059504, R.string.player_current_video, buffer, false);
            } else {
                buffer.startReplaceGroup(-589063193);
                buffer.end(false);
            }
            // The source name comes from the first danmaku item's sourceId: the first option in
            // danmakuSources with that id whose status is DanmakuLoadedState supplies it. A null
            // sourceId or a match that is still loading leaves sourceName null, so the summary
            // omits it.
            DanmakuInfoItem firstDanmakuInfo = (DanmakuInfoItem) CollectionsKt.firstOrNull(state.danmakuItems);
            String episodeId = firstDanmakuInfo != null ? firstDanmakuInfo.sourceId : null;
            Iterator iterator = ((Iterable) state.danmakuSources).iterator();
            Object element;
            EpisodeOption option;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
                option = (EpisodeOption) element;
            } while (!option.id.equals(episodeId) || !(option.status instanceof DanmakuLoadedState));
            EpisodeOption matchedOption = (EpisodeOption) element;
            if (matchedOption != null) {
                sourceName = matchedOption.name;
            }

            // Full-width column padded 16 horizontally and 12 vertically, holding the two text
            // lines.
            Modifier infoBarModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 12.0f);
            MeasurePolicy layoutPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new hq(6.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.START_ALIGNMENT, buffer, 0);
            // Node emission sequence used throughout this file: startReusableNode, then create a
            // node when inserting or reuse the existing one, then set measure policy, composition
            // locals, composite key hash, default semantics and modifier. The matching end(true)
            // closes the node; dropping either call corrupts the group structure.
            int compositeKey = Long.hashCode(buffer.compoundKeyHash);
            CompositionLocalMap localMap = buffer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.rememberModifier(buffer, infoBarModifier);
            ComposeUiNode.Companion.getClass();
            buffer.startReusableNode();
            if (buffer.inserting) {
                buffer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                buffer.useNode();
            }
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MEASURE_POLICY, layoutPolicy);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_LOCAL_MAP, localMap);
            Integer key = compositeKey;
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_COMPOSITE_KEY, key);
            ComposeSetter.provideDefaultSemantics(buffer);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MODIFIER, modifier);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle title4 = theme.getTextStyles(buffer, 6).getTitle4();
            long textColor = ColorAlpha.White;
            TextKt.Text_Nvy7gAk(
                    videoTitle,
                    null,
                    textColor,
                    null,
                    0L,
                    null,
                    FontWeight.Companion.getSemiBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    title4,
                    buffer,
                    1573248,
                    24960,
                    110522);

            // The summary starts with a fixed prefix string followed by the count, then " · " and
            // the source name when one was found; 120 items from a source named S give the prefix
            // followed by "120 · S".
            StringBuilder builder = new StringBuilder("\u5f39\u5e55\u6761\u6570\uff1a");
            builder.append(danmakuCount);
            if (sourceName != null) {
                builder.append(" \u00b7 ");
                builder.append(sourceName);
            }
            String summary = builder.toString();
            TextStyle body1 = theme.getTextStyles(buffer, 6).getBody1();
            // Same white as the title at 66% alpha, so the summary reads as secondary text.
            TextKt.Text_Nvy7gAk(
                    summary,
                    null,
                    ColorAlpha.withAlpha(textColor, 0.66f),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    body1,
                    buffer,
                    384,
                    24960,
                    110586);

            buffer.end(true);
        } else {
            buffer.skipToGroupEnd();
        }
        // The normal path installs restart block variant 1, differing from the early-return path
        // above.
        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListUiStateLambda(state, i, 1);
        }
    }

    /**
     * Composes the whole danmaku settings panel from state: a header row with the title and enable
     * switch, the info bar, an animated loading area, an action button and, only while danmaku is
     * enabled, the sync row, limit slider, style and conversion choices, line-limit sliders,
     * scale, opacity, speed and area sliders, and the toggles. Every change is reported through
     * the callbacks; nothing in state is modified here.
     */
    public static final void DanmakuSettingsContent(DanmakuUiState state, Function1 onEnabledChange, Function1 onOpacityChange, Function1 onDisplayAreaChange, Function1 onScrollSpeedChange, Function1 onFontScaleChange, Function1 onLimitChange, Function1 onStyleChange, Function1 onConversionChange, Function3 onMaxLinesChange,
                                            Function2 onBlockTypeToggle, Function1 onSyncChange, Function1 onBoldChange, Function1 onMergeDuplicateChange, Function1 onPreventOverlapChange, ClickAction onActionButtonClick, ClickAction onConfirmLimitSelection, ClickAction onCancelDialog, Composer composer, int flags) {
        // The four node setters are read once into locals because each emitted row below reuses
        // them.
        Function2 setModifier = ComposeDefaults.SET_MODIFIER;
        Function2 setCompositeKey = ComposeDefaults.SET_COMPOSITE_KEY;
        Function2 setLocalMap = ComposeDefaults.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = ComposeDefaults.SET_MEASURE_POLICY;
        // Each getClass() call acts as a null check; a null argument throws NullPointerException
        // before the restart group is opened.
        state.getClass();
        onEnabledChange.getClass();
        onOpacityChange.getClass();
        onDisplayAreaChange.getClass();
        onScrollSpeedChange.getClass();
        onFontScaleChange.getClass();
        onLimitChange.getClass();
        onStyleChange.getClass();
        onConversionChange.getClass();
        onMaxLinesChange.getClass();
        onBlockTypeToggle.getClass();
        onSyncChange.getClass();
        onBoldChange.getClass();
        onMergeDuplicateChange.getClass();
        onPreventOverlapChange.getClass();
        onActionButtonClick.getClass();
        onConfirmLimitSelection.getClass();
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-444577900);
        // Change bits are packed three per parameter: a changed instance sets the higher value of
        // its slot (4, 32, 256, ...) and an unchanged one the lower (2, 16, 128, ...). bitsBuf10
        // covers the first ten parameters above the caller's flags, and bitsBuf11 the next six;
        // onConfirmLimitSelection and onCancelDialog get no slot.
        int bitsBuf = flags | (buffer.changedInstance(state) ? 4 : 2) | (buffer.changedInstance(onEnabledChange) ? 32 : 16);
        int bitsBuf2 = bitsBuf | (buffer.changedInstance(onOpacityChange) ? 256 : 128);
        int bitsBuf3 = bitsBuf2 | (buffer.changedInstance(onDisplayAreaChange) ? 2048 : 1024);
        int bitsBuf4 = bitsBuf3 | (buffer.changedInstance(onScrollSpeedChange) ? 16384 : 8192);
        int bitsBuf10 = bitsBuf4 | (buffer.changedInstance(onFontScaleChange) ? 131072 : 65536) | (buffer.changedInstance(onLimitChange) ? 1048576 : 524288) | (buffer.changedInstance(onStyleChange) ? 8388608 : 4194304)
                | (buffer.changedInstance(onConversionChange) ? 67108864 : 33554432) | (buffer.changedInstance(onMaxLinesChange) ? 536870912 : 268435456);
        int bitsBuf11 = (buffer.changedInstance(onBlockTypeToggle) ? 4 : 2) | (buffer.changedInstance(onSyncChange) ? 32 : 16) | (buffer.changedInstance(onBoldChange) ? 256 : 128) | (buffer.changedInstance(onMergeDuplicateChange) ? 2048 : 1024)
                | (buffer.changedInstance(onPreventOverlapChange) ? 16384 : 8192) | (buffer.changedInstance(onActionButtonClick) ? 131072 : 65536);
        // 306783378 is 0x12492492 and 74898 is 0x12492, the patterns with every slot set to its
        // unchanged value and bit 0 clear, so the body runs when any one parameter changed or
        // recomposition is forced.
        if (buffer.shouldExecute(bitsBuf10 & 1, (bitsBuf10 & 0x12492493) != 306783378 || (bitsBuf11 & 0x12493) != 74898)) {
            DanmakuDisplaySettings settings = state.danmakuSettings;
            MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.START_ALIGNMENT, buffer, 0);
            int compositeKey = Long.hashCode(buffer.compoundKeyHash);
            CompositionLocalMap localMap = buffer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.rememberModifier(buffer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            buffer.startReusableNode();
            boolean inserting = buffer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                buffer.createNode(nodeFactory);
            } else {
                buffer.useNode();
            }
            ComposeSetter.setIfChanged(buffer, setMeasurePolicy, columnPolicy);
            ComposeSetter.setIfChanged(buffer, setLocalMap, localMap);
            StringBuilderUtil.setCompositeKeyHash(compositeKey, buffer, setCompositeKey, buffer);
            ComposeSetter.setIfChanged(buffer, setModifier, modifier);
            // Header row: full width, padding 16 by 12, children spread to both ends and centered
            // vertically.
            Modifier enabledRowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 12.0f);
            LayoutPolicies rowLayoutPolicy2 = RememberHelper.remember(Arrangement.INSTANCE.getSpaceBetween(), ComposeDefaults.CENTER_VERTICALLY, buffer, 54);
            int compositeKey2 = Long.hashCode(buffer.compoundKeyHash);
            CompositionLocalMap localMap2 = buffer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposeHelpers.rememberModifier(buffer, enabledRowModifier);
            buffer.startReusableNode();
            if (buffer.inserting) {
                buffer.createNode(nodeFactory);
            } else {
                buffer.useNode();
            }
            ComposeSetter.setIfChanged(buffer, setMeasurePolicy, rowLayoutPolicy2);
            ComposeSetter.setIfChanged(buffer, setLocalMap, localMap2);
            StringBuilderUtil.setCompositeKeyHash(compositeKey2, buffer, setCompositeKey, buffer);
            ComposeSetter.setIfChanged(buffer, setModifier, modifier2);
            String settingsTitle = StringResources.resolve(buffer, R.string.player_danmaku_settings);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            TextStyle title4 = theme.getTextStyles(buffer, 6).getTitle4();
            int colorStable = ColorAlpha.STABLE;
            TextKt.Text_Nvy7gAk(
                    settingsTitle,
                    null,
                    ColorAlpha.White,
                    null,
                    0L,
                    null,
                    FontWeight.Companion.getSemiBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    title4,
                    buffer,
                    1573248,
                    0,
                    131002);
            boolean enabledState = settings.enabled;
            int currentLimit = settings.danmakuLimit;
            // bitsBuf10 & 0x70 forwards onEnabledChange's change slot unchanged, since it is also
            // the Switch's second parameter.
            SwitchKt.Switch(enabledState, onEnabledChange, null, null, false, buffer, bitsBuf10 & 0x70, 28);
            buffer.end(true);
            // bitsBuf10 & 0xe passes on the state slot as the info bar's first-parameter slot.
            DanmakuInfoBar(state, buffer, (bitsBuf10 & 0xe) | 8);
            // anyLoading is true when the overall load state is DanmakuLoadingState or any single
            // source still has that status. An empty source collection skips the loop and leaves
            // it false.
            boolean anyLoading;
            if (!(state.loadState instanceof DanmakuLoadingState)) {
                anyLoading = false;
                Iterable sources = (Iterable) state.danmakuSources;
                if (!(sources instanceof Collection) || !((Collection) sources).isEmpty()) {
                    Iterator sourcesIter = sources.iterator();
                    while (sourcesIter.hasNext()) {
                        if (((EpisodeOption) sourcesIter.next()).status instanceof DanmakuLoadingState) {
                            anyLoading = true;
                            break;
                        }
                    }
                }
            } else {
                anyLoading = true;
            }
            EnterTransition createdListState = DanmakuPanelParts.defaultFadeIn();
            ExitTransition createdState = DanmakuPanelParts.defaultFadeOut();
            ComposableLambdaImpl visibilityContent = ItemDefaults.VISIBILITY_CONTENT;
            // The loading area fades in and out with anyLoading instead of appearing and vanishing
            // abruptly.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, anyLoading, null, createdListState, createdState, null, (Function3) visibilityContent, buffer, 1600518, 18);

            // bitsBuf11 >> 15 & 0xe moves onActionButtonClick's slot from bits 16-18 down to bits
            // 1-3, the Button's first parameter.
            ButtonKt.Button_eZJyerg(onActionButtonClick, PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 8.0f), false, 0.0f, 0.0f, 0.0f,
                    DanmakuPanelParts.secondaryButtonColors(theme.getColorScheme(buffer, 6).getPrimary_0d7_KjU(),
                            theme.getColorScheme(buffer, 6).getOnPrimary_0d7_KjU(), buffer, 10), null, null, null,
                    ItemDefaults.BUTTON_CONTENT, buffer, bitsBuf11 >> 15 & 0xe, 6, 956);
            // The detailed controls are composed only while settings.enabled is true; the disabled
            // branch opens and closes an empty replace group with its own key so toggling keeps
            // the slot table consistent.
            if (settings.enabled) {
                buffer.startReplaceGroup(77323357);
                // bitsBuf11 << 3 & 0x380 moves onSyncChange's slot from bits 4-6 to bits 7-9,
                // matching its position as SyncRow's third parameter.
                SubtitleDelayControl.SyncRow(
                        StringResources.resolve(buffer, R.string.player_danmaku_sync),
                        settings.timeOffsetMs,
                        onSyncChange,
                        buffer,
                        bitsBuf11 << 3 & 0x380
                );

                String limitDescription;
                // A positive limit is shown as a formatted count; 0 or a negative value shows the
                // unlimited label, and each branch uses its own replace-group key.
                if (currentLimit > 0) {
                    buffer.startReplaceGroup(-828787019);
                    limitDescription = StringResources.getFormattedString(R.string.player_danmaku_limit, new Object[]{currentLimit}, buffer);
                    buffer.end(false);
                } else {
                    limitDescription = StringBuilderUtil.stringResource(buffer, -828784447, R.string.player_danmaku_limit_unlimited, buffer, false);
                }

                float sliderValue = currentLimit;
                // The wrapper around onLimitChange is remembered and rebuilt only when
                // onLimitChange's slot reports a change or nothing has been stored yet, so the
                // slider is not handed a new lambda on every recomposition.
                boolean changedState = (bitsBuf10 & 0x380000) == 1048576;
                Object onValueChangeFinished = buffer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changedState || onValueChangeFinished == empty) {
                    onValueChangeFinished = new SliderValueLambda(onLimitChange, 23);
                    buffer.updateRememberedValue(onValueChangeFinished);
                }
                // The limit slider spans 0 to 200, with 0 at the unlimited end matching the label
                // rule above.
                DanmakuPanelParts.SliderRow(limitDescription, sliderValue, (Function1) onValueChangeFinished, RangesKt.rangeTo(0.0f, 200.0f), 0, false, buffer, 0, 48);

                String styleTitle = StringResources.resolve(buffer, R.string.player_danmaku_style);
                TextStyle styleTextStyle = theme.getTextStyles(buffer, 6).getSubtitle();
                long styleTextColor = ColorAlpha.White;
                TextKt.Text_Nvy7gAk(
                        styleTitle,
                        PaddingModifiers.paddingSymmetric(emptyModifier, 16.0f, 6.0f),
                        styleTextColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        styleTextStyle,
                        buffer,
                        384,
                        0,
                        131064);

                // Style choices sit in a full-width row padded 16 horizontally, laid out with an
                // 8.0f spacing value and top alignment.
                Modifier styleRowModifier = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 0.0f, 2);
                LayoutPolicies styleRowPolicy = RememberHelper.remember(new hq(8.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.TOP_ALIGNMENT, buffer, 0);
                int styleCompositeKey = Long.hashCode(buffer.compoundKeyHash);
                CompositionLocalMap styleLocalMap = buffer.getCurrentCompositionLocalMap();
                Modifier styleModifier = ComposeHelpers.rememberModifier(buffer, styleRowModifier);
                buffer.startReusableNode();
                if (buffer.inserting) {
                    buffer.createNode(nodeFactory);
                } else {
                    buffer.useNode();
                }
                ComposeSetter.setIfChanged(buffer, setMeasurePolicy, styleRowPolicy);
                ComposeSetter.setIfChanged(buffer, setLocalMap, styleLocalMap);
                StringBuilderUtil.setCompositeKeyHash(styleCompositeKey, buffer, setCompositeKey, buffer);
                ComposeSetter.setIfChanged(buffer, setModifier, styleModifier);

                buffer.startReplaceGroup(805012069);
                // One option button per style label, in index order 0, 1, 2; a button is selected
                // when its index equals settings.danmakuStyle.
                int styleIndex = 0;
                for (Object styleName : CollectionUtils2.toList(new String[]{StringResources.resolve(buffer, R.string.player_danmaku_style_none),
                        StringResources.resolve(buffer, R.string.player_danmaku_style_shadow),
                        StringResources.resolve(buffer, R.string.player_danmaku_style_outline)})) {
                    int nextItemIndex = styleIndex + 1;
                    // A negative index could only come from int overflow after Integer.MAX_VALUE
                    // items; CollectionUtils2.throwOverflow reports it.
                    if (styleIndex < 0) {
                        CollectionUtils2.throwOverflow();
                        throw null;
                    }
                    String styleOptionName = (String) styleName;
                    boolean isOptionSelected = styleIndex == settings.danmakuStyle;
                    // Each button's callback is remembered in its own slot and rebuilt when
                    // onStyleChange's slot reports a change or the index differs from the one
                    // stored, so reordering options does not keep a stale index.
                    boolean changedIndex = (bitsBuf10 & 0x1c00000) == 8388608 | buffer.changed(styleIndex);
                    Object clickAction = buffer.rememberedValue();
                    if (changedIndex || clickAction == empty) {
                        clickAction = new IndexedCallback(onStyleChange, styleIndex, 6);
                        buffer.updateRememberedValue(clickAction);
                    }
                    SettingsOptionButton(styleOptionName, isOptionSelected, (ClickAction) clickAction, buffer, 0);

                    styleIndex = nextItemIndex;
                }
                // end(false) closes the loop's replace group and end(true) closes the style row
                // node, in that order.
                buffer.end(false);
                buffer.end(true);

                String convTitle = StringResources.resolve(buffer, R.string.player_danmaku_chinese_conversion);
                TextStyle convSubtitleTextStyle = MiuixTheme.INSTANCE.getTextStyles(buffer, 6).getSubtitle();
                int colorStable2 = ColorAlpha.STABLE;
                long convTextColor = ColorAlpha.White;
                TextKt.Text_Nvy7gAk(
                        convTitle,
                        PaddingModifiers.paddingSymmetric(emptyModifier, 16.0f, 6.0f),
                        convTextColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        convSubtitleTextStyle,
                        buffer,
                        384,
                        0,
                        131064);

                Modifier convRowModifier = PaddingModifiers.paddingSymmetricDefault(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 0.0f, 2);
                LayoutPolicies convRowPolicy = RememberHelper.remember(new hq(8.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.TOP_ALIGNMENT, buffer, 0);
                int convCompositeKey = Long.hashCode(buffer.compoundKeyHash);
                CompositionLocalMap convLocalMap = buffer.getCurrentCompositionLocalMap();
                Modifier convModifier = ComposeHelpers.rememberModifier(buffer, convRowModifier);
                ComposeUiNode.Companion.getClass();
                buffer.startReusableNode();
                if (buffer.inserting) {
                    buffer.createNode(nodeFactory);
                } else {
                    buffer.useNode();
                }
                ComposeSetter.setIfChanged(buffer, setMeasurePolicy, convRowPolicy);
                ComposeSetter.setIfChanged(buffer, setLocalMap, convLocalMap);
                StringBuilderUtil.setCompositeKeyHash(convCompositeKey, buffer, setCompositeKey, buffer);
                ComposeSetter.setIfChanged(buffer, setModifier, convModifier);

                // Conversion choices repeat the style pattern: three labels, selection by index
                // against settings.chineseConversion, and remembered IndexedCallback wrappers over
                // onConversionChange with variant 7.
                buffer.startReplaceGroup(1042711693);
                int langIndex = 0;
                for (Object convLabel : CollectionUtils2.toList(new String[]{StringResources.resolve(buffer, R.string.player_danmaku_conversion_none),
                        StringResources.resolve(buffer, R.string.player_danmaku_conversion_simplified),
                        StringResources.resolve(buffer, R.string.player_danmaku_conversion_traditional)})) {
                    int nextLangIndex = langIndex + 1;
                    if (langIndex < 0) {
                        CollectionUtils2.throwOverflow();
                        throw null;
                    }
                    String label = (String) convLabel;
                    boolean isSelected = langIndex == settings.chineseConversion;
                    boolean changedLang = (bitsBuf10 & 0xe000000) == 67108864 | buffer.changed(langIndex);
                    Object langAction = buffer.rememberedValue();
                    if (changedLang || langAction == empty) {
                        langAction = new IndexedCallback(onConversionChange, langIndex, 7);
                        buffer.updateRememberedValue(langAction);
                    }
                    SettingsOptionButton(label, isSelected, (ClickAction) langAction, buffer, 0);

                    langIndex = nextLangIndex;
                }
                buffer.end(false);
                buffer.end(true);

                String maxLinesTitle = StringResources.resolve(buffer, R.string.player_danmaku_max_lines_settings);
                MiuixTheme theme1 = MiuixTheme.INSTANCE;
                TextStyle maxLinesSubtitleStyle = theme1.getTextStyles(buffer, 6).getSubtitle();
                int colorStable3 = ColorAlpha.STABLE;
                long maxLinesTextColor = ColorAlpha.White;
                TextKt.Text_Nvy7gAk(
                        maxLinesTitle,
                        PaddingModifiers.paddingSymmetric(emptyModifier, 16.0f, 6.0f),
                        maxLinesTextColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        maxLinesSubtitleStyle,
                        buffer,
                        384,
                        0,
                        131064);

                // The three line-limit sliders share onMaxLinesChange, each wrapped in a
                // SliderBindingLambda with settings and its own variant (0 scroll, 1 top, 2
                // bottom). The wrappers are rebuilt when onMaxLinesChange's slot reports a change
                // or a different settings instance arrives, so they never hold an outdated
                // settings object.
                String scrollLineLabel = StringResources.getFormattedString(R.string.player_danmaku_scroll_max_lines, new Object[]{settings.scrollMaxLines}, buffer);
                float scrollValue = settings.scrollMaxLines;
                int maxLinesMask = bitsBuf10 & 0x70000000;
                boolean changedLines = maxLinesMask == 536870912 | buffer.changedInstance(settings);
                Object linesAction = buffer.rememberedValue();
                if (changedLines || linesAction == empty) {
                    linesAction = new SliderBindingLambda(onMaxLinesChange, settings, 0);
                    buffer.updateRememberedValue(linesAction);
                }
                // Scroll lines range from 1 to 30, while the top and bottom sliders below stop at
                // 20.
                DanmakuPanelParts.SliderRow(scrollLineLabel, scrollValue, (Function1) linesAction, RangesKt.rangeTo(1.0f, 30.0f), 0, false, buffer, 0, 48);

                String topLineLabel = StringResources.getFormattedString(R.string.player_danmaku_top_max_lines, new Object[]{settings.topMaxLines}, buffer);
                float topValue = settings.topMaxLines;
                boolean changedTop = maxLinesMask == 536870912 | buffer.changedInstance(settings);
                Object topAction = buffer.rememberedValue();
                if (changedTop || topAction == empty) {
                    topAction = new SliderBindingLambda(onMaxLinesChange, settings, 1);
                    buffer.updateRememberedValue(topAction);
                }
                DanmakuPanelParts.SliderRow(topLineLabel, topValue, (Function1) topAction, RangesKt.rangeTo(1.0f, 20.0f), 0, false, buffer, 0, 48);

                String bottomLineLabel = StringResources.getFormattedString(R.string.player_danmaku_bottom_max_lines, new Object[]{settings.bottomMaxLines}, buffer);
                float bottomValue = settings.bottomMaxLines;
                boolean changedBottom = maxLinesMask == 536870912 | buffer.changedInstance(settings);
                Object bottomAction = buffer.rememberedValue();
                if (changedBottom || bottomAction == empty) {
                    bottomAction = new SliderBindingLambda(onMaxLinesChange, settings, 2);
                    buffer.updateRememberedValue(bottomAction);
                }
                DanmakuPanelParts.SliderRow(bottomLineLabel, bottomValue, (Function1) bottomAction, RangesKt.rangeTo(1.0f, 20.0f), 0, false, buffer, 0, 48);

                // Locale.US keeps the decimal point a period on every device; a font scale of 0.75
                // is printed as "0.8x" since the formatter rounds half up. The slider spans 0.5 to
                // 2.0.
                String scaleLabel = StringResources.getFormattedString(R.string.player_danmaku_font_scale, new Object[]{String.format(Locale.US, "%.1fx", new Object[]{Float.valueOf(settings.fontScale)})}, buffer);
                float scaleValue = settings.fontScale;
                // Each direct slider callback has its change slot moved into bits 7-9, SliderRow's
                // third parameter: font scale from bits 16-18 by >> 9, opacity already there,
                // speed from bits 13-15 by >> 6 and area from bits 10-12 by >> 3.
                DanmakuPanelParts.SliderRow(scaleLabel, scaleValue, onFontScaleChange, RangesKt.rangeTo(0.5f, 2.0f), 0, false, buffer, (bitsBuf10 >> 9) & 0x380, 48);

                // The percentage is truncated, not rounded: an opacity of 0.125 becomes 12.5 and
                // prints as "12%". Opacity and display area both range from 0.1 to 1.0, so neither
                // can be set to zero here.
                String opacityLabel = StringResources.getFormattedString(R.string.player_danmaku_opacity, new Object[]{String.format(Locale.US, "%d%%", new Object[]{Integer.valueOf((int) (settings.opacity * 100.0f))})}, buffer);
                float opacityValue = settings.opacity;
                DanmakuPanelParts.SliderRow(opacityLabel, opacityValue, onOpacityChange, RangesKt.rangeTo(0.1f, 1.0f), 0, false, buffer, bitsBuf10 & 0x380, 48);

                String speedLabel = StringResources.getFormattedString(R.string.player_danmaku_scroll_speed, new Object[]{String.format(Locale.US, "%.1fx", new Object[]{Float.valueOf(settings.speedScale)})}, buffer);
                float speedValue = settings.speedScale;
                DanmakuPanelParts.SliderRow(speedLabel, speedValue, onScrollSpeedChange, RangesKt.rangeTo(0.5f, 2.5f), 0, false, buffer, (bitsBuf10 >> 6) & 0x380, 48);

                String areaLabel = StringResources.getFormattedString(R.string.player_danmaku_display_area, new Object[]{String.format(Locale.US, "%d%%", new Object[]{Integer.valueOf((int) (settings.displayAreaRatio * 100.0f))})}, buffer);
                float areaValue = settings.displayAreaRatio;
                DanmakuPanelParts.SliderRow(areaLabel, areaValue, onDisplayAreaChange, RangesKt.rangeTo(0.1f, 1.0f), 0, false, buffer, (bitsBuf10 >> 3) & 0x380, 48);

                String boldLabel = StringResources.resolve(buffer, R.string.player_danmaku_bold);
                // Bold, merge-duplicate and prevent-overlap rows each wrap their callback and
                // settings in a DanmakuToggleLambda under a fixed remember key, using variants 1,
                // 2 and 0 respectively.
                DanmakuPanelParts.ToggleRow(boldLabel, ComposableLambdas.remember(-675369763, new DanmakuToggleLambda(settings, onBoldChange, 1), buffer), buffer, 48);

                String mergeLabel = StringResources.resolve(buffer, R.string.player_danmaku_merge_duplicate);
                DanmakuPanelParts.ToggleRow(mergeLabel, ComposableLambdas.remember(-33867564, new DanmakuToggleLambda(settings, onMergeDuplicateChange, 2), buffer), buffer, 48);

                String overlapLabel = StringResources.resolve(buffer, R.string.player_danmaku_prevent_overlap);
                DanmakuPanelParts.ToggleRow(overlapLabel, ComposableLambdas.remember(-621329835, new DanmakuToggleLambda(settings, onPreventOverlapChange, 0), buffer), buffer, 48);

                String blockTypeTitle = StringResources.resolve(buffer, R.string.player_danmaku_block_type_title);
                TextStyle blockTypeTextStyle = theme1.getTextStyles(buffer, 6).getSubtitle();
                TextKt.Text_Nvy7gAk(
                        blockTypeTitle,
                        PaddingModifiers.paddingSymmetric(emptyModifier, 16.0f, 6.0f),
                        maxLinesTextColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        blockTypeTextStyle,
                        buffer,
                        384,
                        0,
                        131064);

                // One toggle row per DanmakuBlockType entry, with the label and group key chosen
                // by ordinal 0 to 3; any other ordinal ends in ComposeLocals.noBranch, so adding
                // an entry requires a new case here.
                List blockTypes = DanmakuBlockType.ENTRIES;
                blockTypes.getClass();
                Iterator blockTypeIterator = blockTypes.iterator();
                while (blockTypeIterator.hasNext()) {
                    DanmakuBlockType blockType = (DanmakuBlockType) blockTypeIterator.next();
                    int blockTypeLabelRes;
                    int blockTypeStringId;
                    switch (blockType.ordinal()) {
                        case 0:
                            blockTypeStringId = 279294179;
                            blockTypeLabelRes = R.string.player_danmaku_block_scroll;
                            break;
                        case 1:
                            blockTypeStringId = 279297440;
                            blockTypeLabelRes = R.string.player_danmaku_block_top;
                            break;
                        case 2:
                            blockTypeStringId = 279300707;
                            blockTypeLabelRes = R.string.player_danmaku_block_bottom;
                            break;
                        case 3:
                            blockTypeStringId = 279304133;
                            blockTypeLabelRes = R.string.player_danmaku_block_colorful;
                            break;
                        default:
                            throw ComposeLocals.noBranch(buffer, 279292499, false);
                    }
                    String blockTypeName = StringBuilderUtil.stringResource(buffer, blockTypeStringId, blockTypeLabelRes, buffer, false);
                    DanmakuPanelParts.ToggleRow(blockTypeName, ComposableLambdas.remember(541288967, new BlockTypeToggleLambda(settings, blockType, onBlockTypeToggle), buffer), buffer, 48);
                }
                // Closes the enabled-branch replace group opened at its start, then the outer
                // end(true) closes the column node.
                buffer.end(false);
            } else {
                buffer.startReplaceGroup(84391512);
                buffer.end(false);
            }
            buffer.end(true);
        } else {
            buffer.skipToGroupEnd();
        }
        // The restart block captures every parameter and the original flags so the panel can be
        // recomposed alone.
        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableWrapper(state, onEnabledChange, onOpacityChange, onDisplayAreaChange, onScrollSpeedChange, onFontScaleChange, onLimitChange, onStyleChange, onConversionChange, onMaxLinesChange, onBlockTypeToggle, onSyncChange, onBoldChange, onMergeDuplicateChange, onPreventOverlapChange, onActionButtonClick, onConfirmLimitSelection, onCancelDialog, flags);
        }
    }

    /**
     * Shows a rounded, lightly tinted row with the animated dots and the loading text. The body is
     * skipped only when i is 0, meaning no forced recomposition and no change bits.
     */
    public static final void LoadingIndicator(Composer composer, int i) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-1583963991);
        if (buffer.shouldExecute(i & 1, i != 0)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Modifier order matters: outer padding 16 by 4 is applied before clipping to
            // tagShape, then the 8% white background, then inner padding 12 by 8, so the tint
            // fills the clipped area but not the outer margin.
            Modifier containerModifier = ClipKt.clip(PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 4.0f), ShapeSmoothing.tagShape);
            long textColor = ColorAlpha.White;
            Modifier backgroundedModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(containerModifier, ColorAlpha.withAlpha(textColor, 0.08f), RectangleShapeKt.getRectangleShape()), 12.0f, 8.0f);
            VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            LayoutPolicies rowLayoutPolicy = RememberHelper.remember(Arrangement.INSTANCE.getStart(), centerVertically, buffer, 54);
            int compositeKey = Long.hashCode(buffer.compoundKeyHash);
            CompositionLocalMap localMap = buffer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.rememberModifier(buffer, backgroundedModifier);
            ComposeUiNode.Companion.getClass();
            buffer.startReusableNode();
            if (buffer.inserting) {
                buffer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                buffer.useNode();
            }
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MEASURE_POLICY, rowLayoutPolicy);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_LOCAL_MAP, localMap);
            Integer key = compositeKey;
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_COMPOSITE_KEY, key);
            ComposeSetter.provideDefaultSemantics(buffer);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MODIFIER, modifier);
            LoadingDots(buffer, 0);
            q75.b(buffer, SizeModifiers.width(emptyModifier, 8.0f));
            String loadingText = StringResources.resolve(buffer, R.string.danmaku_status_loading);
            TextStyle loadingTextStyle = MiuixTheme.INSTANCE.getTextStyles(buffer, 6).getBody2();
            // Loading text is white at 78% alpha in medium weight, dimmer than the panel titles.
            TextKt.Text_Nvy7gAk(
                    loadingText,
                    null,
                    ColorAlpha.withAlpha(textColor, 0.78f),
                    null,
                    0L,
                    null,
                    FontWeight.Companion.getMedium(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    loadingTextStyle,
                    buffer,
                    1573248,
                    0,
                    131002);
            buffer.end(true);
        } else {
            buffer.skipToGroupEnd();
        }
        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingBlock(i, 22);
        }
    }

    /**
     * Draws three small circles in the primary color whose animated value runs between 0.28 and
     * 1.0. One infinite transition, remembered under "danmaku-loading", drives all three so they
     * share a clock.
     */
    public static final void LoadingDots(Composer composer, int i) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(1407771474);
        if (buffer.shouldExecute(i & 1, i != 0)) {
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition("danmaku-loading", buffer, 0, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier loadingRowModifier = SizeModifiers.squareSize(emptyModifier, 12.0f);
            LayoutPolicies rowLayoutPolicy = RememberHelper.remember(new hq(4.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.CENTER_VERTICALLY, buffer, 54);
            int compositeKey = Long.hashCode(buffer.compoundKeyHash);
            CompositionLocalMap localMap = buffer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeHelpers.rememberModifier(buffer, loadingRowModifier);
            ComposeUiNode.Companion.getClass();
            buffer.startReusableNode();
            if (buffer.inserting) {
                buffer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                buffer.useNode();
            }
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MEASURE_POLICY, rowLayoutPolicy);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_LOCAL_MAP, localMap);
            Integer key = compositeKey;
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_COMPOSITE_KEY, key);
            ComposeSetter.provideDefaultSemantics(buffer);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MODIFIER, modifier);
            // The loop runs inside a replace group because it calls remember-based animation APIs
            // once per iteration; the fixed count of three keeps the slots aligned between
            // compositions.
            buffer.startReplaceGroup(-16561896);
            for (int dotIndex = 0; dotIndex < 3; dotIndex++) {
                // Each dot uses a 520 ms fast-out-slow-in tween that reverses on repeat, delayed
                // by dotIndex × 120 ms (0, 120 and 240 ms), so the dots pulse one after another.
                State animatedValue = InfiniteTransitionKt.animateFloat(
                        infiniteTransition,
                        0.28f,
                        1.0f,
                        DanmakuPanelParts.infiniteRepeatable(
                                AnimationSpecKt.tween(520, dotIndex * 120, EasingKt.getFastOutSlowInEasing()),
                                RepeatMode.Reverse),
                        HashUtil.concatWithInt(dotIndex, "danmaku-loading-dot-"),
                        buffer,
                        4536,
                        0);
                // Reading the animated value here during composition makes the dot update each
                // time the transition advances.
                Modifier dotModifier = z15.I(SizeModifiers.size(emptyModifier, 5.0f), ((Number) animatedValue.getValue()).floatValue());
                Modifier modifier2 = ClipKt.clip(dotModifier, RoundedCornerShapeKt.getCircleShape());
                Modifier modifier3 = BackgroundModifiers.background(modifier2, MiuixTheme.INSTANCE.getColorScheme(buffer, 6).getPrimary_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                BoxLayouts.Box(modifier3, buffer, 0);
            }
            buffer.end(false);
            buffer.end(true);
        } else {
            buffer.skipToGroupEnd();
        }
        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingBlock(i, 23);
        }
    }

    /**
     * A pill-shaped option button whose colors follow selected; label, selected and onClick each
     * get a change slot, and 146 (2 + 16 + 128) is the all-unchanged pattern that lets the body be
     * skipped.
     */
    public static final void SettingsOptionButton(String label, boolean selected, ClickAction onClick, Composer composer, int i) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-1786563561);
        int flags = i | (buffer.changed(label) ? 4 : 2) | (buffer.changed(selected) ? 32 : 16) | (buffer.changedInstance(onClick) ? 256 : 128);
        if (buffer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SmoothRoundedCornerShape buttonShape = ShapeSmoothing.buttonShape;
            // flags >> 6 & 0xe moves onClick's slot from bits 7-9 down to bits 1-3, the Button's
            // first parameter. The content lambda receives selected and label.
            ButtonKt.Button_eZJyerg(onClick, null, false, 20.0f, 0.0f, 34.0f,
                    DanmakuPanelParts.toggleButtonColors(selected, ToggleDefaults.SELECTION_COLORS, 0L, ColorAlpha.White, buffer, 10),
                    s98.O(14.0f, 8.0f, 14.0f, 8.0f, 0), null, null,
                    (Function3) ComposableLambdas.remember(371418117, new SurfaceLambda(selected, label, 1), buffer), buffer,
                    flags >> 6 & 0xe | 0xc30000, 6, 790);
        } else {
            buffer.skipToGroupEnd();
        }
        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickLambda(label, selected, onClick, i, 2);
        }
    }

    /**
     * Entry point of the search screen: resolves a ViewModelState when the caller's default is in
     * effect, collects its UI state and passes remembered references to its methods, together with
     * the three caller callbacks, to SearchResultsScreen.
     */
    public static final void SearchRoute(Function2 onQueryChange, Function3 onSearch, ClickAction onClose, ViewModelState viewModel, Composer composer, int i) {
        onClose.getClass();
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-1646076679);
        // 0x400 is always ORed in, so the view-model slot never counts as changed in the skip test
        // against 1170 (2 + 16 + 128 + 1024).
        int changedQuery = i | (buffer.changedInstance(onQueryChange) ? 4 : 2) | (buffer.changedInstance(onSearch) ? 32 : 16) | (buffer.changedInstance(onClose) ? 256 : 128) | 0x400;
        ViewModelState hiltViewModel;
        if (buffer.shouldExecute(changedQuery & 1, (changedQuery & 0x493) != 1170)) {
            buffer.startDefaults();
            int changedFlags;
            // When bit 0 of i is set and defaults are still valid, the defaults block is skipped
            // and the passed viewModel is used; otherwise the view model is looked up or created
            // from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !buffer.getDefaultsInvalid()) {
                buffer.skipToGroupEnd();
                changedFlags = changedQuery & ~0x1c00;
                hiltViewModel = viewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(buffer, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition there is nowhere to store the
                // view model, so MultiFunctionAdapter.throwIllegalState is called.
                if (viewModelStoreOwner == null) {
                    MultiFunctionAdapter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelProvider.Factory hiltFactory = ServerUiHelpers.createHiltViewModelFactory(viewModelStoreOwner, buffer);
                // Creation extras come from the owner when it supplies default ones, otherwise
                // CreationExtras.Empty, and go together with the factory from ServerUiHelpers into
                // Checks.resolveViewModel.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                hiltViewModel = (ViewModelState) Checks.resolveViewModel(Reflection.getOrCreateKotlinClass(ViewModelState.class), viewModelStoreOwner, null, hiltFactory, creationExtras, buffer);
                // Clearing bits 10-12 removes the view-model slot from the flags before they are
                // forwarded.
                changedFlags = changedQuery & ~0x1c00;
            }
            buffer.endDefaults();
            // Reading the collected state's value subscribes this composition, so each new UI
            // state from the view model recomposes the screen.
            QueryResultItems searchState = (QueryResultItems) SnapshotStateKt.collectAsState(hiltViewModel.getUiState(), null, buffer, 0, 1).getValue();

            // Each method reference occupies its own remembered slot and is rebuilt only when a
            // different view-model instance arrives, keeping callback identity stable for the
            // children. The eight references must stay in this order because remembered values are
            // read positionally.
            boolean changedState = buffer.changedInstance(hiltViewModel);
            Object queryAction1 = buffer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedState || queryAction1 == empty) {
                SearchActionReference action = new SearchActionReference(1, hiltViewModel, ViewModelState.class, "updateQuery", "updateQuery(Ljava/lang/String;)V", 0, 26);
                buffer.updateRememberedValue(action);
                queryAction1 = action;
            }
            Function1 onUpdateQuery = (Function1) (KFunction) queryAction1;

            boolean changedSubmit = buffer.changedInstance(hiltViewModel);
            Object queryAction2 = buffer.rememberedValue();
            if (changedSubmit || queryAction2 == empty) {
                SearchActionReference action = new SearchActionReference(1, hiltViewModel, ViewModelState.class, "submitQuery", "submitQuery(Ljava/lang/String;)V", 0, 27);
                buffer.updateRememberedValue(action);
                queryAction2 = action;
            }
            Function1 onSearchSubmit = (Function1) (KFunction) queryAction2;

            boolean changedApply = buffer.changedInstance(hiltViewModel);
            Object applyAction = buffer.rememberedValue();
            if (changedApply || applyAction == empty) {
                SearchActionReference action = new SearchActionReference(1, hiltViewModel, ViewModelState.class, "applyHistoryQuery", "applyHistoryQuery(Ljava/lang/String;)V", 0, 28);
                buffer.updateRememberedValue(action);
                applyAction = action;
            }
            Function1 onHistorySelect = (Function1) (KFunction) applyAction;

            boolean changedRemove = buffer.changedInstance(hiltViewModel);
            Object removeAction = buffer.rememberedValue();
            if (changedRemove || removeAction == empty) {
                SearchActionReference action = new SearchActionReference(1, hiltViewModel, ViewModelState.class, "removeHistoryItem", "removeHistoryItem(Ljava/lang/String;)V", 0, 29);
                buffer.updateRememberedValue(action);
                removeAction = action;
            }
            Function1 onHistoryRemove = (Function1) (KFunction) removeAction;

            boolean changedClear = buffer.changedInstance(hiltViewModel);
            Object clearAction = buffer.rememberedValue();
            if (changedClear || clearAction == empty) {
                SearchActionReference action = new SearchActionReference(0, hiltViewModel, ViewModelState.class, "clearHistory", "clearHistory()V", 0, 25);
                buffer.updateRememberedValue(action);
                clearAction = action;
            }
            ClickAction onClearHistory = (ClickAction) (KFunction) clearAction;

            boolean changedRetry = buffer.changedInstance(hiltViewModel);
            Object retryAction = buffer.rememberedValue();
            if (changedRetry || retryAction == empty) {
                retryAction = new SearchActionReference(1, hiltViewModel, ViewModelState.class, "retrySection",
                        "retrySection(Lcom/lantatro/streama/feature/search/presentation/state/SearchResultSource;)V", 0,
                        0);
                buffer.updateRememberedValue(retryAction);
            }
            Function1 onRetry = (Function1) (KFunction) retryAction;

            boolean changedRefresh = buffer.changedInstance(hiltViewModel);
            Object refreshAction = buffer.rememberedValue();
            if (changedRefresh || refreshAction == empty) {
                SearchActionReference action = new SearchActionReference(0, hiltViewModel, ViewModelState.class, "refreshSearchResources", "refreshSearchResources()V", 0, 26);
                buffer.updateRememberedValue(action);
                refreshAction = action;
            }
            ClickAction onRefresh = (ClickAction) (KFunction) refreshAction;

            boolean changedApplyFilter = buffer.changedInstance(hiltViewModel);
            Object filterAction = buffer.rememberedValue();
            if (changedApplyFilter || filterAction == empty) {
                // applyDisabledResourceKeys is a suspend method, so its reference has arity 2 (the
                // set plus a Continuation) and is passed on as a Function2.
                SearchActionReference action = new SearchActionReference(2, hiltViewModel, ViewModelState.class, "applyDisabledResourceKeys",
                        "applyDisabledResourceKeys(Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 20);
                buffer.updateRememberedValue(action);
                filterAction = action;
            }
            // changedFlags << 27 & 0x70000000 moves onQueryChange's slot from bits 1-3 to bits
            // 28-30, the screen's onToggleSource slot; changedFlags >> 3 & 0x7e moves the onSearch
            // and onClose slots into bits 1-6 of the second flags word, the screen's onDownload
            // and onClose slots.
            SearchResultsScreen(searchState, onUpdateQuery, onSearchSubmit, onHistorySelect, onHistoryRemove, onClearHistory, onRetry, onRefresh, (Function2) (KFunction) filterAction, onQueryChange, onSearch, onClose, buffer, 0x70000000 & changedFlags << 27,
                    changedFlags >> 3 & 0x7e);
        } else {
            buffer.skipToGroupEnd();
            // On the skip path the caller's viewModel is kept so the restart block below receives
            // a valid value.
            hiltViewModel = viewModel;
        }
        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentBlock(onQueryChange, onSearch, onClose, hiltViewModel, i, 27);
        }
    }

    /**
     * Lays out the search screen: a Scaffold with a surface-colored background, a top bar built
     * from SearchBarSectionContent and a body built from SearchResultsBody. Blur, scroll behavior,
     * keyboard and focus handles, a coroutine scope and several remembered states are created here
     * and shared by both lambdas.
     */
    public static final void SearchResultsScreen(QueryResultItems initialSearchState, Function1 onQueryUpdate, Function1 onSubmitQuery, Function1 onSelectHistory, Function1 onRemoveHistory, ClickAction onClearHistory, Function1 onRetry, ClickAction onRefresh, Function2 onApplyDisabledResources, Function2 onToggleSource, Function3 onDownload, ClickAction onClose, Composer composer, int i, int i2) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-572211069);
        int changed;
        // A parameter is compared only when the caller left its slot at zero; a non-zero slot
        // means the caller already knows its change status and it is taken as given.
        if ((i & 6) == 0) {
            changed = (buffer.changed(initialSearchState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int unchangedBit = 16;
        if ((i & 0x30) == 0) {
            changed |= buffer.changedInstance(onQueryUpdate) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= buffer.changedInstance(onSubmitQuery) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= buffer.changedInstance(onSelectHistory) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= buffer.changedInstance(onRemoveHistory) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= buffer.changedInstance(onClearHistory) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            changed |= buffer.changedInstance(onRetry) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            changed |= buffer.changedInstance(onRefresh) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            // Bit 0x8000000 of i chooses between an identity comparison (changedInstance) and an
            // equality comparison (changed) for onApplyDisabledResources.
            changed |= ((i & 0x8000000) == 0 ? buffer.changed(onApplyDisabledResources) : buffer.changedInstance(onApplyDisabledResources)) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            changed |= buffer.changedInstance(onToggleSource) ? 536870912 : 268435456;
        }
        int changedExtra;
        if ((i2 & 6) == 0) {
            changedExtra = i2 | (buffer.changedInstance(onDownload) ? 4 : 2);
        } else {
            changedExtra = i2;
        }
        int changedExtra2 = (i2 & 0x30) == 0 ? changedExtra | (buffer.changedInstance(onClose) ? 32 : unchangedBit) : changedExtra;

        // Runs the body unless every slot in both flag words holds its unchanged value and
        // recomposition is not forced.
        if (buffer.shouldExecute(changed & 1, (0x12492493 & changed) != 306783378 || (changedExtra2 & 0x13) != 18)) {
            String query = initialSearchState.query;
            List resultSections = initialSearchState.sections;
            String trimmed = StringUtils.trim(query).toString();
            State blurState = SnapshotStateKt.collectAsState(((SettingsStore2) buffer.consume(CompositionLocals.settingsStore)).blurEffectFlow, null, buffer, 0, 1);
            ScrollBehavior scrollBehavior = TopAppBarKt.MiuixScrollBehavior(null, null, null, null, buffer, 0, 15);
            LayerBackdrop layerBackdrop = BlurEffects.rememberBlurBackdrop((GlassState) blurState.getValue(),
                    MiuixTheme.INSTANCE.getColorScheme(buffer, 6).getSurface_0d7_KjU(), buffer);
            boolean blurEnabled;
            // Blur is used only when the blur setting is on and a backdrop was actually produced;
            // a null backdrop disables it even with the setting enabled.
            if (((GlassState) blurState.getValue()).enabled && layerBackdrop != null) {
                blurEnabled = true;
            } else {
                blurEnabled = false;
            }
            // The visible-section list is recomputed only when sections differs by equality from
            // the remembered one. A section is kept while loading, or when it has no error and at
            // least one item: an errored section that is still loading stays, a finished empty one
            // is dropped.
            boolean changedResults = buffer.changed(resultSections);
            Object composeSetter = buffer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedResults || composeSetter == empty) {
                resultSections.getClass();
                Iterable sections = (Iterable) resultSections;
                ArrayList visibleSections = new ArrayList<>();
                composeSetter = visibleSections;
                for (Object element : sections) {
                    SearchResult2 section = (SearchResult2) element;
                    if (section.loading || section.error == null && !((Collection) section.items).isEmpty()) {
                        visibleSections.add(element);
                    }
                }
                buffer.updateRememberedValue(composeSetter);
            }
            List resultsList = (List) composeSetter;
            SoftwareKeyboardController settings = (SoftwareKeyboardController) buffer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            FocusManager layout = (FocusManager) buffer.consume(CompositionLocalsKt.getLocalFocusManager());

            // The FocusRequester and the coroutine scope are created once and then reused for the
            // lifetime of this composition.
            Object composeCondition = buffer.rememberedValue();
            if (composeCondition == empty) {
                composeCondition = new FocusRequester();
                buffer.updateRememberedValue(composeCondition);
            }
            FocusRequester dispatchState = (FocusRequester) composeCondition;
            Object composeConstructor = buffer.rememberedValue();
            if (composeConstructor == empty) {
                composeConstructor = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, buffer);
                buffer.updateRememberedValue(composeConstructor);
            }
            CoroutineScope opener = (CoroutineScope) composeConstructor;
            // Keeping onClose in an updated state lets the back handler call the newest callback
            // without being rebuilt each time onClose changes.
            State onCloseState = StringResources.rememberUpdated(onClose, buffer);

            // Four pieces of screen state start out once: three Boolean flags set to false and a
            // Set state starting empty. They live in remembered slots, so they survive
            // recomposition but are lost when the screen leaves composition.
            Object handledValue = buffer.rememberedValue();
            if (handledValue == empty) {
                handledValue = StringResources.createMutableState(Boolean.FALSE);
                buffer.updateRememberedValue(handledValue);
            }
            MutableState handledState = (MutableState) handledValue;
            Object searchBarExpansion = buffer.rememberedValue();
            if (searchBarExpansion == empty) {
                searchBarExpansion = StringResources.createMutableState(Boolean.FALSE);
                buffer.updateRememberedValue(searchBarExpansion);
            }
            MutableState searchBarState = (MutableState) searchBarExpansion;
            Object sortValue = buffer.rememberedValue();
            if (sortValue == empty) {
                sortValue = StringResources.createMutableState(SetsKt.emptySet());
                buffer.updateRememberedValue(sortValue);
            }
            MutableState sortState = (MutableState) sortValue;
            Object filterValue = buffer.rememberedValue();
            if (filterValue == empty) {
                filterValue = StringResources.createMutableState(Boolean.FALSE);
                buffer.updateRememberedValue(filterValue);
            }
            MutableState filterState = (MutableState) filterValue;
            // The back handler is rebuilt when the keyboard controller, focus manager or updated
            // onClose holder changes.
            boolean changedHandler = buffer.changedInstance(settings) | buffer.changed(layout) | buffer.changed(onCloseState);
            Object handlerValue = buffer.rememberedValue();
            if (changedHandler || handlerValue == empty) {
                handlerValue = new SearchHandler(settings, layout, handledState, onCloseState);
                buffer.updateRememberedValue(handlerValue);
            }
            ClickAction backAction = (ClickAction) handlerValue;

            Object pendingEffect = buffer.rememberedValue();
            if (pendingEffect == empty) {
                pendingEffect = new ComposeEffectLambda(dispatchState, null, 8);
                buffer.updateRememberedValue(pendingEffect);
            }
            wv1.e(buffer, (Function2) pendingEffect, Unit.INSTANCE);
            // The back handler is enabled only while the Boolean in searchBarState is false.
            BackHandlerKt.BackHandler(!(Boolean) searchBarState.getValue(), backAction, buffer, 0, 0);
            long surfaceColor = MiuixTheme.INSTANCE.getColorScheme(buffer, 6).getSurface_0d7_KjU();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier screenModifier = BackgroundModifiers.background(EmptyModifier.INSTANCE, surfaceColor, rectangleShape);
            // The Scaffold container is transparent so the surface-colored background modifier
            // shows through.
            long containerColor = ColorAlpha.TRANSPARENT;
            ScaffoldKt.Scaffold_bzZsJEA(screenModifier,
                    (Function2) ComposableLambdas.remember(-53395897,
                            new SearchBarSectionContent(layerBackdrop, blurEnabled, scrollBehavior, initialSearchState, onQueryUpdate, onSubmitQuery, settings, dispatchState, blurState, backAction, onRefresh, sortState, filterState,
                                    searchBarState), buffer), null, null, 0, null, 0, null, null, containerColor, null,
                    (Function3) ComposableLambdas.remember(1403600699,
                            new SearchResultsBody(layerBackdrop, scrollBehavior, trimmed, initialSearchState, onSelectHistory, onRemoveHistory, onClearHistory, resultsList, onDownload, onRetry, onToggleSource, opener, onApplyDisabledResources, searchBarState, sortState, filterState),
                            buffer), buffer, 805306416, 48, 1532);
        } else {
            buffer.skipToGroupEnd();
        }

        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchResultsBlock(initialSearchState, onQueryUpdate, onSubmitQuery, onSelectHistory, onRemoveHistory, onClearHistory, onRetry, onRefresh, onApplyDisabledResources, onToggleSource, onDownload, onClose, i, i2);
        }
    }

    /**
     * A rounded Surface whose color comes from params. Bits of i2 mark defaulted arguments: bit 1
     * substitutes EmptyModifier, bit 2 a null onClick and bit 8 a radius of 14. A non-null onClick
     * produces a clickable Surface; otherwise a plain one is composed.
     */
    public static final void SurfaceCard(Modifier modifier, ClickAction onClick, SurfaceParams params, float radius, boolean enabled, ComposableLambdaImpl content, Composer composer, int i, int i2) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(865838016);
        int defaultModifier = i2 & 1;
        int modifierInt;
        Modifier cardModifier;
        if (defaultModifier != 0) {
            modifierInt = i | 6;
            cardModifier = modifier;
        } else if ((i & 6) == 0) {
            cardModifier = modifier;
            modifierInt = (buffer.changed(modifier) ? 4 : 2) | i;
        } else {
            cardModifier = modifier;
            modifierInt = i;
        }
        int defaultOnClick = i2 & 2;
        ClickAction cardOnClick;
        if (defaultOnClick != 0) {
            modifierInt |= 0x30;
            cardOnClick = onClick;
        } else if ((i & 0x30) == 0) {
            cardOnClick = onClick;
            modifierInt |= buffer.changedInstance(onClick) ? 32 : 16;
        } else {
            cardOnClick = onClick;
        }
        if ((i & 0x180) == 0) {
            // params is compared by ordinal, with -1 standing for null, but the body reads
            // params.color, so a null params is rejected once the body runs.
            modifierInt |= buffer.changed(params == null ? -1 : params.ordinal()) ? 256 : 128;
        }
        int defaultRadius = i2 & 8;
        if (defaultRadius != 0) {
            modifierInt |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            modifierInt |= buffer.changed(radius) ? 2048 : 1024;
        }
        // The enabled slot is forced to 0x6000, so enabled never affects the skip decision.
        int surfaceBits = modifierInt | 0x6000;
        if ((0x30000 & i) == 0) {
            surfaceBits |= buffer.changedInstance(content) ? 131072 : 65536;
        }

        // Defaults are applied only inside the executed body; on the skip path the values passed
        // in are stored in the restart block as they are.
        if (buffer.shouldExecute(surfaceBits & 1, (0x12493 & surfaceBits) != 74898)) {
            if (defaultModifier != 0) {
                cardModifier = EmptyModifier.INSTANCE;
            }
            if (defaultOnClick != 0) {
                cardOnClick = null;
            }
            if (defaultRadius != 0) {
                radius = 14.0f;
            }
            // Each Surface variant sits in its own replace group so switching between clickable
            // and plain keeps the slot table consistent.
            if (cardOnClick != null) {
                buffer.startReplaceGroup(-1392943922);
                long surfaceColor = params.color;
                SurfaceKt.Surface_DLKPS7M(cardOnClick, cardModifier, true, DanmakuPanelParts.rounded(radius), surfaceColor, 0L, null, 0.0f, null, null,
                        (Function2) ComposableLambdas.remember(-1735593574, new SurfaceContentLambda(content), buffer), buffer,
                        surfaceBits >> 3 & 0xe | surfaceBits << 3 & 0x70 | surfaceBits >> 6 & 0x380, 6, 992);
                buffer.end(false);
            } else {
                buffer.startReplaceGroup(-1392650228);
                long surfaceColor = params.color;
                SurfaceKt.Surface_F_jzlyU(cardModifier, DanmakuPanelParts.rounded(radius), surfaceColor, 0L, null, 0.0f, (Function2) ComposableLambdas.remember(530819296, new SurfaceContentLambda(content), buffer), buffer,
                        surfaceBits & 0xe | 0x180000, 56);
                buffer.end(false);
            }
            // After the body runs, the restart block receives true for enabled regardless of what
            // was passed.
            enabled = true;
        } else {
            buffer.skipToGroupEnd();
        }

        RecomposeScope scope = buffer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceCardBlock(cardModifier, cardOnClick, params, radius, enabled, content, i, i2);
        }
    }

    /**
     * Composes the search bar inside a full-width box: a remembered expanded flag that starts
     * true, a remembered text field value seeded from query with the cursor at its end, and a
     * SearchBar whose input field, expansion setter and cancel action share that state. Only
     * query, both text callbacks, onUiEvent and backdrop get change slots.
     */
    public static final void SearchBarSection(String query, Function1 onSearchTextChange, Function1 onSearchSubmit, ClickAction onUiEvent, FocusRequester dispatchState, LayerBackdrop backdrop, Composer composer, int flags) {
        ComposerImpl buffer = (ComposerImpl) composer;
        buffer.startRestartGroup(-1953012735);

        int changed = flags | (buffer.changed(query) ? 4 : 2) | (buffer.changedInstance(onSearchTextChange) ? 32 : 16) | (buffer.changedInstance(onSearchSubmit) ? 256 : 128) | (buffer.changedInstance(onUiEvent) ? 2048 : 1024)
                | (buffer.changed(backdrop) ? 131072 : 65536);

        if (buffer.shouldExecute(changed & 1, (0x12493 & changed) != 74898)) {
            Object composeLambda = buffer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (composeLambda == empty) {
                composeLambda = StringResources.createMutableState(Boolean.TRUE);
                buffer.updateRememberedValue(composeLambda);
            }
            MutableState expandedState = (MutableState) composeLambda;
            Object composeConstructor = buffer.rememberedValue();
            if (composeConstructor == empty) {
                // The text field state is created only on the first composition; later query
                // changes reach it through the keyed effect below rather than by recreating the
                // state.
                composeConstructor = StringResources.createMutableState(updateTextIfChanged(StyledText.of(0L, null, 7), query));
                buffer.updateRememberedValue(composeConstructor);
            }
            MutableState textState = (MutableState) composeConstructor;

            String trimmed = StringUtils.trim(query).toString();
            Configuration config = (Configuration) buffer.consume(AndroidLocals.LOCAL_CONFIGURATION);
            int screenWidthDp = config.screenWidthDp;
            int screenHeightDp = config.screenHeightDp;
            ScreenOrientation landscape = ScreenOrientation.Landscape;
            // Landscape means strictly wider than tall in dp; a square configuration counts as
            // portrait.
            ScreenOrientation orientation = screenWidthDp > screenHeightDp ? landscape : ScreenOrientation.Portrait;
            // The effect block is rebuilt when query's slot reports a change, and the effect
            // itself is keyed on query, so a new query from outside is pushed into textState.
            boolean changedText = (changed & 0xe) == 4;
            Object composeInitialize = buffer.rememberedValue();
            if (changedText || composeInitialize == empty) {
                composeInitialize = new UpdateStateSuspend(query, textState, null, 1);
                buffer.updateRememberedValue(composeInitialize);
            }
            wv1.e(buffer, (Function2) composeInitialize, query);

            Modifier searchBarModifier = EmptyModifier.INSTANCE;
            Modifier wrapper = SizeKt.fillMaxWidth(searchBarModifier, 1.0f);
            BoxPolicy boxPolicy = BoxLayouts.rememberBoxPolicy(ComposeDefaults.TOP_START, false);
            int compositeKey = Long.hashCode(buffer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = buffer.getCurrentCompositionLocalMap();
            Modifier screenModifier = ComposeHelpers.rememberModifier(buffer, wrapper);
            ComposeUiNode.Companion.getClass();

            buffer.startReusableNode();
            if (buffer.inserting) {
                buffer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                buffer.useNode();
            }

            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MEASURE_POLICY, boxPolicy);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_LOCAL_MAP, compositionLocalMap);
            Integer key = compositeKey;
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_COMPOSITE_KEY, key);
            ComposeSetter.provideDefaultSemantics(buffer);
            ComposeSetter.setIfChanged(buffer, ComposeDefaults.SET_MODIFIER, screenModifier);

            // Landscape screens cap the search bar width at 720.
            Number limitWidth = 720;
            if (orientation != landscape) {
                limitWidth = null;
            }
            if (limitWidth != null) {
                Modifier resultModifier = gv6.q(searchBarModifier, 0.0f, limitWidth.intValue(), 1);
                if (resultModifier != null) {
                    searchBarModifier = resultModifier;
                }
            }

            // Full width with padding 16 left, 6 top, 12 right and 6 bottom, applied after any
            // landscape width limit.
            Modifier searchBarTransitionModifier = PaddingModifiers.paddingLtrb(SizeKt.fillMaxWidth(searchBarModifier, 1.0f), 16.0f, 6.0f, 12.0f, 6.0f);

            boolean bar1 = (Boolean) expandedState.getValue();
            ComposableLambdaImpl inputField = ComposableLambdas.remember(295278119, new SearchBarContentLambda(onSearchSubmit, backdrop, dispatchState, trimmed, onSearchTextChange, textState, expandedState, onUiEvent), buffer);
            Object buffer3 = buffer.rememberedValue();
            if (buffer3 == empty) {
                // The setter only writes expandedState, so it is remembered once and never
                // rebuilt.
                buffer3 = new ExpandedStateSetter(expandedState);
                buffer.updateRememberedValue(buffer3);
            }
            SearchBarKt.SearchBar_B9LtWk4((Function2) inputField, (Function1) buffer3, searchBarTransitionModifier, 0L, bar1,
                    (Function2) ComposableLambdas.remember(599671426, new SearchCancelAction(onUiEvent, expandedState), buffer), SearchRouteParts.SEARCH_BAR_CONTENT, buffer, 1769526, 8);
            buffer.end(true);
        } else {
            buffer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = buffer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SearchBarBlock(query, onSearchTextChange, onSearchSubmit, onUiEvent, dispatchState, backdrop, flags);
        }
    }

    /**
     * Feeds one pointer change into the x and y sample buffers. A reset change clears both buffers
     * first; a non-paused change adds its historical points and then its current position; a
     * paused change more than 40 ms after the last recorded time clears the buffers again. The
     * recorded time is updated on every call.
     */
    public static final void updateVelocityTracker(VelocityTrackerState velocityTracker, PointerInputChange change) {
        TrackerData data = velocityTracker.trackerData;
        data.getClass();
        TimedBuffer yTracker = data.yTracker;
        TimedBuffer xTracker = data.xTracker;

        boolean isDown = PointerEventUtils.isReset(change);
        long uptime = change.getUptimeMillis();
        // Clearing fills every sample slot with null and rewinds the write index, so stale points
        // from an earlier gesture cannot enter the new estimate.
        if (isDown) {
            ArrayCopies.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayCopies.fill(yTracker.samples, null);
            yTracker.index = 0;
            data.lastMoveTime = 0L;
        }

        if (!PointerEventUtils.isPaused(change)) {
            List historicalDataPoints = change.getHistorical();
            int historicalCount = ((Collection) historicalDataPoints).size();
            // Historical points are added before the current position so samples enter in time
            // order.
            for (int i = 0; i < historicalCount; i++) {
                HistoricalChange dataPoint = (HistoricalChange) historicalDataPoints.get(i);
                // Adding an offset of 0L leaves each position unchanged before it is recorded.
                data.addPosition(dataPoint.getUptimeMillis(), OffsetMath.plus(PointerEventUtils.position(dataPoint), 0L));
            }
            data.addPosition(uptime, OffsetMath.plus(PointerEventUtils.position(change), 0L));
        }

        // A pause longer than 40 ms after the last move resets the collected samples.
        if (PointerEventUtils.isPaused(change) && uptime - data.lastMoveTime > 40L) {
            ArrayCopies.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayCopies.fill(yTracker.samples, null);
            yTracker.index = 0;
            data.lastMoveTime = 0L;
        }

        // Set on every call, paused ones included: a pause 30 ms after a move at t = 1000 keeps
        // the samples and moves the reference to 1030, while a pause at 1050 clears them.
        data.lastMoveTime = uptime;
    }

    /**
     * Binary search over an array sorted in ascending order. Returns the index of a matching
     * element, any one of them when values repeat, or -(insertion point + 1) when absent:
     * searching 25 in [10, 20, 30] ends with l = 2 and returns -3. The unsigned shift keeps the
     * midpoint correct even if l + n exceeds Integer.MAX_VALUE.
     */
    public static final int binarySearchLong(long[] jArr, long j) {
        int n = jArr.length - 1;
        int l = 0;
        while (l <= n) {
            int m = (l + n) >>> 1;
            long midVal = jArr[m];
            if (j > midVal) {
                l = m + 1;
            } else {
                if (j >= midVal) {
                    return m;
                }
                n = m - 1;
            }
        }
        return -(l + 1);
    }

    /**
     * Freezes the field map, then returns the same object when it holds fields or the shared
     * FieldSet.EMPTY otherwise, so empty results share one instance.
     */
    public static FieldSet ensureNonEmpty(FieldSet fieldSet) {
        fieldSet.fields.makeImmutable();
        if (fieldSet.size() > 0) {
            return fieldSet;
        }
        return FieldSet.EMPTY;
    }

    // Encodes the sorted options as a trie of select and scan nodes, written as ints into the node buffer.
    public static void writeOptionTrie(long nodeOffset, okio.Buffer node, int byteOffset, ArrayList options, int fromIndex, int toIndex, ArrayList indexes) {
        // The range [fromIndex, toIndex) must be non-empty and every option in it at least
        // byteOffset long; all options in it share their first byteOffset bytes. Nodes are written
        // as ints: a select node is [count, prefixIndex, count bytes, count targets], a scan node
        // is [-prefixLength, prefixIndex, prefix bytes, one target]. A non-negative target is an
        // option index and a negative one is minus the int position of a child node.
        if (fromIndex < toIndex) {
            for (int j = fromIndex; j < toIndex; j++) {
                if (((PackedOffsetLike) options.get(j)).size() < byteOffset) {
                    MultiFunctionAdapter.throwIllegalArgument("Failed requirement.");
                    return;
                }
            }
            PackedOffsetLike first = (PackedOffsetLike) options.get(fromIndex);
            PackedOffsetLike last = (PackedOffsetLike) options.get(toIndex - 1);
            int prefixIndex;
            // Options are sorted, so one ending exactly at byteOffset comes first; its index is
            // recorded as prefixIndex (a match found before reading further) and it is dropped
            // from the range. Otherwise prefixIndex is -1.
            if (byteOffset == first.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                first = (PackedOffsetLike) options.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // Because the range is sorted, its first and last options differ at byteOffset exactly
            // when any two do, so one comparison chooses between a select node and a scan node.
            if (first.byteAt(byteOffset) != last.byteAt(byteOffset)) {
                // Counts the runs of equal bytes at byteOffset, giving the number of choices in
                // the select node.
                int selectChoiceCount = 1;
                for (int j = fromIndex + 1; j < toIndex; j++) {
                    if (((PackedOffsetLike) options.get(j - 1)).byteAt(byteOffset) != ((PackedOffsetLike) options.get(j)).byteAt(byteOffset)) {
                        selectChoiceCount++;
                    }
                }
                // Children are placed right after this node, so their start is the ints already in
                // this buffer plus nodeOffset, plus 2 header ints, count bytes and count targets.
                // For options "a" and "b" at offset 0 this writes [2, -1, 'a', 'b', index of "a",
                // index of "b"] with no children.
                long childNodesOffset = node.size() / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                node.writeInt(selectChoiceCount);
                node.writeInt(prefixIndex);
                for (int j = fromIndex; j < toIndex; j++) {
                    byte rangeByte = ((PackedOffsetLike) options.get(j)).byteAt(byteOffset);
                    if (j == fromIndex || rangeByte != ((PackedOffsetLike) options.get(j - 1)).byteAt(byteOffset)) {
                        node.writeInt(rangeByte & 0xff);
                    }
                }
                okio.Buffer childNodes = new okio.Buffer();
                int rangeEnd;
                for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
                    byte rangeByte = ((PackedOffsetLike) options.get(rangeStart)).byteAt(byteOffset);
                    int next = rangeEnd = rangeStart + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((PackedOffsetLike) options.get(rangeEnd)).byteAt(byteOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of one option ending right after this byte becomes a direct index; any
                    // other run gets a negative pointer to a child node built recursively from the
                    // next byte.
                    if (next == rangeEnd && byteOffset + 1 == ((PackedOffsetLike) options.get(rangeStart)).size()) {
                        node.writeInt(((Number) indexes.get(rangeStart)).intValue());
                    } else {
                        node.writeInt((int) (childNodes.size() / 4L + childNodesOffset) * -1);
                        writeOptionTrie(childNodesOffset, childNodes, byteOffset + 1, options, rangeStart, rangeEnd, indexes);
                    }
                }
                // Children are appended after all targets, matching the offset computed for them
                // above.
                node.write(childNodes, childNodes.size());
                return;
            }
            // Every option in the range shares the common prefix of the first and last ones,
            // measured from byteOffset up to the shorter length. For "abc" and "abd" at offset 0
            // this is "ab", written as [-2, -1, 'a', 'b', pointer] followed by a select node for
            // 'c' and 'd'.
            int min = Math.min(first.size(), last.size());
            int prefixLength = 0;
            for (int j = byteOffset; j < min && first.byteAt(j) == last.byteAt(j); j++) {
                prefixLength++;
            }
            long childNodesOffset = node.size() / 4L + nodeOffset + 2L + prefixLength + 1L;
            node.writeInt(-prefixLength);
            node.writeInt(prefixIndex);
            int prefixEnd = byteOffset + prefixLength;
            for (int j = byteOffset; j < prefixEnd; j++) {
                node.writeInt(first.byteAt(j) & 0xff);
            }
            // A single remaining option must end exactly where the prefix ends; its index is then
            // the target, and anything else is reported as a failed check.
            if (fromIndex + 1 == toIndex) {
                if (prefixEnd == ((PackedOffsetLike) options.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                MultiFunctionAdapter.throwIllegalState("Check failed.");
                return;
            }
            okio.Buffer childNodes = new okio.Buffer();
            // childNodes is still empty here, so the pointer is simply minus childNodesOffset, the
            // position immediately after this scan node.
            node.writeInt((int) (childNodes.size() / 4L + childNodesOffset) * -1);
            writeOptionTrie(childNodesOffset, childNodes, prefixEnd, options, fromIndex, toIndex, indexes);
            node.write(childNodes, childNodes.size());
            return;
        }
        MultiFunctionAdapter.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Walks the view and all its descendants and calls onRelease on every registered pooling
     * listener, last registered first. getPoolingContainerHolder attaches an empty holder to any
     * visited view lacking one, so each view in the tree ends up tagged.
     */
    public static final void notifyPoolingContainerListeners(View view) {
        view.getClass();
        Iterator iterator = ViewKt.getAllViews(view).iterator();
        while (iterator.hasNext()) {
            ArrayList arrayList = getPoolingContainerHolder((View) iterator.next()).listeners;
            for (int lastIndex = CollectionUtils2.lastIndex(arrayList); -1 < lastIndex; lastIndex--) {
                ((PoolingListener) arrayList.get(lastIndex)).callback.onRelease();
            }
        }
    }

    /**
     * Rounds up to an int: 2.1 gives 3 and -2.5 gives -2. Math.round turns NaN into 0 and clamps
     * values beyond the int range to Integer.MIN_VALUE or MAX_VALUE.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Looks up a column index by exact name, returning the first match, and only when none matches
     * tries a second form built from name and backtick characters by HashUtil.concatWithChar.
     * Returns -1 when neither form is found.
     */
    public static final int findColumnIndex(SqlStatement statement, String name) {
        String escapedName;
        statement.getClass();
        int columnCount = statement.getColumnCount();
        for (int index = 0; index < columnCount; index++) {
            if (name.equals(statement.getColumnName(index))) {
                return index;
            }
        }

        escapedName = HashUtil.concatWithChar('`', "`", name).toString();
        int columnCount2 = statement.getColumnCount();
        for (int index2 = 0; index2 < columnCount2; index2++) {
            if (escapedName.equals(statement.getColumnName(index2))) {
                return index2;
            }
        }
        return -1;
    }

    /**
     * The length of a sets the loop bound: b must be at least as long, and any extra entries in b
     * are ignored.
     */
    public static final float dotProduct(float[] a, float[] b) {
        int size = a.length;
        float result = 0.0f;
        for (int i = 0; i < size; i++) {
            result += a[i] * b[i];
        }
        return result;
    }

    /**
     * Same upward walk as visitAncestorsMatchingKey, but it returns the first TraversableNode
     * whose key equals key, or null when the walk reaches the root. Unlike the visitor, a
     * TraversableNode that is also a DelegatingNode still has its delegates expanded after a
     * non-matching key test.
     */
    public static final TraversableNode findAncestorWithKey(Modifier.Node delegatingNode, Object key) {
        if (!delegatingNode.getNode().isAttached()) {
            ThrowHelpers.throwIllegalState("visitAncestors called on an unattached node");
        }
        Modifier.Node current = delegatingNode.getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(delegatingNode);
        while (layoutNode != null) {
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                while (current != null) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node node = current;
                        MutableVector stack = null;
                        while (node != null) {
                            if (node instanceof TraversableNode) {
                                TraversableNode traversableNode = (TraversableNode) node;
                                if (key.equals(traversableNode.getTraverseKey())) {
                                    return traversableNode;
                                }
                            }
                            if ((node.getKindSet$ui_release() & 0x40000) != 0 && node instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                                int delegateCount = 0;
                                while (child != null) {
                                    if ((child.getKindSet$ui_release() & 0x40000) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            node = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                    child = child.getChild$ui_release();
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            node = SharedHelpers.peekLastNode(stack);
                        }
                    }
                    current = current.getParent$ui_release();
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            current = null;
            if (layoutNode != null) {
                NodeChain nodeChain = layoutNode.getNodes$ui_release();
                if (nodeChain != null) {
                    current = nodeChain.getTail$ui_release();
                }
            }
        }
        return null;
    }

    /**
     * Wraps findColumnIndex; when no column matches it gathers every column name into the message
     * passed to MultiFunctionAdapter.throwIllegalArgument, so the report shows what the statement
     * actually returns.
     */
    public static final int getColumnIndexOrThrow(SqlStatement statement, String name) {
        List mutableList;
        int columnIndexInList;
        statement.getClass();
        int columnIndex = findColumnIndex(statement, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }

        int columnCount = statement.getColumnCount();
        mutableList = new ArrayList(columnCount);
        columnIndexInList = 0;
        while (columnIndexInList < columnCount) {
            mutableList.add(statement.getColumnName(columnIndexInList));
            columnIndexInList++;
        }
        MultiFunctionAdapter.throwIllegalArgument("Column '" + name + "' does not exist. Available columns: [" + CollectionUtils.joinToString(mutableList, null, null, null, null, 63) + ']');
        return 0;
    }

    /**
     * Stores one holder per view under a fixed tag id, creating it on first access so later calls
     * return the same holder. A different object stored under that id fails the cast with
     * ClassCastException.
     */
    public static final PoolingContainerHolder getPoolingContainerHolder(View view) {
        PoolingContainerHolder tag = (PoolingContainerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new PoolingContainerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return tag;
    }

    /**
     * Maps a single-bit flag from 1 to 512 to its bit position 0 to 9, so 64 gives 6. Zero,
     * combined bits and higher bits are rejected through
     * MultiFunctionAdapter.throwIllegalArgument.
     */
    public static int flagBitToIndex(int flag) {
        if (flag != 1) {
            if (flag == 2) {
                return 1;
            }
            if (flag == 4) {
                return 2;
            }
            if (flag == 8) {
                return 3;
            }
            if (flag == 16) {
                return 4;
            }
            if (flag == 32) {
                return 5;
            }
            if (flag == 64) {
                return 6;
            }
            if (flag == 128) {
                return 7;
            }
            if (flag == 256) {
                return 8;
            }
            if (flag == 512) {
                return 9;
            }
            MultiFunctionAdapter.throwIllegalArgument(HashUtil.concatWithInt(flag, "type needs to be >= FIRST and <= LAST, type="));
            return 0;
        }
        return 0;
    }

    /**
     * Merges two strings character by character, starting with str1. str1 must be as long as str2
     * or exactly one longer, so ("ace", "bd") gives "abcde" and ("ab", "cd") gives "acbd"; a
     * longer str2 is rejected.
     */
    public static String interleave(String str1, String str2) {
        int i;
        StringBuilder sb;
        int i2 = str1.length() - str2.length();
        if (i2 < 0 || i2 > 1) {
            MultiFunctionAdapter.throwIllegalArgument("Invalid input received");
            return null;
        }

        i = str1.length() + str2.length();
        sb = new StringBuilder(i);
        for (int i3 = 0; i3 < str1.length(); i3++) {
            sb.append(str1.charAt(i3));
            if (str2.length() > i3) {
                sb.append(str2.charAt(i3));
            }
        }
        return sb.toString();
    }

    /**
     * Copies set in iteration order while leaving out the first element equal to obj under
     * SharedHelpers.objectsEqual. {a, b, c} minus b gives {a, c}; an absent obj gives a full copy.
     * The capacity is sized for the original count, so no resize occurs.
     */
    public static LinkedHashSet minusElement(Set set, Object obj) {
        int initialCapacity;
        set.getClass();
        initialCapacity = MapsKt.mapCapacity(set.size());
        LinkedHashSet result = new LinkedHashSet(initialCapacity);
        boolean filtered = false;
        for (Object element : set) {
            boolean keep = true;
            if (!filtered && SharedHelpers.objectsEqual(element, obj)) {
                keep = false;
                filtered = true;
            }
            if (keep) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Returns the elements of set not found in iterable, preserving set's order. A non-collection
     * iterable is copied to a list first so it can be checked for emptiness and traversed again.
     * An empty other gives a plain copy, a Set other is tested with contains per element, and any
     * other collection goes through removeAll on a copy.
     */
    public static Set minusAll(Set set, Iterable iterable) {
        Collection other = (Collection) (!(iterable instanceof Collection) ? CollectionsKt.toList(iterable) : iterable);
        if (other.isEmpty()) {
            return CollectionsKt.toSet((Iterable) set);
        }
        if (other instanceof Set) {
            Iterable iterable2 = (Iterable) set;
            LinkedHashSet destination = new LinkedHashSet();
            for (Object next : iterable2) {
                if (!((Set) other).contains(next)) {
                    destination.add(next);
                }
            }
            return destination;
        }
        LinkedHashSet minusSet = new LinkedHashSet((Collection) set);
        minusSet.removeAll(other);
        return minusSet;
    }

    // Builds the option table: sorts the options, drops those shadowed by an earlier prefix, and encodes them as a trie.
    public static PackedOptions createOptionsSet(PackedOffsetLike... packedOffsetLikeArr) throws java.io.EOFException {
        int length = packedOffsetLikeArr.length;
        int trieIndex = 0;
        if (length == 0) {
            // No options gives an empty array and the trie [0, -1], a select node with no choices
            // and no prefix match.
            return new PackedOptions(new PackedOffsetLike[0], new int[]{0, -1});
        }
        ArrayList newList = new ArrayList(new ArrayWrapper(packedOffsetLikeArr, false));
        Collections.sort(newList);
        int size = newList.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(Integer.valueOf(-1));
        }
        int i2 = 0;
        for (PackedOffsetLike packedOffsetLike : packedOffsetLikeArr) {
            // binarySearch finds each original option in the sorted list, so arrayList ends up
            // holding, for every sorted position, the index the option had in the caller's array.
            arrayList.set(Collections.binarySearch(newList, packedOffsetLike), i2);
            i2++;
        }
        // Sorting puts an empty option first, so checking the first size is enough to reject the
        // empty byte string.
        if (((PackedOffsetLike) newList.get(0)).size() > 0) {
            int startIndex;
            // For each surviving option, the later sorted options that start with it are examined:
            // an equal one is a duplicate and rejected, a longer one listed after it in the
            // original order can never match first and is removed, and a longer one listed before
            // it is kept.
            for (int i3 = 0; i3 < newList.size(); i3 = startIndex) {
                PackedOffsetLike prefix = (PackedOffsetLike) newList.get(i3);
                int i5;
                startIndex = i5 = i3 + 1;
                while (i5 < newList.size()) {
                    PackedOffsetLike other = (PackedOffsetLike) newList.get(i5);
                    other.getClass();
                    prefix.getClass();
                    if (!other.rangeEquals(0, prefix, prefix.size())) {
                        break;
                    }
                    if (other.size() == prefix.size()) {
                        MultiFunctionAdapter.throwIllegalArgument("duplicate option: " + other);
                        return null;
                    }
                    if (((Number) arrayList.get(i5)).intValue() > ((Number) arrayList.get(i3)).intValue()) {
                        newList.remove(i5);
                        arrayList.remove(i5);
                        continue;
                    }
                    i5++;
                }
            }

            okio.Buffer buffer = new okio.Buffer();
            writeOptionTrie(0L, buffer, 0, newList, 0, newList.size(), arrayList);

            // The buffer holds whole ints, so its byte size divided by 4 is the trie length;
            // readInt drains it back into an array.
            int trieSize = (int) (buffer.size() / 4L);
            int[] trie = new int[trieSize];
            for (; trieIndex < trieSize; trieIndex++) {
                trie[trieIndex] = buffer.readInt();
            }
            // The returned options keep the caller's original order because trie targets are
            // original indexes.
            return new PackedOptions(Arrays.copyOf(packedOffsetLikeArr, packedOffsetLikeArr.length), trie);
        }
        MultiFunctionAdapter.throwIllegalArgument("the empty byte string is not a supported option");
        return null;
    }

    /**
     * Builds a new LinkedHashSet holding set's elements followed by new elements from iterable, in
     * order. Capacity is the sum of both sizes when iterable is a Collection, otherwise twice the
     * set's size: {a, b} united with [b, c] gives {a, b, c}.
     */
    public static LinkedHashSet unionWith(Set set, Iterable iterable) {
        Number iterableSize;
        int capacity;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            iterableSize = ((Collection) iterable).size();
        } else {
            iterableSize = null;
        }
        if (iterableSize != null) {
            capacity = set.size() + iterableSize.intValue();
        } else {
            capacity = set.size() * 2;
        }
        int initialCapacity = MapsKt.mapCapacity(capacity);
        LinkedHashSet result = new LinkedHashSet(initialCapacity);
        result.addAll((Collection) set);
        CollectionsKt.addAll(result, iterable);
        return result;
    }
}
