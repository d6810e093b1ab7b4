/*
 * Holds file-level constants and the shared viewModel that the purchase closures use.
 */
@file:JvmName("TicketPurchaseFragmentKt")

package com.obtavo.basetrams.core.ui.purchase

private const val BRAINTREE_PAYMENT_OPTION_REQUEST_CODE = 1

private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"

private const val TICKET_PURCHASE_SUCCESS_FRAGMENT_TAG = "ticket_purchase_success_fragment_tag"

private const val arg_status = "arg_status"

/**
 * Reading before assignment throws UninitializedPropertyAccessException.
 */
internal lateinit var viewModel: TicketPurchaseViewModel
