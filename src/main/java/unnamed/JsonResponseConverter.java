/*
 * Turns a Retrofit response body into an object of the requested type. The body is read into a
 * string and closed first; a blank string yields an empty value for the item DTOs and list types
 * and null otherwise, while a non-blank one goes to dedicated JSON decoders for those types and,
 * when they fail or the type is another one, to the delegate factory's converter on a new body
 * built from the same string.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.core.model.EmbyItemsResponseDto;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonResponseConverter implements Converter<okhttp3.ResponseBody, Object> {
    public final Type type;
    public final Converter.Factory delegateFactory;
    public final Annotation[] annotations;
    public final Retrofit retrofit;

    /**
     * The field is typed as any Converter.Factory, but the constructor accepts only a
     * KotlinxConverterFactory.
     */
    public JsonResponseConverter(Type type, KotlinxConverterFactory delegateFactory, Annotation[] annotations, Retrofit retrofit) {
        this.type = type;
        this.delegateFactory = delegateFactory;
        this.annotations = annotations;
        this.retrofit = retrofit;
    }

    @Override
    public Object convert(okhttp3.ResponseBody responseBody) throws IOException {
        String body;
        try {
            // The whole body is held in memory; if reading throws, closeFinally closes the body
            // and the error is rethrown.
            body = responseBody.string();
        } catch (Throwable error) {
            StreamClosing.closeFinally(responseBody, error);
            throw error;
        }
        responseBody.close();
        Type type = this.type;
        if (StringsKt.isBlank(body)) {
            // A blank body becomes an empty value of the expected type.
            EmptyListValue emptyList = EmptyListValue.INSTANCE;
            if (type.equals(EmbyItemsResponseDto.class)) {
                return new EmbyItemsResponseDto(0, 0, emptyList);
            }
            if (type.equals(EmbyItemDto.class)) {
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                return new EmbyItemDto(null, "", null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, emptyList, null, null, null, null, null, null, emptyList, null,
                        null, null, null, null, null, null, null, null, null, emptyList, emptyMap, emptyList, emptyMap, emptyList, null,
                        null, null, null, emptyList, null, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList);
            }
            // A blank body for a list type returns the empty list; for any other type, such as
            // String, the result is null.
            if (EmbyTypeChecks.isListType(type)) {
                return emptyList;
            }
            return null;
        }

        // Failed decoding falls back to the delegate converter below. A list is read from an
        // items envelope or from a bare array of items.
        if (type.equals(EmbyItemsResponseDto.class)) {
            try {
                return JsonDecoding.decodeItemsResponse(body);
            } catch (Throwable ignored) {
            }
        } else if (type.equals(EmbyItemDto.class)) {
            try {
                return JsonDecoding.decodeItem(body);
            } catch (Throwable ignored) {
            }
        } else if (EmbyTypeChecks.isListType(type)) {
            try {
                return JsonDecoding.decodeItemsResponse(body).items;
            } catch (Throwable ignored) {
                try {
                    return JsonDecoding.decodeItemList(body);
                } catch (Throwable alsoIgnored) {
                }
            }
        }

        // The delegate can return no converter for a type, and then the result is null.
        Converter converter = this.delegateFactory.responseBodyConverter(type, this.annotations, this.retrofit);
        Object result = null;
        if (converter != null) {
            okhttp3.MediaType mediaType = responseBody.contentType();
            // The original body is already closed and consumed, so a fresh one is built from the
            // saved string with the original media type.
            result = converter.convert(okhttp3.ResponseBody.Companion.create(body, mediaType));
        }
        return result;
    }
}
