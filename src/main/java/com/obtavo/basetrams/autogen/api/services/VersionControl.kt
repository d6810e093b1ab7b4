/*
 * Holds version strings and release notes; each default applies only when its argument is omitted,
 * not when null is passed.
 */
package com.obtavo.basetrams.autogen.api.services

data class VersionControl(
    var mandatoryVersion: String?="0.0.0",
    var latestVersion: String?="0.0.0",
    var latestVersionReleaseNote: String?="Optional Update",
    var mandatoryVersionReleaseNote: String?="Mandatory Update"
)
