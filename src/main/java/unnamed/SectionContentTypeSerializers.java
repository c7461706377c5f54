package unnamed;

import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Holds the enum serializer of HomeSectionContentType, built once on first use (the value
 * LazyProviderFactory kind 21 builds).
 */
public final class SectionContentTypeSerializers {
    public static final LazySerializer lazySerializer = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.example.streama.feature.home.presentation.state.HomeSectionContentType", HomeSectionContentType.values()));

    private SectionContentTypeSerializers() {
    }
}
