/*
 * A ScrollView whose scrolling can be turned off with setScrollingEnabled. When scrolling is off
 * it never intercepts touches, so child views receive them, and it reports ACTION_DOWN as
 * unhandled so it does not start scrolling. Up, move and other actions still go to ScrollView's
 * own handling.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
	private boolean scrollingEnabled=true;
	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if(!scrollingEnabled)
		{
			return(false);
		}
		else
		{
			return(super.onInterceptTouchEvent(ev));
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result=false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (scrollingEnabled) {
				result = super.onTouchEvent(ev);
			}
			else {
				// At this point scrollingEnabled is false, so the down event is reported as not
				// consumed.
				result = scrollingEnabled;
			}
			break;
		case MotionEvent.ACTION_UP:
			result=super.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			result=super.onTouchEvent(ev);
			break;

		default:
			result = super.onTouchEvent(ev);
			break;
		}

		return(result);
	}
	public void setScrollingEnabled(boolean value) {
		this.scrollingEnabled = value;
	}

}
