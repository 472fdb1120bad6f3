package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The plot of the two-variable statistics screen and of the graphing calculator: the points
 * (xs[i], ys[i]) as dots, or joined in order as a curve that breaks where y is not a finite
 * number; the axes where they fall inside the frame; and the line y = slope*x + intercept unless
 * slope is NaN. The frame fits the finite points.
 */
class PlotView extends View {

	double[] xs = new double[0], ys = new double[0];
	boolean joined;
	double slope = Double.NaN, intercept;
	final Paint paint = new Paint();
	private double xMin, xMax, yMin, yMax;
	private final float margin = 10;

	PlotView(Context context) {
		super(context);
	}

	private float px(double x) {
		return margin + (float) ((x - xMin) / (xMax - xMin) * (getWidth() - 2 * margin));
	}

	private float py(double y) {
		return margin + (float) ((yMax - y) / (yMax - yMin) * (getHeight() - 2 * margin));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		xMin = yMin = Double.POSITIVE_INFINITY;
		xMax = yMax = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < xs.length; i++) {
			if (Double.isInfinite(ys[i]) || Double.isNaN(ys[i]))
				continue;
			xMin = Math.min(xMin, xs[i]);
			xMax = Math.max(xMax, xs[i]);
			yMin = Math.min(yMin, ys[i]);
			yMax = Math.max(yMax, ys[i]);
		}
		if (xMin > xMax)
			return;
		// A single x or a constant y still gets a frame one unit wide around it.
		if (xMin == xMax) {
			xMin -= 1;
			xMax += 1;
		}
		if (yMin == yMax) {
			yMin -= 1;
			yMax += 1;
		}
		paint.setStrokeWidth(1);
		paint.setColor(Color.GRAY);
		if (xMin <= 0 && 0 <= xMax)
			canvas.drawLine(px(0), 0, px(0), getHeight(), paint);
		if (yMin <= 0 && 0 <= yMax)
			canvas.drawLine(0, py(0), getWidth(), py(0), paint);
		paint.setStrokeWidth(3);
		paint.setColor(Color.BLUE);
		boolean previous = false;
		for (int i = 0; i < xs.length; i++) {
			boolean finite = !Double.isInfinite(ys[i]) && !Double.isNaN(ys[i]);
			if (finite && !joined)
				canvas.drawCircle(px(xs[i]), py(ys[i]), 6, paint);
			if (finite && joined && previous)
				canvas.drawLine(px(xs[i - 1]), py(ys[i - 1]), px(xs[i]), py(ys[i]), paint);
			previous = finite;
		}
		if (!Double.isNaN(slope)) {
			paint.setColor(Color.RED);
			canvas.drawLine(px(xMin), py(slope * xMin + intercept), px(xMax), py(slope * xMax + intercept), paint);
		}
	}
}
