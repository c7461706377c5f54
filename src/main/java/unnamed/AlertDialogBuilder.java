/*
 * Mutable set of alert dialog options that callers fill in field by field. The constructor only
 * keeps the themed context and looks up its layout inflater through the layout_inflater system
 * service.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogBuilder {
    public ListAdapter adapter;
    public View customView;
    public boolean cancelable;
    public final ContextThemeWrapper context;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence positiveText;
    /**
     * Starts at -1, which is outside any valid item index.
     */
    public int checkedItem = -1;
    public final LayoutInflater inflater;
    public CharSequence[] items;
    public Drawable messageIcon;
    public CharSequence title;
    public View view;

    public AlertDialogBuilder(ContextThemeWrapper resolvedContext) {
        this.context = resolvedContext;
        Object systemService = resolvedContext.getSystemService("layout_inflater");
        // Stays null when the context returns no layout inflater service.
        this.inflater = systemService == null ? null : (LayoutInflater) systemService;
    }
}
