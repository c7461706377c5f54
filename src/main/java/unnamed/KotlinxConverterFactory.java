package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class KotlinxConverterFactory extends Converter.Factory {
    public final xh4 json;
    public final SwitchableWrapper config;

    public KotlinxConverterFactory(xh4 json, SwitchableWrapper wrapper) {
        this.json = json;
        this.config = wrapper;
    }

    @Override
    public final Converter requestBodyConverter(Type box, Annotation[] annotation, Annotation[] annotation2, Retrofit retrofit) {
        // These getClass() calls throw NullPointerException on a null argument before any lookup
        // runs.
        box.getClass();
        annotation.getClass();
        annotation2.getClass();
        retrofit.getClass();
        SwitchableWrapper wrapper = this.config;
        // The serializer is looked up for the declared type from the wrapper's codec. The same
        // wrapper is handed to the converter.
        return new LocationSources(this.json, (KSerializer) StreamMediaUtils.serializerForJavaType(((JsonCodec) (SwitchableConfig) wrapper.target).codec, box), wrapper);
    }

    @Override
    public final Converter responseBodyConverter(Type box, Annotation[] annotation, Retrofit retrofit) {
        box.getClass();
        annotation.getClass();
        retrofit.getClass();
        SwitchableWrapper wrapper = this.config;
        // Same lookup as for requests, so both directions share one codec.
        return new ReloadController((KSerializer) StreamMediaUtils.serializerForJavaType(((JsonCodec) (SwitchableConfig) wrapper.target).codec, box), wrapper);
    }
}
