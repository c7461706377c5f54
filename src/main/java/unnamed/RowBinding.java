/*
 * Abstract binding for a row. Subclasses supply the view, state, delegate node, title, summary,
 * icon, enabled and checked state, plus dismiss and reset hooks. The base class itself holds only
 * a mutable checked flag and an arbitrary tag.
 */
package unnamed;

import android.view.View;

public abstract class RowBinding {

    public boolean checked;
    public Object tag;

    public abstract ModifierNode getDelegate();
    public abstract View getView();
    public abstract ViewState getState();
    public abstract CharSequence getSummary();
    public abstract CharSequence getTitle();
    public abstract void dismiss();
    public abstract void reset();
    public abstract void setEnabled(boolean enabled);
    public abstract void setIconRes(int iconRes);
    public abstract void setSummary(CharSequence summary);
    public abstract void setTitle(CharSequence title);
    public abstract void setTitleRes(int titleRes);
    public abstract void setView(View view);

    public abstract boolean isChecked();
}
