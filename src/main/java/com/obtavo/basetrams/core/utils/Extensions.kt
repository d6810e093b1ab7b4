package com.obtavo.basetrams.core.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.obtavo.basetrams.core.extension.closeKeyboard
import com.obtavo.common_ktx.hasNumber
import com.obtavo.common_ktx.hasUpperAndLowerCase

/**
 * Returns a [LiveData] that only emits when the source value has changed.
 */
fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = Transformations.distinctUntilChanged(this)

/**
 * Closes the keyboard if the fragment's activity is an [AppCompatActivity], otherwise the call is ignored.
 *
 */
fun Fragment.closeKeyboard() = (activity as? AppCompatActivity)?.closeKeyboard()

fun String?.isValidComplexPassword(): Boolean =
    this != null && hasUpperAndLowerCase() && hasNumber() && length >= 8 && this.indexOfAny(
        charArrayOf(
            '!',
            '?',
            '@',
            '$',
            '%',
            '&',
            '*',
            '+',
            '÷',
            '=',
            '/',
            '_',
            '€',
            '£',
            '¥',
            '#',
            '^',
            '(',
            ')',
            '–',
            '‘',
            '“',
            ':',
            ';',
            ',',
            '\'',
            '"'
        )
    ) >= 0
