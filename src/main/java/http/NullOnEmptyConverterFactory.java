/*
 * Retrofit converter factory that wraps the next body converter and returns null for bodies whose
 * declared length is zero.
 */
package http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NonNull @NotNull Annotation[] annotations, Retrofit retrofit) {
        // Retrofit consults only factories added after this one, so this factory must be
        // registered before the real parsing converter.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> convertNullOnEmpty(delegate, body);
    }
    
    /**
     * 空则转为null
     */
    @SuppressWarnings("RedundantIfStatement")
    private static <T> T convertNullOnEmpty(Converter<ResponseBody, T> delegate,
                                            ResponseBody responseBody) throws IOException {
        // Unknown lengths report -1, so such bodies still reach the delegate even when empty.
        if (responseBody.contentLength() == 0) {
            return null;
        } else {
            return delegate.convert(responseBody);
        }
    }
}
