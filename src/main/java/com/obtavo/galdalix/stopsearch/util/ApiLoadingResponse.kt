/*
 * State with no data that ApiResponse.loading returns, and callers match it by type.
 */
package com.obtavo.galdalix.stopsearch.util

class ApiLoadingResponse<T> : ApiResponse<T>()
