/*
 * The three states a Resource reports: succeeded, failed or still loading.
 */
package com.obtavo.common.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
