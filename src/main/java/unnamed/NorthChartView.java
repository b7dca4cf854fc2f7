/*
 * Draws the chart on every onDraw from widthPx alone: a margin of a fortieth of the width on each
 * side, the square, its diagonals and the inner diamond. For each house it then draws the sign
 * above the house centre and the planets below it. signs and planets are read at indices 0 to 11,
 * so each must hold at least 12 entries when not null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The north Indian chart: a square cut by its diagonals and by the diamond through the middles of
 * its sides. House 1 is the top diamond and the houses follow counter-clockwise; each house shows
 * its sign number and the planets in it.
 */
public class NorthChartView extends View {

    /** Centre of each house, as fractions of the chart's side, houses 1 to 12. */
    public static final float[][] HOUSE_CENTRES = {
            {0.5f, 0.25f}, {0.25f, 0.1f}, {0.1f, 0.25f}, {0.25f, 0.5f}, {0.1f, 0.75f}, {0.25f, 0.9f},
            {0.5f, 0.75f}, {0.75f, 0.9f}, {0.9f, 0.75f}, {0.75f, 0.5f}, {0.9f, 0.25f}, {0.75f, 0.1f}};

    public int widthPx;
    public int[] signs;
    public String[] planets;
    public Paint linePaint;
    public Paint signPaint;
    public Paint planetPaint;

    public NorthChartView(Context context, int widthPx, int[] signs, String[] planets) {
        super(context);
        this.widthPx = widthPx;
        this.signs = signs;
        this.planets = planets;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setColor(Color.GRAY);
        signPaint.setTextAlign(Paint.Align.CENTER);
        // Text sizes scale with the width, so 800 px gives about 28.6 px signs and 30.8 px
        // planets.
        signPaint.setTextSize(widthPx / 28f);
        planetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        planetPaint.setColor(Color.BLACK);
        planetPaint.setTextAlign(Paint.Align.CENTER);
        planetPaint.setTextSize(widthPx / 26f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example for 800 px: margin 20 and side 760, so the square runs from 20 to 780 and its
        // centre is at 400, 400.
        float margin = widthPx / 40f;
        float side = widthPx - 2 * margin;
        float left = margin, top = margin, right = margin + side, bottom = margin + side;
        float midX = margin + side / 2, midY = margin + side / 2;

        canvas.drawRect(left, top, right, bottom, linePaint);
        canvas.drawLine(left, top, right, bottom, linePaint);
        canvas.drawLine(right, top, left, bottom, linePaint);
        canvas.drawLine(midX, top, right, midY, linePaint);
        canvas.drawLine(right, midY, midX, bottom, linePaint);
        canvas.drawLine(midX, bottom, left, midY, linePaint);
        canvas.drawLine(left, midY, midX, top, linePaint);

        for (int house = 0; house < 12; house++) {
            // House 1 at 0.5, 0.25 lands at 400, 210 for an 800 px width.
            float x = margin + HOUSE_CENTRES[house][0] * side;
            float y = margin + HOUSE_CENTRES[house][1] * side;
            // A sign of 0 or less is not drawn, which hides houses that parseSigns could not read.
            if (signs != null && signs[house] > 0) {
                // Both offsets use the planet text size: half of it above the centre for the sign
                // and a full size below for the planets.
                canvas.drawText(String.valueOf(signs[house]), x, y - planetPaint.getTextSize() / 2, signPaint);
            }
            if (planets != null && planets[house] != null) {
                canvas.drawText(planets[house].trim(), x, y + planetPaint.getTextSize(), planetPaint);
            }
        }
    }
}
