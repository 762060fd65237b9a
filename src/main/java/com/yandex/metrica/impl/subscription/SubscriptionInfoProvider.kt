/*
 * Builds a list of SubscriptionData, one per active SIM subscription, holding country and network
 * codes, a roaming flag and the carrier name. SubscriptionManager is queried through
 * SystemServiceHelper.safeServiceCall, and a null result becomes an empty list.
 */
package com.yandex.metrica.impl.subscription

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import com.yandex.metrica.DoNotInline

@TargetApi(23)
@DoNotInline
object SubscriptionInfoProvider {
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getActiveSubscriptions(context: Context): List<SubscriptionData> {
        return SystemServiceHelper.safeServiceCall(
            { manager: SubscriptionManager -> manager.activeSubscriptionInfoList },
            context,
            Context.TELEPHONY_SUBSCRIPTION_SERVICE,
            "getting active subcription info list",
            "SubscriptionManager"
        )?.let { list ->
            val activeSubscriptions = ArrayList<SubscriptionData>(10)
            list.forEach {
                // Entries keep the manager's order. Roaming is true only when it equals
                // DATA_ROAMING_ENABLE, and a null carrier name stays null.
                activeSubscriptions.add(
                    SubscriptionData(
                        mcc = if (SystemServiceHelper.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                            // On Q and later, the codes are read through SubscriptionInfoCompat
                            // rather than the older getters used in the else branches.
                            SubscriptionInfoCompat.getMcc(it)
                        } else {
                            it.mcc
                        },
                        mnc = if (SystemServiceHelper.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                            SubscriptionInfoCompat.getMnc(it)
                        } else {
                            it.mnc
                        },
                        isRoaming = it.dataRoaming == SubscriptionManager.DATA_ROAMING_ENABLE,
                        carrierName = it.carrierName?.toString()
                    )
                )
            }
            activeSubscriptions
        } ?: emptyList()
    }
}
