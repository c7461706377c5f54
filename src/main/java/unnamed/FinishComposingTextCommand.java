/*
 * Stateless edit command that commits the buffer's current composition. It holds no fields, so
 * every instance equals every other and all share one hash, taken from the Kotlin class object.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.Reflection;
public final class FinishComposingTextCommand implements EditCommand {
  @Override
  public void applyTo(EditingBuffer buffer) {
    buffer.commitComposition$ui_text();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FinishComposingTextCommand;
  }

  @Override
  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
  }

  @Override
  public String toString() {
    return "FinishComposingTextCommand()";
  }
}
