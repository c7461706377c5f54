/*
 * Retrofit converter factory wrapping a KotlinxConverterFactory. Request bodies always go straight
 * to the delegate. Response bodies of the two item DTO types, or of any type the companion's
 * handlesType accepts, are decoded by a JsonResponseConverter built around the same delegate.
 * Every other response type gets the delegate's own converter.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.core.model.EmbyItemsResponseDto;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class EmbyResponseConverterFactory extends Converter.Factory {
    public static final EmbyConverterCompanion Companion = new EmbyConverterCompanion();
    public final KotlinxConverterFactory delegate;

    public EmbyResponseConverterFactory(KotlinxConverterFactory delegate) {
        this.delegate = delegate;
    }

    @Override // retrofit2.Converter.Factory
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // These getClass() calls reject null arguments with a NullPointerException before any
        // delegation happens.
        type.getClass();
        parameterAnnotations.getClass();
        methodAnnotations.getClass();
        retrofit.getClass();
        return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter responseBodyConverter(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        type.getClass();
        parameterAnnotations.getClass();
        retrofit.getClass();
        Companion.getClass();
        // The checks use exact Type equality, so a parameterized type such as a List of an item
        // DTO is routed here only if handlesType accepts it.
        if (!type.equals(EmbyItemsResponseDto.class) && !type.equals(EmbyItemDto.class) && !EmbyConverterCompanion.handlesType(type)) {
            return this.delegate.responseBodyConverter(type, parameterAnnotations, retrofit);
        }
        return new JsonResponseConverter(type, this.delegate, parameterAnnotations, retrofit);
    }
}
