/*
 * Holds one subscription's network codes, roaming flag and carrier name, with nullable codes and
 * name.
 */
package com.yandex.metrica.impl.subscription

data class SubscriptionData(val mcc: Int?, val mnc: Int?, val isRoaming: Boolean, val carrierName: String?)
