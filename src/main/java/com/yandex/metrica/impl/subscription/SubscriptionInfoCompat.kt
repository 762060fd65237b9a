/*
 * Reads a subscription's country and network codes as integers via the API 29 string getters,
 * yielding null when missing or non-numeric.
 */
package com.yandex.metrica.impl.subscription

import android.annotation.TargetApi
import android.telephony.SubscriptionInfo
import com.yandex.metrica.DoNotInline

@TargetApi(29)
@DoNotInline
object SubscriptionInfoCompat {
    @JvmStatic
    fun getMcc(info: SubscriptionInfo): Int? = info.mccString?.toIntOrNull()

    @JvmStatic
    fun getMnc(info: SubscriptionInfo): Int? = info.mncString?.toIntOrNull()
}
