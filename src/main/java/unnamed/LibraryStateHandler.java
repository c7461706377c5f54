/*
 * Bundles many unrelated one-argument callbacks into one Function1, and caseId, fixed at
 * construction, picks the branch invoke runs on its argument. Branches cover SQLite work on the
 * image cache access and library preference tables, character tests, hex formatting, and JSON
 * descriptor and config setup. Others turn a list into a position, return a constant or log a
 * failure. Each branch casts p1 to the type it expects, so a mismatched argument fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.sqlite.SQLiteConnection;
import android.util.Log;

import com.lantatro.streama.core.database.entity.ImageCacheAccessEntity;
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;

import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.blur.LayerBackdropKt;

public final class LibraryStateHandler implements Function1 {
    /**
     * Values 0 to 28 have their own branch; any other value, negative ones too, reaches the
     * default logging branch.
     */
    public final int caseId;

    public LibraryStateHandler(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Always selects branch 20, whatever caseId is given; state is not stored.
     */
    public LibraryStateHandler(int caseId, ListState state) {
        this.caseId = 20;
    }

    @Override
    public final Object invoke(Object p1) {
        // Anything thrown in a branch, casts and database calls included, is rethrown unchanged by
        // the catch below.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (caseId) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        // getClass() only forces a NullPointerException on a null connection
                        // before any query runs.
                        connection.getClass();
                        // The query lives in the image_cache_access DAO, ImageCacheAccessDao.
                        return ImageCacheAccessDao.readOldest(connection);
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        connection.getClass();
                        DbStatement statement = connection.prepare("DELETE FROM image_cache_access");
                        try {
                            // One step runs the DELETE on every row; close sits in finally so the
                            // statement is released even if step throws.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        Object[] args = new Object[1];
                        Byte value = (Byte) p1;
                        args[0] = value;
                        value.byteValue();
                        // Formats the byte as two lowercase hex digits, so 10 gives "0a" and -1
                        // gives "ff", because %x treats a negative Byte as unsigned.
                        return String.format("%02x", Arrays.copyOf(args, 1));
                    }
                case 3:
                    {
                        // Branches 3 and 4 only type-check their argument by casting and return
                        // Unit.
                        ListItemInfo info = (ListItemInfo) p1;
                        return unit;
                    }
                case 4:
                    {
                        InspectorInfo receiver = (InspectorInfo) p1;
                        return unit;
                    }
                // Branches 5 to 10 each test one character and return a boxed Boolean; 5 and 6
                // both match '-', and 8 and 9 both match ':'.
                case 5:
                    return ((Character) p1).charValue() == '-';
                case 6:
                    return ((Character) p1).charValue() == '-';
                case 7:
                    {
                        char c = (Character) p1;
                        return c == 'T' || c == 't';
                    }
                case 8:
                    return ((Character) p1).charValue() == ':';
                case 9:
                    return ((Character) p1).charValue() == ':';
                case 10:
                    {
                        char c = (Character) p1;
                        // ':' follows '9' in ASCII, so this accepts exactly '0' to '9'; '5' gives
                        // true and ':' gives false.
                        return '0' <= c && c < ':';
                    }
                case 11:
                    {
                        DescriptorBuilder builder = (DescriptorBuilder) p1;
                        builder.getClass();
                        // Adds five elements in this order: JsonPrimitive, JsonNull, JsonLiteral,
                        // JsonObject and JsonArray. Each is wrapped in a DeferredDescriptor over
                        // an IndexedLambda numbered 19 to 23.
                        IndexedLambda primitive = new IndexedLambda(19);
                        DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
                        IndexedLambda jsonNull = new IndexedLambda(20);
                        DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(jsonNull));
                        IndexedLambda literal = new IndexedLambda(21);
                        DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(literal));
                        IndexedLambda object = new IndexedLambda(22);
                        DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(object));
                        IndexedLambda array = new IndexedLambda(23);
                        DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(array));
                        return unit;
                    }
                case 12:
                    {
                        Map.Entry entry = (Map.Entry) p1;
                        entry.getClass();
                        String key = (String) entry.getKey();
                        kotlinx.serialization.json.b value = (kotlinx.serialization.json.b) entry.getValue();
                        // The result is the key as written by StringQuoting.appendQuoted, then ':'
                        // and the value's toString text.
                        StringBuilder builder = new StringBuilder();
                        StringQuoting.appendQuoted(builder, key);
                        return builder.append(':').append(value).toString();
                    }
                case 13:
                    return JsonSupportKt.a((JsonConfigBuilder) p1);
                case 14:
                    {
                        JsonConfigBuilder config = (JsonConfigBuilder) p1;
                        config.getClass();
                        // Only these two options change on the builder, and the branch returns
                        // Unit.
                        config.isLenient = true;
                        config.ignoreUnknownKeys = true;
                        return unit;
                    }
                case 15:
                    return LayerBackdropKt.a((BlurLayerScope) p1);
                case 16:
                    {
                        List values = (List) p1;
                        // Takes the first two elements as Numbers truncated to int, so [3, 12]
                        // gives 3 and 12. A shorter list throws IndexOutOfBoundsException, and
                        // extra elements are ignored.
                        return new DraggableState(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                    }
                case 17:
                    {
                        ((Integer) p1).getClass();
                        // Branches 17 and 18 ignore the number beyond a null check: 17 always
                        // returns an empty list and 18 always returns -1.
                        ScrolledPageLayout layout = ColorDefaults.pageLayout;
                        return EmptyListValue.INSTANCE;
                    }
                case 18:
                    {
                        ((Integer) p1).getClass();
                        ScrolledPageLayout layout = ColorDefaults.pageLayout;
                        return -1;
                    }
                case 19:
                    {
                        List values = (List) p1;
                        // Same two-element reading as branch 16, but it builds a
                        // ListScrollPosition.
                        return new ListScrollPosition(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                    }
                case 20:
                    {
                        // Branches 20 to 23 only cast their argument and return Unit.
                        ImageCacheEntry entry = (ImageCacheEntry) p1;
                        return unit;
                    }
                case 21:
                    {
                        PreferenceEntry entry = (PreferenceEntry) p1;
                        return unit;
                    }
                case 22:
                    {
                        List values = (List) p1;
                        return unit;
                    }
                case 23:
                    {
                        SettingsEntry entry = (SettingsEntry) p1;
                        return unit;
                    }
                case 24:
                    {
                        LibraryGenre genre = (LibraryGenre) p1;
                        genre.getClass();
                        String name = genre.name;
                        // A null name falls back to StringHelpers.concat of "name_" and the genre
                        // id, so a nameless genre still gets a label.
                        return name == null ? StringHelpers.concat("name_", genre.id) : name;
                    }
                case 25:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        connection.getClass();
                        // Reads all preferences sorted by key in ascending order; an empty table
                        // gives an empty list.
                        DbStatement statement = connection.prepare("SELECT * FROM library_preferences ORDER BY `key` ASC");
                        ArrayList list;
                        try {
                            int idIndex = StatementColumns.columnIndex(statement, "id");
                            int keyIndex = StatementColumns.columnIndex(statement, "key");
                            int valueIndex = StatementColumns.columnIndex(statement, "value");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                String key = statement.getText(keyIndex);
                                String value = statement.getText(valueIndex);
                                list.add(new LibraryPreferenceEntity(id, key, value));
                            }
                        } finally {
                            // finally releases the statement even if a row read fails; the error
                            // then reaches the outer catch.
                            statement.close();
                        }
                        return list;
                    }
                case 26:
                    {
                        ((SizeScope) p1).getClass();
                        // Branches 26 to 28 are identical: the scope is only null-checked, and
                        // each call returns a new PackedLongValue built from SizeScope.DEFAULT.
                        long packed = PackedLongs.toPacked(SizeScope.DEFAULT);
                        return new PackedLongValue(packed);
                    }
                case 27:
                    {
                        ((SizeScope) p1).getClass();
                        long packed = PackedLongs.toPacked(SizeScope.DEFAULT);
                        return new PackedLongValue(packed);
                    }
                case 28:
                    {
                        ((SizeScope) p1).getClass();
                        long packed = PackedLongs.toPacked(SizeScope.DEFAULT);
                        return new PackedLongValue(packed);
                    }
                default:
                    {
                        // Treats the argument as a Throwable and reports it twice as a warning,
                        // once to the Android log and once to AppLogger.
                        Throwable error = (Throwable) p1;
                        error.getClass();
                        Log.w("LibraryState", "Library state observation failed: " + error.getMessage(), error);
                        String message = error.getMessage();
                        // Log.w above shows the text null for a missing message, while AppLogger
                        // gets an empty string.
                        String details = message == null ? "" : message;
                        AppLogger.log(LogLevel.WARNING, "Library state observation failed", details, error);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // The throwable keeps its own type and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception (e.g. from closing a statement) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
