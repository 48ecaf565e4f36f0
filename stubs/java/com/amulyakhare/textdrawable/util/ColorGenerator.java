// Stand-in for TextDrawable's ColorGenerator.
// Here it maps a key to one of 8 fixed material colours, so a key always keeps its colour.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {

    // Material 600-700 shades, dark enough for white text.
    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF3949AB,
            0xFF1E88E5, 0xFF00897B, 0xFF43A047, 0xFFF4511E));

    /**
     * The library's DEFAULT palette differs, so colours won't match the app's.
     */
    private final List<Integer> palette;

    private ColorGenerator(List<Integer> palette) {
        this.palette = palette;
    }

    public int getColor(Object key) {
        return palette.get(Math.abs(key.hashCode()) % palette.size());
    }
}
