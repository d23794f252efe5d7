/*
 * Passes an Intent's extras to a handler and throws IllegalArgumentException when there are none.
 * containsKeys is true only if every key is present, and is also true for an empty array.
 */
package de.welvotra.newversion.utils

import android.content.Intent
import android.os.Bundle

fun Intent.useExtrasBundle(handler: (Bundle) -> Unit) = handler(extras ?: throw IllegalArgumentException("Missing Intent" +" Bundle"))

@JvmName("useExtrasBundleOf")
fun useExtrasBundle(intent: Intent, handler: (Bundle) -> Unit) = intent.useExtrasBundle(handler)

fun Bundle.containsKeys(keys: Array<String>) = keys.all { containsKey(it) }
