/*
 * Turns a 0 to 100 seek bar into a slide-to-confirm control: reaching the maximum disables the bar
 * and fires SlideListener once. Letting go anywhere short of the maximum snaps the thumb back
 * through reset. Callers also use reset to re-arm the bar after a confirmation.
 */
package com.bradevan.swirl.customUi.slidetoconfirmlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Slider that confirms an action once its thumb reaches the end (then stays
 * disabled until reset); released earlier, it springs back.
 */
public class SlideToConfirm extends AppCompatSeekBar {

    public interface SlideListener {
        void onSlideDone();
    }

    private SlideListener slideListener;

    public SlideToConfirm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // isEnabled stops a second call while the thumb stays at 100; with no listener
                // set, the bar neither disables nor fires.
                if (progress >= getMax() && isEnabled() && slideListener != null) {
                    setEnabled(false);
                    slideListener.onSlideDone();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getProgress() < getMax()) {
                    reset();
                }
            }
        });
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public void reset() {
        setProgress(0);
        setEnabled(true);
    }
}
