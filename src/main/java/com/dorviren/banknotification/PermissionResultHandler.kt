/*
 * Reports a permission-request result map with a toast, and notifies the activity only when every
 * value is true.
 */
package com.dorviren.banknotification

import android.widget.Toast

/**
 * 권한 요청 결과를 처리하는 별도 클래스.
 */
class PermissionResultHandler(val activity: MainActivity) {
    fun handlePermissionResults(results: Any?) {
        val resultMap = results as Map<*, *>
        // An empty map counts as all granted, and a non-Boolean value throws.
        val allGranted = resultMap.values.all { it as Boolean }
        if (allGranted) {
            Toast.makeText(activity, "필요한 모든 권한이 허용되었습니다.", Toast.LENGTH_SHORT).show()
            activity.onPermissionsGranted()
        } else {
            Toast.makeText(activity, "일부 권한이 거부되어 기능이 제한될 수 있습니다.", Toast.LENGTH_LONG).show()
        }
    }
}
