/*
 * Checks under Robolectric that SubscriptionInfoProvider.getActiveSubscriptions maps each active
 * subscription to a SubscriptionData. It also checks that the method returns an empty list once
 * the phone-state permission is withdrawn.
 */
package com.yandex.metrica.impl.subscription

import android.telephony.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder

@RunWith(RobolectricTestRunner::class)
class SubscriptionInfoProviderTest {
    @Test
    fun listsActiveSubscriptionsOrEmpty() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(SubscriptionManager::class.java))
        // The second subscription sets no roaming or carrier name, so it is expected as false and
        // null.
        manager.setActiveSubscriptionInfos(
            newBuilder().setMcc("250").setMnc("01").setDataRoaming(SubscriptionManager.DATA_ROAMING_ENABLE)
                .setCarrierName("One").buildSubscriptionInfo(),
            newBuilder().setMcc("310").setMnc("260").buildSubscriptionInfo()
        )
        // The expected list keeps the order in which the infos were set, with mnc "01" parsed to
        // 1.
        assertEquals(
            listOf(SubscriptionData(250, 1, true, "One"), SubscriptionData(310, 260, false, null)),
            SubscriptionInfoProvider.getActiveSubscriptions(context)
        )
        // With the permission revoked, the result must equal an empty list, not null.
        manager.setReadPhoneStatePermission(false)
        assertEquals(listOf<SubscriptionData>(), SubscriptionInfoProvider.getActiveSubscriptions(context))
    }
}
