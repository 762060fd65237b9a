/*
 * Declares a member-less marker annotation, applied to SubscriptionInfoCompat.
 */
package com.yandex.metrica

annotation class DoNotInline
