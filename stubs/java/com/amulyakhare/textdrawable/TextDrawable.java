// Stand-in for TextDrawable, a letter badge drawable.
// Here it draws a round badge in one colour with the text centred on it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import java.util.Locale;

public class TextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color, int textColor, int fontSize) {
        // The library defaults to a rectangle unless round() is called; here it is always an oval.
        super(new OvalShape());
        this.text = text;
        // No size of its own (-1), so an ImageView draws it over its whole bounds.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        getPaint().setColor(color);
        getPaint().setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // The baseline is moved so the glyphs' middle sits on the centre.
        float y = bounds.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
    }

    // Both the builder and its config part: beginConfig and endConfig return the same object.
    public static class Builder {

        private int textColor = Color.WHITE;
        /**
         * The library's default is -1, sizing text to half the badge's smaller side; here text is
         * 32 pixels unless fontSize sets it.
         */
        private int fontSize = 32;
        private boolean toUpperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder toUpperCase() {
            toUpperCase = true;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        // The badge is always round, so there is nothing to set.
        public Builder round() {
            return this;
        }

        public TextDrawable build(String text, int color) {
            String shown = toUpperCase ? text.toUpperCase(Locale.ROOT) : text;
            return new TextDrawable(shown, color, textColor, fontSize);
        }
    }
}
