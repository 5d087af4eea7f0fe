/*
 * Decodes a GIF from the assets folder with Movie and redraws it continuously, picking the frame
 * from the time elapsed since the first draw after loading. setGifResource resets that clock and
 * asks for a layout, and onMeasure sizes the view to the GIF. onDraw then scales the movie to the
 * view's bounds and invalidates itself to keep animating.
 */
package com.bradevan.swirl.customUi.gifView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

/**
 * Plays an animated GIF from the app's assets: setGifResource("asset:name") loads assets/name.
 */
public class GIFView extends View {

    private Movie movie;
    private long startTime;

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie drawing needs a software-rendered canvas when hardware acceleration is on.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifResource(String resource) {
        try (InputStream in = getContext().getAssets().open(resource.replace("asset:", ""))) {
            movie = Movie.decodeStream(in);
        } catch (Exception e) {
            Log.e("GIFView", "cannot load " + resource, e);
        }
        startTime = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        // A GIF reporting zero duration gets 1000 ms, so the modulo never divides by zero.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        // For a 2000 ms movie, 4500 ms after the first frame the time is 4500 % 2000 = 500, so
        // playback loops.
        movie.setTime((int) ((now - startTime) % duration));
        canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        movie.draw(canvas, 0, 0);
        invalidate();
    }
}
