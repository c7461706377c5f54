/*
 * Base window-insets implementation that holds a ProcessorContext and answers every query with a
 * neutral default: empty insets and rect lists, no cutout, not consumed, not visible, every type
 * visible. Every setter and view callback does nothing. CONSUMED is built once at class load from
 * the builder matching the device's SDK level. equals and hashCode go through the overridable
 * getters, so subclasses that override them change both.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompatImpl {
    public static final ProcessorContext CONSUMED;
    public final ProcessorContext insets;

    static {
        // Builder chosen by SDK_INT: 36 and up, 35, 34, 31 to 33, 30, 29, and a fallback for older
        // releases; e.g. SDK 32 uses InsetsBuilder31. The built result is then followed through
        // its root and source to its consumed insets.
        int i = Build.VERSION.SDK_INT;
        CONSUMED = (i >= 36 ? new DelegatingProcessor() : (i >= 35 ? new InsetsBuilder35() : (i >= 34 ? new BaseProcessor() : (i >= 31 ? new InsetsBuilder31() : (i >= 30 ? new InsetsBuilder30() : (i >= 29 ? new InsetsBuilder29() : new InsetsBuilder()))))))
                .build().impl.getRoot().impl.getSource().impl.getConsumed();
    }
    
    public InsetsCompatImpl(final ProcessorContext callbackInsets) {
        insets = callbackInsets;
    }
    
    /**
     * In this base class root, source and consumed all return the held insets itself.
     */
    public ProcessorContext getRoot() {
        return insets;
    }
    
    public ProcessorContext getSource() { return insets; }
    
    public void setTypeMask(final int typeMask) {
       
    }
    
    public void setInsetsArray(final WindowInsetsCompat2[] insetsArray) {
        
    }
    
    public void setStableInsets(final WindowInsetsCompat2 stableInsets) {
        
    }
    
    public void setSystemInsets(final WindowInsetsCompat2 systemInsets) {
        
    }
    
    public void setRootWindowInsets(final ProcessorContext root) {
        
    }
    
    public ProcessorContext getConsumed() {
        return insets;
    }
    
    /**
     * Any inset amounts yield the shared CONSUMED instance here; the four amounts are ignored.
     */
    public ProcessorContext inset(final int amountLeft, final int amountTop, final int amountRight, final int amountBottom) {
        return CONSUMED;
    }
    
    public boolean isConsumed() {
        return false;
    }
    
    public void setDisplayCutout(final DisplayCutoutSource displayCutout) {
        
    }
    
    public List<Rect> getBoundingRects(final int type) {
        return Collections.emptyList();
    }

    public List<Rect> getMandatoryRects(final int type) {
        return Collections.emptyList();
    }
    
    public void setBoundingRects(final Rect[][] boundingRects) {
    
    }
    
    public void setPaddingRects(final Rect[][] paddingRects) {
        
    }
    
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return null;
    }
    
    public void onViewAttached(final View v) {
        
    }
    
    public void onViewDetached(final View v) {
        
    }
    
    public void onRootInsetsChanged(final ProcessorContext rootInsets) {
        
    }
    
    public boolean isVisible() {
        return false;
    }
    
    /**
     * Every type reports visible, independent of isVisible returning false.
     */
    public boolean isTypeVisible(final int type) {
        return true;
    }
    
    public void reset() {
        
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsCompatImpl)) {
            return false;
        }
        final InsetsCompatImpl that = (InsetsCompatImpl) other;
        // None of these getters reads the held insets in this base class, so two base instances
        // compare equal whatever they wrap.
        return isVisible() == that.isVisible() && isConsumed() == that.isConsumed() &&
            Objects.equals(getDefaultInsets(), that.getDefaultInsets()) &&
            Objects.equals(getStableInsets(), that.getStableInsets()) &&
            Objects.equals(getDisplayCutoutCompat(), that.getDisplayCutoutCompat());
    }
    
    @Override
    public int hashCode() {
        // Hashes the same five values equals compares, keeping the two consistent.
        return Objects.hash(isVisible(), isConsumed(), getDefaultInsets(), getStableInsets(), getDisplayCutoutCompat());
    }
    
    public WindowInsetsCompat2 getInsetsForType(int type) {
        return WindowInsetsCompat2.EMPTY;
    }
    
    public WindowInsetsCompat2 getMaxInsetsForIme(int type) {
        // 8 is the IME type bit
        if ((type & 8) == 0) {
            // Without the IME bit EMPTY is returned. With it, an error is logged and null
            // returned, so callers passing that bit must handle null.
            return WindowInsetsCompat2.EMPTY;
        }
        Logger2.error("Unable to query the maximum insets for IME");
        return null;
    }
    
    /**
     * System gesture, mandatory gesture and system window insets all delegate to getDefaultInsets,
     * so overriding that one method changes all three.
     */
    public WindowInsetsCompat2 getSystemGestureInsets() {
        return getDefaultInsets();
    }
    
    public WindowInsetsCompat2 getStableInsets() {
        return WindowInsetsCompat2.EMPTY;
    }
    
    public WindowInsetsCompat2 getMandatorySystemGestureInsets() {
        return getDefaultInsets();
    }
    
    public WindowInsetsCompat2 getDefaultInsets() {
        return WindowInsetsCompat2.EMPTY;
    }
    
    public WindowInsetsCompat2 getSystemWindowInsets() {
        return getDefaultInsets();
    }
}
