/*
 * A Retrofit converter factory that builds kotlinx.serialization converters for request and
 * response bodies. Both methods look up a serializer for the declared type through the shared
 * Serializer wrapper and pair it with that wrapper. Request converters also receive the media type
 * for the outgoing body. The getClass calls throw on null arguments before any lookup takes place.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.DeserializationStrategyConverter;
import retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter;
import retrofit2.converter.kotlinx.serialization.Serializer;

public final class KotlinxConverterFactory extends Converter.Factory {
    public final MediaType json;
    /**
     * The format wrapper shared by every converter this factory creates; it supplies both the
     * serializer lookup and the encoding.
     */
    public final Serializer config;

    public KotlinxConverterFactory(MediaType json, Serializer wrapper) {
        this.json = json;
        this.config = wrapper;
    }

    @Override
    public final Converter requestBodyConverter(Type box, Annotation[] annotation, Annotation[] annotation2, Retrofit retrofit) {
        box.getClass();
        annotation.getClass();
        annotation2.getClass();
        retrofit.getClass();
        Serializer wrapper = this.config;
        // The annotations and the Retrofit instance are only null-checked; the converter is chosen
        // from the type alone.
        return new SerializationStrategyConverter(this.json, (KSerializer) wrapper.serializer(box), wrapper);
    }

    @Override
    public final Converter responseBodyConverter(Type box, Annotation[] annotation, Retrofit retrofit) {
        box.getClass();
        annotation.getClass();
        retrofit.getClass();
        Serializer wrapper = this.config;
        return new DeserializationStrategyConverter((KSerializer) wrapper.serializer(box), wrapper);
    }
}
