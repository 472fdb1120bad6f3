package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The bar chart of the one-variable statistics screen: one bar per value, in the order entered,
 * drawn up or down from the zero line.
 */
class BarChartView extends View {

	double[] values = new double[0];
	final Paint paint = new Paint();

	BarChartView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		double top = 0, bottom = 0;
		for (double v : values) {
			top = Math.max(top, v);
			bottom = Math.min(bottom, v);
		}
		// Nothing to draw when there are no values or all of them are 0.
		if (top == bottom)
			return;
		float margin = 10;
		float scale = (float) ((getHeight() - 2 * margin) / (top - bottom));
		float zero = margin + (float) (top * scale);
		float width = (getWidth() - 2 * margin) / values.length;
		paint.setColor(Color.BLUE);
		for (int i = 0; i < values.length; i++) {
			float y = zero - (float) (values[i] * scale);
			canvas.drawRect(margin + (i + 0.1f) * width, Math.min(y, zero), margin + (i + 0.9f) * width,
					Math.max(y, zero), paint);
		}
		paint.setColor(Color.BLACK);
		canvas.drawLine(margin, zero, getWidth() - margin, zero, paint);
	}
}
