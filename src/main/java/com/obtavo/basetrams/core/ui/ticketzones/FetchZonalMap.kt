/*
 * Asks the shared services repository for the zonal map file, wrapped in an AutogenResult.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import java.io.File

internal suspend fun fetchZonalMap(): AutogenResult<File> = Autogen.servicesRepo.getZonalMap()
