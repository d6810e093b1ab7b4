/*
 * Holds a services response with three display flags that default to false, a result and optional
 * version control.
 */
package com.obtavo.basetrams.autogen.api.services

import com.obtavo.basetrams.autogen.api.common.Result

data class ServicesResult(
    val showAnnouncementCard: Boolean = false,
    val showIntentsWidget: Boolean = false,
    val showScanQRCategory: Boolean = false,
    val result: Result,
    val versionControl: VersionControl?
)
