package unnamed;

import com.lantatro.streama.core.source.SourceImageFit$Companion;

@fp6
public enum SourceImageFit {
    FILL,
    FIT;

    public static final SourceImageFit$Companion Companion = new SourceImageFit$Companion();

    public static final cs3 lazyDefault;

    static {
        SourceResourceProvider factory = new SourceResourceProvider(27);
        // The default is created on first access, from SourceResourceProvider with 27.
        lazyDefault = we.M(yv3.PUBLICATION, factory);
    }
}
