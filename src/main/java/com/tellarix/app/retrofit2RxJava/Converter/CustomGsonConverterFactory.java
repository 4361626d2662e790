/*
 * Retrofit asks the factory for one converter per return type and per body parameter type. For
 * responses it picks a TypeAdapter, either Gson's own for the type or the String one below, and
 * wraps it in CustomGsonResponseBodyConverter. For requests, Strings become plain text and
 * everything else is delegated to Gson's factory using the same Gson.
 */
package com.tellarix.app.retrofit2RxJava.Converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion whose responses go through CustomGsonResponseBodyConverter (status check and
 * new token), a String answer as the whole body's JSON (its callers read code and data themselves);
 * request bodies (@Part) are written as Gson does, Strings as plain text.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * One Gson instance shared by the response adapters, the String adapter and the request
     * delegate.
     */
    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // An exact type comparison: only String itself takes the custom adapter, while any other
        // type, including generic ones, uses Gson's.
        TypeAdapter<?> adapter = type != String.class ? gson.getAdapter(TypeToken.get(type)) : new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                // Parses the whole JSON value and prints it back compactly, so the server's
                // whitespace is lost, e.g. {"code": 1} becomes {"code":1}.
                return gson.getAdapter(JsonElement.class).read(in).toString();
            }
        };
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    // A String part is sent as raw text rather than as a JSON string, e.g. abc
                    // rather than "abc".
                    return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
                }
            };
        }
        // A new GsonConverterFactory is made on each call, sharing this factory's Gson.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
