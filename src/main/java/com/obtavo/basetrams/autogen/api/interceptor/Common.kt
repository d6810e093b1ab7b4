/*
 * Reads an OkHttp request body back as text by writing it into memory first.
 */
package com.obtavo.basetrams.autogen.api.interceptor

import java.io.IOException

import okhttp3.RequestBody

import okio.Buffer

fun RequestBody.bodyToString(): String? {
    return try {
        val buffer = Buffer()
        // The body writes itself into the in-memory okio Buffer, which is then decoded as UTF-8;
        // an IOException yields null.
        this.writeTo(buffer)
        return buffer.readUtf8()
    } catch (e: IOException) {
        null
    }
}
