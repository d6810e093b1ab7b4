package com.obtavo.common.vo

/**
 * A value with the state of the work that produces it: loading, done, or failed with an exception.
 */
data class Resource<out T>(val status: Status, val data: T?, val exception: Exception?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(exception: Exception?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, exception)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
