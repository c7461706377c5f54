/*
 * Exposes an AndroidX AccessibilityNodeProviderCompat to the platform as a framework
 * AccessibilityNodeProvider. Each platform callback is forwarded to the single delegate. Incoming
 * AccessibilityNodeInfo objects are wrapped into compat nodes before the call. Compat nodes coming
 * back are unwrapped to the platform type, and a null result stays null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    /**
     * The compat provider that answers the forwarded calls; it is set once in the constructor.
     */
    public final AccessibilityNodeProviderCompat delegate;

    public AccessibilityNodeProviderAdapter(AccessibilityNodeProviderCompat bucket) {
        this.delegate = bucket;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle bundle) {
        // The delegate only understands the compat type, so the platform info is wrapped before
        // extra data is added through it.
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.wrap(info);
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, node, extraDataKey, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = this.delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null from the delegate means there is no node for this virtual view id; returning
        // early avoids calling unwrap on null.
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search is not passed to the delegate. The getClass call only throws if delegate is
        // null, and null is returned for every text and id.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat focusedNode = this.delegate.findFocus(focus);
        if (focusedNode == null) {
            return null;
        }
        return focusedNode.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Action ids and arguments pass through unchanged, and the delegate's boolean is returned
        // as whether the action was handled.
        return this.delegate.performAction(virtualViewId, action, arguments);
    }
}
