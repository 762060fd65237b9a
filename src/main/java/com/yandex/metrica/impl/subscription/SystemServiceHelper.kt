/*
 * Offers an SDK level check and a wrapper that looks up a system service by name and runs a call
 * on it. The wrapper returns null both when the service is absent and when anything throws,
 * logging the failure.
 */
package com.yandex.metrica.impl.subscription

import android.content.Context
import android.os.Build
import android.util.Log

object SystemServiceHelper {
    @JvmStatic
    fun isApiLevelAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level

    /**
     * The cast to T is unchecked, so a wrong service type fails only inside call and is caught
     * below.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> safeServiceCall(
        call: (T) -> R,
        context: Context,
        serviceName: String,
        whileWhat: String,
        serviceDescription: String
    ): R? = try {
        (context.getSystemService(serviceName) as T?)?.let(call)
    } catch (e: Throwable) {
        Log.e("SystemServiceHelper", "$serviceDescription failed while $whileWhat", e)
        // Callers cannot tell a thrown failure from an absent service.
        null
    }
}
