/*
 * Animates a set of image views (cover, opened cover, pages, phone and checkmark) as one chained
 * sequence. setUp binds the views inside a root view, picks layout offsets and loads drawables
 * under a customization theme. restartAnimation then plays the builder methods' sets one after
 * another. When the chain ends while running is still true, the views are reset and the chain is
 * rebuilt, so it loops until it is cancelled. The builders share the view fields, offsets,
 * interpolator and the coverFlipped flag, so setUp must come first, and callers must set running
 * to true before restartAnimation does anything.
 */
package ixrerex.nfc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat

import com.ixrerex.commons.utils.ScreenUtil
import com.ixrerex.core.extraction.nfc.R

import java.util.Collections

import javax.security.auth.Destroyable

import kotlin.math.absoluteValue

/**
 * Implements Destroyable so that destroy cancels the chain and drops the context and view
 * references.
 */
class NfcPassportAnimator(var context: Context?) : Destroyable {
    var animatorSet = AnimatorSet()
    /**
     * The 144 dp card size is converted once, at construction, from the context passed in. Phone
     * positions are fractions of it (0.15, 0.4 and 0.65).
     */
    val cardSizePx: Int = ScreenUtil.dpToPx(context, 144)
    /**
     * Gates looping: restartAnimation returns at once while this is false, and the cancel listener
     * and any build failure clear it. Only callers set it to true.
     */
    var running = false
    /**
     * Becomes true at the end of setUp, and cancelAnimation does nothing until then.
     */
    var setUpDone = false

    /**
     * Shared by every flip animator. The first one past its halfway point swaps the cover image
     * and sets this flag, which blocks further swaps until the pages set's start listener clears
     * it.
     */
    var coverFlipped = false

    /**
     * flipping PasspPort
     */
    var coverOnlyDrawable: Drawable? = null
    var coverDrawable: Drawable? = null
    var pageDrawable: Drawable? = null
    /*
     * other elements
     */
    var openedCoverView: ImageView? = null
    var coverView: ImageView? = null
    var phoneView: ImageView? = null
    var checkmarkView: ImageView? = null
    var animationContainer: RelativeLayout? = null

    /**
     * This ease curve is created in setUp and used by the flip, phone entry and phone move
     * animators. It is null before setUp.
     */
    var interpolator: TimeInterpolator? = null
    /**
     * setUp sets spacingPx and offsetPx by layout size: a large layout uses a 100 dp offset and 4
     * dp spacing, otherwise 48 dp and 8 dp.
     */
    var spacingPx = 0F
    var offsetPx = 0F
    /**
     * Selects page flips instead of the first checkmark pause in restartAnimation, and adds the
     * opened cover to the fade-out.
     */
    var largeLayout = false

    /**
     * Cancels a running chain before rebinding so old animators stop driving the views. Each cast
     * throws if its id is missing or bound to another view type.
     */
    @Synchronized
    fun setUp(rootView: View, largeLayout: Boolean) {
        if (running)
            cancelAnimation()

        this.largeLayout = largeLayout
        if (largeLayout) {
            offsetPx = ScreenUtil.dpToPx(context, 100).toFloat()
            spacingPx = ScreenUtil.dpToPx(context, 4).toFloat()
        } else {
            offsetPx = ScreenUtil.dpToPx(context, 48).toFloat()
            spacingPx = ScreenUtil.dpToPx(context, 8).toFloat()
        }

        // A cubic Bezier with control points (.25, 0) and (.25, 1), so motion starts and ends
        // slowly.
        interpolator = PathInterpolator(.25f, 0f, .25f, 1f)

        animationContainer = rootView.findViewById<View>(R.id.animation_container) as RelativeLayout
        animationContainer?.alpha = 1f
        coverView = rootView.findViewById<View>(R.id.iv_pp_cover) as ImageView
        openedCoverView = rootView.findViewById<View>(R.id.iv_pp_opened) as ImageView
        phoneView = rootView.findViewById<View>(R.id.iv_phone) as ImageView
        checkmarkView = rootView.findViewById<View>(R.id.iv_checkmark) as ImageView

        // Getting resources if passport animation is different,
        // from NFC Customization Config
        val resources: Resources = rootView.context.resources
        val theme: Resources.Theme? = context?.theme
        val typedValue = TypedValue()
        // Uses the style in the nfc_customization attribute when it resolves. Otherwise it falls
        // back to Nfc_Customization, and a null context theme counts as unresolved.
        val isResolved =
            theme?.resolveAttribute(R.attr.nfc_customization, typedValue, true) ?: false

        @StyleRes
        val style: Int = if (isResolved) typedValue.data else R.style.Nfc_Customization

        // The drawables below are inflated against this wrapped theme, while the Resources object
        // comes from the root view's context.
        val newTheme = ContextThemeWrapper(context, style)

        coverDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ixrerex_nfc_pp_cover, newTheme.theme)
        pageDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ixrerex_nfc_pp_page, newTheme.theme)
        coverOnlyDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ixrerex_nfc_pp_cover_only, newTheme.theme)

        val openCoverDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ixrerex_nfc_pp_open, newTheme.theme)
        openedCoverView?.setImageDrawable(openCoverDrawable)
        val phoneDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ixrerex_nfc_device, newTheme.theme)
        phoneView?.setImageDrawable(phoneDrawable)
        val checkMarkDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ixrerex_nfc_check_white, newTheme.theme)
        checkmarkView?.setImageDrawable(checkMarkDrawable)

        // reset
        resetView(coverView)
        // After the reset every view is transparent at rest, so nothing shows until an animator
        // fades it in.
        resetView(openedCoverView)
        resetView(phoneView)
        resetView(checkmarkView)

        setUpDone = true
    }

    /**
     * Each call creates four page views, adds them to the container and removes them when the set
     * ends, so loops do not pile up pages. Pages start transparent at (offsetPx, spacingPx) and
     * flip with delays of 200 to 600 ms and durations of 800 to 1200 ms.
     */
    fun buildPagesAnimation(): AnimatorSet {
        val set = AnimatorSet()
        // Camera distance is twice the screen height times density. For example, 1920 px at
        // density 3 gives 3840 × 3 = 11520. A null context gives 0.
        val density = context?.resources?.displayMetrics?.density ?: 0f
        val height = 2 * (context?.resources?.displayMetrics?.heightPixels ?: 0)

        val pageViews = ArrayList<ImageView>()
        for (i in 0..3) {
            val view = ImageView(context)
            view.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            view.setImageDrawable(pageDrawable)
            view.alpha = 0f
            view.translationX = offsetPx
            view.translationY = spacingPx
            view.cameraDistance = height * density
            pageViews.add(view)
        }
        for (view in pageViews) {
            animationContainer?.addView(view)
        }

        // The start listener hides the opened cover and clears coverFlipped so the halfway swap
        // can happen again this loop. The end listener hides the cover and detaches the pages.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                openedCoverView?.alpha = 0f
                openedCoverView?.cameraDistance = height * density
                coverView?.cameraDistance = height * density

                coverFlipped = false
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                coverView?.alpha = 0f
                for (view in pageViews) {
                    animationContainer?.removeView(view)
                }
                super.onAnimationEnd(animation)
            }
        })

        /*
         * starting set
         */
        val fadeOpenedCover = openedCoverView?.let {
            // A 1 ms step at 199 ms shows the opened cover almost instantly, about halfway through
            // the 400 ms cover flip.
            val anim = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
            anim.startDelay = 199
            anim.duration = 1
            anim
        }
        val flipCoverAnim = buildFlipAnimation(coverView, 400, 0, true)
        // The cover flip's progress also sets page 0's opacity, through updatePageAlpha.
        flipCoverAnim?.addUpdateListener { updatePageAlpha(pageViews, it) }

        // The group waits 1000 ms after it starts before its children begin.
        set.startDelay = 1000
        set.playTogether(
            flipCoverAnim,
            fadeOpenedCover,
            buildFlipAnimation(pageViews[0], 800, 200, false),
            buildFlipAnimation(pageViews[1], 800, 300, false),
            buildFlipAnimation(pageViews[2], 1000, 400, false),
            buildFlipAnimation(pageViews[3], 1200, 600, false)
        )
        return set
    }

    /**
     * making first page opaque in mid run of flip animation
     */
    private fun updatePageAlpha(pageViews: ArrayList<ImageView>, animation: ValueAnimator) {
        // Page 0 turns fully opaque once the flip's animated fraction reaches 0.45.
        if (animation.animatedFraction >= .45) {
            pageViews[0].alpha = 1f
        }
    }

    /**
     * Rotates the view from 0 to -180 degrees about its Y axis and returns null for a null view.
     * With inverse the pivot is 0, otherwise the pivot is the view's left position in its parent.
     */
    fun buildFlipAnimation(
        view: View?,
        duration: Long,
        startDelay: Long,
        inverse: Boolean
    ): ObjectAnimator? {
        if (view == null)
            return null

        view.rotationY = 0f
        if (!inverse)
            view.pivotX = view.left.toFloat()
        else
            view.pivotX = 0f

        return ObjectAnimator.ofFloat(view, "rotationY", 0f, -180f).apply {
            setDuration(duration)
            setStartDelay(startDelay)
            interpolator = this@NfcPassportAnimator.interpolator

            addUpdateListener { animation ->
                if (animation.animatedFraction >= .01) {
                    view.alpha = 1f
                }
                // Any flip animator built here, cover or page, can trigger the swap to the
                // cover-only image; coverFlipped limits it to once per loop.
                if (animation.animatedFraction >= .5 && !coverFlipped) {
                    coverView?.setImageDrawable(coverOnlyDrawable)
                    coverFlipped = true
                }
            }
        }
    }

    /**
     * The full cover image and the offsetPx shift are applied when this method is called, not when
     * the set plays. The fade runs 200 ms after a 200 ms delay, and AnticipateInterpolator pulls
     * the value back before it rises.
     */
    fun buildCoverFadeIn(): AnimatorSet {
        val set = AnimatorSet()

        coverView?.setImageDrawable(coverDrawable)
        coverView?.translationX = offsetPx

        val fadeCover = coverView?.let {
            val anim = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
            anim.startDelay = 200
            anim.duration = 200
            anim.interpolator = AnticipateInterpolator()

            anim
        }

        set.play(fadeCover)
        return set
    }

    fun buildPhoneAnimation(): AnimatorSet {
        val set = AnimatorSet()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                phoneView?.let {
                    // The absolute value keeps the centring term positive whether the phone is
                    // wider or narrower than offsetPx. For example, offsetPx 96, width 200 and
                    // spacingPx 16 give 96 + 52 - 8 = 140.
                    it.translationX = offsetPx + (offsetPx - it.width).absoluteValue / 2f - spacingPx / 2f
                }
                // The phone starts 15% of the card size down and at 110% scale; the animators then
                // fade it in and shrink it to 100%.
                phoneView?.translationY = cardSizePx * .15F
                phoneView?.scaleX = 1.1F
                phoneView?.scaleY = 1.1F
                super.onAnimationStart(animation)
            }
        })
        // Setting the set's duration also applies 600 ms to every child animator.
        set.startDelay = 200
        set.duration = 600

        phoneView?.let {
            val fade = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
            fade.duration = 600
            fade.interpolator = interpolator

            val scaleX = ObjectAnimator.ofFloat(it, "scaleX", 1.1f, 1.0f)
            scaleX.duration = 600
            scaleX.interpolator = interpolator

            val scaleY = ObjectAnimator.ofFloat(it, "scaleY", 1.1f, 1.0f)
            scaleY.duration = 600
            scaleY.interpolator = interpolator

            set.playTogether(fade, scaleX, scaleY)
        }

        return set
    }

    /**
     * Animates rotationX from 0 to 0, so the checkmark does not visibly turn; in the chain this
     * step holds for the given duration.
     */
    fun buildCheckmarkAnimation(duration: Long): AnimatorSet {
        val set = AnimatorSet()

        val flip = checkmarkView?.let {
            ObjectAnimator.ofFloat(it, "rotationX", 0f, 0f).apply {
                setDuration(duration)
                interpolator = AnticipateOvershootInterpolator()
            }
        }

        set.play(flip)
        return set
    }

    /**
     * Each move starts from the phone's current translationY, so the two play as steps. After a
     * 600 ms pause the phone goes to 40% of the card size, then after another 600 ms to 65%. With
     * a 288 px card that is 115.2 px, then 187.2 px.
     */
    fun buildPhoneMove(): AnimatorSet {
        val set = AnimatorSet()

        phoneView?.let {
            val move1 = ObjectAnimator.ofFloat(it, "translationY", cardSizePx * 0.4f).apply {
                startDelay = 600
                duration = 600
                interpolator = this@NfcPassportAnimator.interpolator
            }

            val move2 = ObjectAnimator.ofFloat(phoneView, "translationY", cardSizePx * 0.65f).apply {
                startDelay = 600
                duration = 600
                interpolator = this@NfcPassportAnimator.interpolator
            }

            set.playSequentially(move1, move2)
        }

        return set
    }

    /**
     * The cover is hidden when this method is called, before the chain plays. The set then fades
     * the phone and checkmark, plus the opened cover on large layouts, from 1 to 0 over 200 ms
     * together.
     */
    fun buildFadeOut(): AnimatorSet {
        val set = AnimatorSet()
        coverView?.alpha = 0f

        val fades = ArrayList<Animator>()
        for (view in if (largeLayout)
            listOf(openedCoverView, phoneView, checkmarkView)
        else
            listOf(phoneView, checkmarkView)) {
            val fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = 200
            }
            fades.add(fade)
        }

        set.playTogether(Collections.unmodifiableList(fades))
        return set
    }

    /**
     * Cancels first, so the cancel listener clears running and the end listener does not restart
     * the loop. It then drops the context and the view references.
     */
    override fun destroy() {
        cancelAnimation()

        context = null
        openedCoverView = null
        coverView = null
        phoneView = null
        checkmarkView = null
        animationContainer = null
    }

    /**
     * Reports destroyed whenever running is false, including before the first start and after any
     * cancel.
     */
    override fun isDestroyed(): Boolean {
        return !running
    }

    /**
     * Rebuilds the whole chain on every call because page views and start positions are created
     * per loop. Any exception while building or starting clears running instead of propagating.
     */
    @Synchronized
    fun restartAnimation() {
        try {
            if (!running) return

            animatorSet = AnimatorSet()

            SystemClock.uptimeMillis()

            // The steps play in order: cover fade-in, then pages or a 500 ms checkmark pause,
            // phone entry, phone moves, checkmark fade-in, a 1000 ms pause and the fade-out.
            animatorSet.playSequentially(
                buildCoverFadeIn(),
                if (largeLayout)
                    buildPagesAnimation()
                else
                    buildCheckmarkAnimation(500),

                buildPhoneAnimation(),
                buildPhoneMove(),

                AnimatorSet().apply {
                    // Centres the checkmark on the phone as this step starts, after the phone has
                    // finished moving.
                    addListener(CheckmarkCenterListener(this@NfcPassportAnimator))
                    play(checkmarkView?.let {
                        ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                            duration = 400
                            interpolator = AnticipateOvershootInterpolator()
                        }
                    })
                },
                buildCheckmarkAnimation(1000),

                buildFadeOut()
            )

            // Cancel clears running. Android also delivers onAnimationEnd after a cancel, and the
            // end handler then skips the restart.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    running = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // On a natural end while still running, all four views are reset and a fresh
                    // chain starts, which gives the endless loop.
                    if (running) {
                        resetView(coverView)
                        resetView(openedCoverView)
                        resetView(phoneView)
                        resetView(checkmarkView)
                        restartAnimation()
                    }
                }
            })

            animatorSet.start()
        } catch (e: Exception) {
            running = false
        }
    }

    /**
     * Does nothing until setUp has run. Cancelling fires the chain's cancel listener, which clears
     * running.
     */
    @Synchronized
    fun cancelAnimation() {
        if (!setUpDone)
            return

        animatorSet.cancel()
    }

    companion object {
        /**
         * Restores alpha to 0 and translation, scale and rotation to their identity values; pivot,
         * drawable and camera distance keep their current values.
         */
        fun resetView(view: ImageView?) {
            view?.alpha = 0f
            view?.translationX = 0f
            view?.translationY = 0f
            view?.scaleX = 1f
            view?.scaleY = 1f
            view?.rotationX = 0F
            view?.rotationY = 0F
        }
    }
}
