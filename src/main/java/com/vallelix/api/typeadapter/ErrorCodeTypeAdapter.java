/*
 * Converts API error codes between their integer JSON form and ApiError.Code values for Gson. It
 * writes each code's numeric value, and maps any number that findByCode cannot resolve to
 * GENERIC_ERROR.
 */
package com.vallelix.api.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vallelix.api.error.ApiError;
import com.vallelix.util.Logger;

import java.io.IOException;

public class ErrorCodeTypeAdapter extends TypeAdapter<ApiError.Code> {
    private static String TAG =  ErrorCodeTypeAdapter.class.getSimpleName();
    @Override
    public void write(JsonWriter out, ApiError.Code value) throws IOException {
        out.value(value.value());
    }

    @Override
    public ApiError.Code read(JsonReader in) throws IOException {
        int code = in.nextInt();
        ApiError.Code apiCode = ApiError.Code.findByCode(code);
        // An unrecognised number is logged as a warning instead of thrown, so the surrounding
        // response still parses.
        if (apiCode == null) {
            Logger.reportWarning(TAG, "Received unknown error code " + code);
            return ApiError.Code.GENERIC_ERROR;
        }
        return apiCode;
    }
}
