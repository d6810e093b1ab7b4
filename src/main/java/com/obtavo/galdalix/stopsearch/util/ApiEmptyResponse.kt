/*
 * Empty result state, made for a null body, a 204 status or null data.
 */
package com.obtavo.galdalix.stopsearch.util

class ApiEmptyResponse<T> : ApiResponse<T>()
