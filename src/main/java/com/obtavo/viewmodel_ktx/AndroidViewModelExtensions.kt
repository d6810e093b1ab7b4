/*
 * Extensions that let an AndroidViewModel read strings, string arrays, system services and the
 * application context through its Application, without holding an Activity context.
 */
package com.obtavo.viewmodel_ktx

import android.app.Application
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getString(@StringRes id: Int): String = getApplication<Application>().getString(id)

fun AndroidViewModel.getString(@StringRes id: Int, vararg any: Any): String = getApplication<Application>().getString(id, *any)

@Suppress("unused")
fun AndroidViewModel.getStringArray(@ArrayRes id: Int): Array<String> = getApplication<Application>().resources.getStringArray(id)

/**
 * T is picked by the caller and the cast is unchecked, so a wrong T fails only where the result is
 * used as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AndroidViewModel.getSystemService(serviceName: String): T = getApplication<Application>().getSystemService(serviceName) as T

@Suppress("unused")
fun AndroidViewModel.getAppContext(): Context = getApplication<Application>().applicationContext

val AndroidViewModel.appContext: Context
    @JvmName("appContext") get() = getAppContext()
