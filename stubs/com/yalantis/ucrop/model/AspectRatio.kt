/*
 * Stand-in for uCrop's AspectRatio (com.yalantis:ucrop), which no registry reachable here serves in
 * an AndroidX version. An aspect ratio offered to the crop screen, with an optional title.
 */
package com.yalantis.ucrop.model

class AspectRatio(val aspectRatioTitle: String?, val aspectRatioX: Float, val aspectRatioY: Float)
