package com.bradevan.swirl.customUi.textDrawable;

import java.util.Random;

/**
 * Picks background colours for TextDrawable from a palette dark enough for white text.
 */
public class ColorGenerator {

    public static final ColorGenerator DEFAULT = new ColorGenerator(new int[]{
            0xFFD32F2F, 0xFFC2185B, 0xFF7B1FA2, 0xFF512DA8, 0xFF303F9F, 0xFF1976D2,
            0xFF00796B, 0xFF388E3C, 0xFFE64A19, 0xFF5D4037, 0xFF455A64});

    private final int[] colors;
    private final Random random = new Random();

    /**
     * The palette must be non-empty, since nextInt needs a positive bound.
     */
    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    /**
     * Random on every call, so the same text can get a different colour each time.
     */
    public int getRandomColor() {
        return colors[random.nextInt(colors.length)];
    }
}
