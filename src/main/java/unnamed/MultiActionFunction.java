/*
 * Function whose behavior depends on variant, with key as the only captured value. Variant 0 looks
 * up one translated subtitle row by cache key, and variant 1 hands key and a driver to UtilsKt.a.
 * Variants 2 to 6 map widget page values with key: replacing an id, copying a row config, or
 * pairing it with an icon or title. Variant 5 builds a variant 3 instance to update a selection's
 * row. Every throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import coil.compose.UtilsKt;

import com.lantatro.streama.core.database.entity.TranslatedSubtitleEntity;
import com.lantatro.streama.feature.home.widget.WidgetPageDescriptor;
import com.lantatro.streama.feature.home.widget.WidgetPageIcon$BuiltIn;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

public final class MultiActionFunction implements Function1 {
    public final int variant;
    public final String key;

    public MultiActionFunction(final String key, final int variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.variant) {
                case 0: {
                    final SQLiteConnection database = (SQLiteConnection) o;
                    // key is bound to the single placeholder at position 1.
                    final SqlStatement statement = database.prepare("SELECT * FROM translated_subtitles WHERE cacheKey = ?");
                    try {
                        statement.bindText(1, this.key);
                        // Column indexes are looked up by name once, before stepping, so the order
                        // of the SELECT * columns does not matter.
                        final int cacheKeyColumn = StatementUtils.getColumnIndexOrThrow(statement, "cacheKey");
                        final int sourcePathColumn = StatementUtils.getColumnIndexOrThrow(statement, "sourceSubtitlePath");
                        final int languageColumn = StatementUtils.getColumnIndexOrThrow(statement, "targetLanguage");
                        final int displayModeColumn = StatementUtils.getColumnIndexOrThrow(statement, "displayMode");
                        final int translatedPathColumn = StatementUtils.getColumnIndexOrThrow(statement, "translatedFilePath");
                        final int translatedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "translatedAt");
                        final int sourceCountColumn = StatementUtils.getColumnIndexOrThrow(statement, "sourceCueCount");
                        final int translatedCountColumn = StatementUtils.getColumnIndexOrThrow(statement, "translatedCueCount");
                        final int apiModelColumn = StatementUtils.getColumnIndexOrThrow(statement, "apiModel");
                        TranslatedSubtitleEntity entity;
                        // Only the first matching row is read. No match gives null.
                        if (statement.step()) {
                            // The two cue counts are read as longs and narrowed with an int cast,
                            // so values outside the int range would wrap.
                            entity = new TranslatedSubtitleEntity(statement.getText(cacheKeyColumn), statement.getText(sourcePathColumn), statement.getText(languageColumn), statement.getText(displayModeColumn), statement.getText(translatedPathColumn), statement.getLong(translatedAtColumn), (int) statement.getLong(sourceCountColumn), (int) statement.getLong(translatedCountColumn), statement.getText(apiModelColumn));
                        } else {
                            entity = null;
                        }
                        return entity;
                    } finally {
                        // The statement is closed on every path, including when reading a column
                        // throws.
                        statement.close();
                    }
                }
                case 1: {
                    final DatabaseDriver driver = (DatabaseDriver) o;
                    return UtilsKt.a(this.key, driver);
                }
                case 2: {
                    final String text = (String) o;
                    // Only the exact id "widget:custom-home" is replaced with key. Every other
                    // string is returned unchanged.
                    if (text.equals("widget:custom-home")) {
                        return this.key;
                    }
                    return text;
                }
                case 3: {
                    final WidgetPageRowConfig config = (WidgetPageRowConfig) o;
                    // The row config's generated copy helper is called with key as the first
                    // argument and the fixed mask 1021.
                    return WidgetPageRowConfig.copy$default(config, this.key, null, null, false, null, null, null, null, null, 1021);
                }
                case 4: {
                    final WidgetPageDescriptor widgetPageDescriptor = (WidgetPageDescriptor) o;
                    // This pairs a built-in icon made from key with the descriptor's title.
                    return new Pair(new WidgetPageIcon$BuiltIn(this.key), widgetPageDescriptor.title);
                }
                case 5: {
                    final WidgetSelection widgetSelection = (WidgetSelection) o;
                    // Variant 3 of this class is the function that updates the row.
                    return widgetSelection.updateRow(new MultiActionFunction(this.key, 3));
                }
                default: {
                    final WidgetPageDescriptor descriptor = (WidgetPageDescriptor) o;
                    // This pairs the descriptor's own icon with key in place of its title.
                    return new Pair(descriptor.icon, this.key);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable, including a checked one, reaches the caller without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from closing the statement without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
