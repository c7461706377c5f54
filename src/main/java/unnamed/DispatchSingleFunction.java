/*
 * Bundles many unrelated one-argument functions into one class. The kind fixed at construction
 * picks the switch branch that invoke runs, and arg is cast to whatever that branch needs, so a
 * mismatched argument fails with ClassCastException. Branches return fixed key strings, read
 * fields of Trakt image and statistic objects, delete rows from trakt_cache_entries, step or drain
 * SQLite statements, render a type projection as text, or convert between dp, dimension and size
 * wrappers. Anything a branch throws, checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.feature.trakt.data.dto.TraktImagesDto;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLUtilsKt;

import java.util.Arrays;
import java.util.List;

import top.yukonga.miuix.kmp.basic.TooltipKt;
import top.yukonga.miuix.kmp.basic.TopAppBarState;

public final class DispatchSingleFunction implements SingleFunction {
    /**
     * Chosen once per instance; values 0 to 28 pick a named case, and every other value falls to
     * the size-unpacking default.
     */
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    return "tmdb_discover_poster";
                case 1:
                    return TooltipKt.g((Scale) arg);
                case 2:
                    return TooltipKt.I((Scale) arg);
                case 3:
                    return TooltipKt.h((Scale) arg);
                case 4:
                    return TopAppBarState.b((List) arg);
                case 5: {
                    SQLiteConnection traktDatabase = (SQLiteConnection) arg;
                    // The bound prefix is joined to '%' inside SQL, so the delete removes every
                    // cache key that starts with calendar:my:shows:v2: and keeps the rest of the
                    // table.
                    SqlStatement statement = traktDatabase.prepare("DELETE FROM trakt_cache_entries WHERE cacheKey LIKE ? || '%'");
                    try {
                        statement.bindText(1, "calendar:my:shows:v2:");
                        statement.next();
                    } finally {
                        // Closing in finally releases the statement even when the step throws.
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    SQLiteConnection appDatabase = (SQLiteConnection) arg;
                    // Unlike case 5 this has no WHERE clause and empties the whole table.
                    SqlStatement sqlStatement = appDatabase.prepare("DELETE FROM trakt_cache_entries");
                    try {
                        sqlStatement.next();
                    } finally {
                        sqlStatement.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 7:
                    return ((TraktImagesDto) arg).poster;
                case 8:
                    return ((TraktImagesDto) arg).thumb;
                case 9:
                    return ((TraktImagesDto) arg).fanart;
                case 10:
                    return ((TraktImagesDto) arg).thumb;
                case 11:
                    return ((TraktStatisticItem) arg).label;
                case 12: {
                    long packed = ValuePacking.pack(StyleToken.DEFAULT);
                    return new PackedValue(packed);
                }
                case 13: {
                    long packed = ValuePacking.pack(StyleToken.DEFAULT);
                    return new PackedValue(packed);
                }
                case 14: {
                    List items = TraktWatchlistDefaults.ITEMS;
                    return "trakt_watchlist_card";
                }
                case 15:
                    // Returns the boolean that next() reports for one step, the same signal case
                    // 17 loops on until it turns false.
                    return ((SqlStatement) arg).next();
                case 16: {
                    Object[] formatArgs = new Object[1];
                    Byte b = (Byte) arg;
                    formatArgs[0] = b;
                    // %02x prints a Byte as two lowercase hex digits, and a negative byte as its
                    // unsigned value: 10 gives 0a, -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(formatArgs, 1));
                }
                case 17: {
                    SqlStatement sqlStatement2 = (SqlStatement) arg;
                    IntListBuilder ids = new IntListBuilder();
                    while (sqlStatement2.next()) {
                        // Column 0 of each row is read as a long and narrowed to int, so values
                        // outside the int range wrap; a statement with no rows adds nothing.
                        ids.add((int) sqlStatement2.getLong(0));
                    }
                    return IntLists.build(ids);
                }
                case 18: {
                    ProjectedType it = (ProjectedType) arg;
                    VarianceKind variance = it.variance;
                    String asString;
                    // A null variance marks a star projection, written as * without its type.
                    if (variance == null) {
                        asString = "*";
                    } else {
                        TypeImpl kotlinType = it.type;
                        TypeDescriptor descriptor;
                        if (kotlinType instanceof TypeDescriptor) {
                            descriptor = (TypeDescriptor) kotlinType;
                        } else {
                            descriptor = null;
                        }
                        if (descriptor != null) {
                            asString = descriptor.asString(true);
                        } else {
                            asString = String.valueOf(kotlinType);
                        }
                        // Ordinal 0 keeps the bare type text, 1 prefixes in and 2 prefixes out;
                        // for a type rendered as T, ordinal 2 yields out T.
                        int ordinal = variance.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    asString = "out ".concat(asString);
                                } else {
                                    WhenErrors.noBranchMatched();
                                    asString = null;
                                }
                            } else {
                                asString = "in ".concat(asString);
                            }
                        }
                    }
                    return asString;
                }
                case 19:
                    return URLBuilderKt.a((URLBuilder) arg);
                case 20:
                    return URLUtilsKt.a((UrlValue) arg);
                case 21:
                    return UserAgentKt.a((UserAgentConfig) arg);
                case 22:
                    return UserAgentKt.c((ClientPluginBuilder) arg);
                case 23:
                    return UserAgentKt.b((UserAgentConfig) arg);
                case 24: {
                    float floatValue = (Float) arg;
                    return new DpValue(floatValue);
                }
                case 25: {
                    int intValue = (Integer) arg;
                    return new DpValue(intValue);
                }
                case 26:
                    // The cast truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
                    return (int) ((DpValue) arg).value;
                case 27:
                    return new DpValue(((Dimension) arg).value);
                case 28: {
                    float value = ((DpValue) arg).value;
                    return new Dimension(value);
                }
                // Kind 29 and any other unmatched value land here, splitting the packed field into
                // its x and y parts.
                default: {
                    SizeHolder it3 = (SizeHolder) arg;
                    return new SizeValue(SizeHolder.unpackX(it3.packed), SizeHolder.unpackY(it3.packed));
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as is, without a wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchSingleFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes the kind at 18, the projection renderer.
     */
    public DispatchSingleFunction(TypeDescriptor this$0) {
        this.kind = 18;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and a checked throwable escapes
        // without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
