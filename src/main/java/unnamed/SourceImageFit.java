package unnamed;

import com.lantatro.streama.core.source.SourceImageFit$Companion;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

@ExposedMarker
public enum SourceImageFit {
    FILL,
    FIT;

    public static final SourceImageFit$Companion Companion = new SourceImageFit$Companion();

    public static final LazySerializer lazyDefault;

    static {
        Function0 factory = () -> new EnumSerializer("com.lantatro.streama.core.source.SourceImageFit", values());
        // The default is created on first access, from the enum serializer over these constants.
        lazyDefault = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
}
