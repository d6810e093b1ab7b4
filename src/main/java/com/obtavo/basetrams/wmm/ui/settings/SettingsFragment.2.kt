package com.obtavo.basetrams.wmm.ui.settings

private const val DELETE_CHECK_FRAGMENT_TAG = "delete_check_fragment_tag"

private const val LOGOUT_CHECK_FRAGMENT_TAG = "logout_check_fragment_tag"

private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"
