package com.obtavo.basetrams.core.extension

import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

// Formats as "dd/MM/yyyy"
val DateTime.toFormattedDate get() = toString(DATE_FORMAT)

// Formats as "EE dd MMM HH:mm"
val DateTime.toFormattedDateTime get() = toString("EE dd MMM HH:mm")

// Formats as "HH:mm"
val DateTime.to24HourTime get() = toString("HH:mm")

// Formats as "EEEE, dd MMMM yyyy HH:mm:ss"
val DateTime.toLongFormatTime get() = toString("EEEE, dd MMMM yyyy HH:mm:ss")

// Formats as "dd/MM/yyyy HH:mm"
val DateTime.toPeriodFormat get() = toString("dd/MM/yyyy HH:mm")
