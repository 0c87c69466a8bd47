/*
 * Turns a no-argument UI event into an action on MainActivity, chosen by kind. Kind 0 hides the
 * battery warning, 1 logs out, 2 requests permissions, 3 clears notification history, 4 opens
 * battery settings and 5 opens notification listener settings; any other kind only logs.
 * MainActivityContent creates one remembered instance per kind, so each kind acts as a fixed
 * callback for one screen event. Every branch reads or writes state held by the activity itself.
 */
package com.dorviren.banknotification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * kind is fixed at construction; values outside 0 to 5 fall into the logging branch, which
 * MainActivityContent reaches with 6.
 */
class MainActivityCallback(val activity: MainActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // onDismissBatteryDialog
                activity.batteryWarningVisible.value = false
            }
            1 -> {
                // onLogoutClick
                activity.loginViewModel.logout()

                activity.navigateToLogin()
            }
            2 -> {
                // onRequestPermissionsClick
                with(activity) {
                    System.out.println("$tag: checkAndRequestAllPermissions CALLED.")

                    // Example: with three required permissions of which one is already granted,
                    // filterTo holds the other two and only those are requested.
                    val filterTo = ArrayList<String>()
                    for (element in requiredPermissions) {
                        // Only permissions not yet granted are requested.
                        if (ContextCompat.checkSelfPermission(activity, element) != PackageManager.PERMISSION_GRANTED) {
                            filterTo.add(element)
                        }
                    }
                    // When nothing is missing, the launcher is skipped and onPermissionsGranted
                    // runs directly, so the granted path runs whether or not a prompt was shown.
                    if (!filterTo.isEmpty()) {
                        permissionLauncher.launch(filterTo.toTypedArray())
                    } else {
                        onPermissionsGranted()
                    }
                }
            }
            3 -> {
                with(activity) {
                    // Both the stored results and the in-memory list are cleared; the screen sorts
                    // webhookResults on each recomposition, so clearing only storage would leave
                    // old entries visible.
                    userPreferences.clearWebhookResults()
                    webhookResults.clear()
                    Toast.makeText(activity, "알림 전송 내역이 삭제되었습니다.", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                // onRequestBatteryOptimizationsClick
                with(activity) {
                    System.out.println("$tag: requestBatteryOptimizationSettings CALLED.")
                    // First try the app details screen, then the battery optimization request screen
                    try {
                        System.out.println("$tag: Attempting ACTION_APPLICATION_DETAILS_SETTINGS for $packageName")
                        // The app details screen is tried first; the success toast comes after
                        // startActivity, so it appears only if the launch did not throw.
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                        Toast.makeText(
                            activity,
                            "\uc571 \uc815\ubcf4 \ud654\uba74\uc5d0\uc11c '\ubc30\ud130\ub9ac' \ud56d\ubaa9\uc744 \uc120\ud0dd\ud558\uc5ec \uc124\uc815\uc744 \ubcc0\uacbd\ud574\uc8fc\uc138\uc694.",
                            Toast.LENGTH_LONG
                        ).show()
                        System.out.println("$tag: ACTION_APPLICATION_DETAILS_SETTINGS intent sent.")
                        // Returning here ends invoke, so the fallback screen and the failure toast
                        // are skipped once any screen has opened.
                        return
                    } catch (exception: ActivityNotFoundException) {
                        System.err.println(
                            "$tag: ACTION_APPLICATION_DETAILS_SETTINGS failed for $packageName: " +
                                    exception.message
                        )
                    } catch (exception: Exception) {
                        System.err.println(
                            "$tag: General Exception with ACTION_APPLICATION_DETAILS_SETTINGS for $packageName: " +
                                    exception.message
                        )
                        exception.printStackTrace()
                    }
                    System.out.println(
                        "$tag: ACTION_APPLICATION_DETAILS_SETTINGS failed or not available, trying ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS."
                    )
                    // This second attempt is reached only when the first one threw.
                    try {
                        System.out.println("$tag: Attempting ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS for $packageName")
                        val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                        Toast.makeText(
                            activity,
                            "\uc571\uc758 \ubc30\ud130\ub9ac \uc0ac\uc6a9\ub7c9 \uc124\uc815\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694. (\uc694\uccad \ud654\uba74)",
                            Toast.LENGTH_LONG
                        ).show()
                        System.out.println("$tag: ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS intent sent.")
                        // Returning on success skips the final failure toast, which is reached
                        // only after both attempts threw.
                        return
                    } catch (exception: ActivityNotFoundException) {
                        System.err.println(
                            "$tag: ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS failed for $packageName: " +
                                    exception.message
                        )
                    } catch (exception: Exception) {
                        System.err.println(
                            "$tag: General Exception with ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS for $packageName: " +
                                    exception.message
                        )
                        exception.printStackTrace()
                    }
                    Toast.makeText(
                        activity,
                        "\ubc30\ud130\ub9ac \uc124\uc815 \ud654\uba74\uc744 \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud734\ub300\ud3f0 \uc124\uc815\uc5d0\uc11c \uc218\ub3d9\uc73c\ub85c \uc571\uc744 \ucc3e\uc544 \ubc30\ud130\ub9ac \uc124\uc815\uc744 \ubcc0\uacbd\ud574\uc8fc\uc138\uc694.",
                        Toast.LENGTH_LONG
                    ).show()
                    System.out.println("$tag: All attempts to open battery settings failed for $packageName.")
                }
            }
            5 -> {
                with(activity) {
                    // Only one screen is tried here; any exception from startActivity replaces the
                    // instruction toast with a failure toast.
                    try {
                        startActivity(
                            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                        )
                        Toast.makeText(
                            activity,
                            "목록에서 '계좌알림' 을 찾아 켜주세요.",
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (exception: Exception) {
                        System.err.println(
                            this.tag +
                                    ": open notification listener settings failed: " +
                                    exception.message
                        )
                        Toast.makeText(
                            activity,
                            "알림 접근 설정 화면을 열 수 없습니다.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> {
                // LoginScreen 의 onLoginSuccess callback
                System.out.println("${activity.tag}: LoginScreen's onLoginSuccess callback executed.")
            }
        }
    }
}
