// Stand-in for SpinKit's Sprite, the base drawable of its spinners.
// Here it holds the shared paint, alpha, colour filter and opacity; subclasses draw the shapes.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class Sprite extends Drawable {

    // Semi-transparent indigo: 0x99 alpha over 0xFF3F51B5.
    private static final int COLOR = 0x993F51B5;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The library's Sprite is Animatable; this one has no start or stop.
     */
    protected Sprite() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR);
    }

    @Override
    public void setAlpha(int alpha) {
        // The drawable alpha scales the colour's own alpha.
        paint.setAlpha(Color.alpha(COLOR) * alpha / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
