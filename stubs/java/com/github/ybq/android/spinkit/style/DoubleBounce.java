// Stand-in for SpinKit's DoubleBounce spinner.
// Here it draws the two overlapping circles, still (no animation).
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class DoubleBounce extends Sprite {

    public DoubleBounce() {
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
        // The library animates each circle's scale; here both stay fixed.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * 0.6f, paint);
    }
}
