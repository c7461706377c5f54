package unnamed;

import com.lantatro.streama.core.source.SourceImageFit$Companion;

/**
 * How a source image fills its slot, serialized by name under
 * "com.lantatro.streama.core.source.SourceImageFit". FILL is SourceImage's default and the only
 * value callers name.
 */
@ExposedMarker
public enum ImageFit {
    FILL;

    public static final SourceImageFit$Companion Companion = new SourceImageFit$Companion();
    public static final LazySerializer lazyDefault = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SourceResourceProvider(27));
}
