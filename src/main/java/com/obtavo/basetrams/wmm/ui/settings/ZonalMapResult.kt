/*
 * Fetches the zonal map as a File from the services repository, suspending until the result is
 * ready.
 */
package com.obtavo.basetrams.wmm.ui.settings

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import java.io.File

suspend fun zonalMapResult(): AutogenResult<File> {
        return Autogen.servicesRepo.getZonalMap()
    }
