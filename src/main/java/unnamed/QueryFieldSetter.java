/*
 * A Function1 that takes a new string, copies the config with one field replaced, submits the copy
 * to the debounced saver, and returns the unit value. Kind 0 replaces the first field, kind 1 the
 * second, and any other kind the third.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class QueryFieldSetter implements Function1 {

    public final DebouncedSaver consumer;
    /**
     * Fixed at construction, so each submission starts from this same config, not from the result
     * of an earlier submission.
     */
    public final TranslateApiConfig builder;
    public final int kind;

    public QueryFieldSetter(DebouncedSaver consumer, TranslateApiConfig builder, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.builder = builder;
    }

    @Override
    public final Object invoke(final Object p) {
        final int kind = this.kind;
        final UnitValue invoke = UnitValue.INSTANCE;
        final DebouncedSaver consumer = this.consumer;
        // the last argument marks which fields keep the builder's current value
        switch (kind) {
            case 0: {
                final String s = (String)p;
                // getClass() throws a NullPointerException on a null string before anything is
                // submitted.
                s.getClass();
                // 30 has bits 1 to 4 set and bit 0 clear, so only the first field takes s.
                // Likewise 29 clears only bit 1 and 27 clears only bit 2 in the other branches.
                consumer.submit(TranslateApiConfig.copy$default(this.builder, s, null, null, null, null, 30));
                return invoke;
            }
            case 1: {
                final String s2 = (String)p;
                s2.getClass();
                consumer.submit(TranslateApiConfig.copy$default(this.builder, null, s2, null, null, null, 29));
                return invoke;
            }
            default: {
                final String s3 = (String)p;
                s3.getClass();
                consumer.submit(TranslateApiConfig.copy$default(this.builder, null, null, s3, null, null, 27));
                return invoke;
            }
        }
    }
}
