/*
 * Before its animation starts, moves the checkmark view so its centre lands on the phone view's
 * centre. It uses each view's size plus the phone's current translation, and does nothing if
 * either view reference is null.
 */
package ixrerex.nfc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CheckmarkCenterListener(private val owner: NfcPassportAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        val phone = owner.phoneView
        val checkmark = owner.checkmarkView

        if (phone != null && checkmark != null) {
            val centerX = phone.width / 2F + phone.translationX
            val centerY = phone.height / 2F + phone.translationY

            checkmark.translationX = centerX - checkmark.width / 2F
            checkmark.translationY = centerY - checkmark.height / 2F
        }

        super.onAnimationStart(animation)
    }
}
