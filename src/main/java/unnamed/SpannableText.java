/*
 * Abstract Spannable base with no members of its own; subclasses supply every Spannable method.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {}
