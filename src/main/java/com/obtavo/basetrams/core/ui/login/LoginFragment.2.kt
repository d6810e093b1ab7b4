package com.obtavo.basetrams.core.ui.login

private const val FRAGMENT_TAG_LOGIN_FAILED = "fragment_tag_login_failed"
private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"
