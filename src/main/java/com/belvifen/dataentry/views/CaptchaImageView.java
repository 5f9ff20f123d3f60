/*
 * Generates a six-character code from the chosen alphabet with SecureRandom and draws it on a
 * light background, each character tilted by its own angle, with six crossing lines over it.
 * regenerate picks new characters and angles together and then invalidates, so onDraw only reads
 * that state. setCaptchaType swaps the alphabet and regenerates at once. getCaptchaCode returns
 * the exact string drawn, and the tests submit it as the right answer.
 */
package com.belvifen.dataentry.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Draws a random code for the user to type: type 1 digits, type 2 letters, type 3 both.
 */
public class CaptchaImageView extends ImageView {

    /**
     * Leaves out 0 and 1 here, and I, O, i, l and o from LETTERS.
     */
    private static final String DIGITS = "23456789";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 6;

    private final Random random = new SecureRandom();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] angles = new float[LENGTH];
    private String characters = DIGITS + LETTERS;
    private String captchaCode;

    public CaptchaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        regenerate();
    }

    public void setCaptchaType(int type) {
        // Any type other than 1 or 2, including 0 or 3, uses both alphabets.
        characters = type == 1 ? DIGITS : type == 2 ? LETTERS : DIGITS + LETTERS;
        regenerate();
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public void regenerate() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            code.append(characters.charAt(random.nextInt(characters.length())));
            // nextInt(40) gives 0 to 39, so each character is tilted by -20 to 19 degrees.
            angles[i] = random.nextInt(40) - 20;
        }
        captchaCode = code.toString();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(236, 239, 241));
        // Seven cells for six characters, so character i starts at (i + 0.75) cells; at width 700
        // each cell is 100 px, the first starts at 75 and the last at 575, which leaves room for
        // the last glyph.
        float cell = getWidth() / (float) (LENGTH + 1);
        paint.setTextSize(getHeight() * 0.6f);
        paint.setColor(Color.rgb(38, 50, 56));
        for (int i = 0; i < LENGTH; i++) {
            float x = cell * (i + 0.75f);
            float y = getHeight() * 0.7f;
            canvas.save();
            canvas.rotate(angles[i], x, y);
            canvas.drawText(String.valueOf(captchaCode.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setColor(Color.rgb(120, 144, 156));
        for (int i = 0; i < LENGTH; i++) {
            // Line i runs from cell i to cell i + 2, and its ends step through quarter heights;
            // for example i = 0 goes from (0, h/4) to (2 cells, h/2), and i = 2 from (2 cells,
            // 3h/4) to (4 cells, h/4).
            canvas.drawLine(cell * i, getHeight() * (i % 3 + 1) / 4f, cell * (i + 2), getHeight() * ((i + 1) % 3 + 1) / 4f, paint);
        }
    }
}
