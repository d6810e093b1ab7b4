/*
 * Declares a private tag constant that is visible only within this file.
 */
@file:JvmName("TicketCategoriesFragmentKt")

package com.obtavo.basetrams.core.ui.ticketcategories

private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"
