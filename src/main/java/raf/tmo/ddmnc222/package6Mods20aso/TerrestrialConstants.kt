/*
 * Shared identifiers: the subscription product ID and the URI scheme prefix used to reach bundled
 * resources.
 */
@file:JvmName("TerrestrialKt")

package raf.tmo.ddmnc222.package6Mods20aso

const val SOUL_EATER_ID = "souleater"
const val SOUL_EATER_RESOURCE = "android.resource://"
