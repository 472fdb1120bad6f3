/*
 * Hosts the formula list and, on wide layouts, two detail panes side by side. A picked label
 * either replaces the screen in the pane chosen by a radio button, or starts the detail activity
 * with the label as an extra. The activity also runs a two-touch copy between value holders.
 * Screens report touches through several listener methods that lead to onValueTouched. The first
 * touch grays and remembers a holder in selecting, selected and selectedColor, and the second
 * writes its number into the touched holder and restores the color. In two-pane mode four buttons
 * theme both panes together, a draggable divider moves the split, the menu shares clipboard text
 * through a listener registered once and removed in onDestroy, and each resume shows a what's-new
 * dialog until a stored preference says to skip it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ShareActionProvider;
import android.widget.ShareActionProvider.OnShareTargetSelectedListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

/**
 * An activity representing a list of Formulas. This activity has different
 * presentations for handset and tablet-size devices. On handsets, the activity
 * presents a list of items, which when touched, lead to a
 * {@link formulaDetailActivity} representing item details. On tablets, the
 * activity presents the list of items and item details side-by-side using two
 * vertical panes.
 */

public class formulaListActivity extends FragmentActivity implements ValueCopyListener , FormulaSelectListener, ValueReceiver, ButtonPressListener,
		OnFragmentInteractionListener  {

	/**
	 * True from the first touch of a copy until the end of the second. onValueTouched sets it on a
	 * first touch, and its second-touch branch clears it on every path. Touches therefore
	 * alternate strictly between choosing a source and choosing a destination.
	 */
	boolean selecting = false;
	boolean pending = false ;
	String text1 = new String();
	String text2 = new String();
	double value1 = 0;
	double value2 = 0;
	/**
	 * The source holder from the first touch. It is read only while selecting is true and is not
	 * cleared afterwards, so it keeps pointing at the last source until the next first touch
	 * overwrites it.
	 */
	Object selected;
	/**
	 * The holder a screen named with setActiveVarHolder before launchInputDialog.
	 */
	Object activeHolder;
	/**
	 * Every lifecycle use checks it for null, so pause, resume and destroy skip the ad calls while
	 * it holds no view.
	 */
	private AdView adView ;
	/**
	 * Points at the checkbox of the most recent what's-new dialog built in onResume. That dialog's
	 * OK handler reads it when pressed to decide which string to store.
	 */
	public CheckBox skipCheckBox  ;
	/**
	 * Set to true in onCreate only when the layout contains the first detail container.
	 * onFormulaSelected uses it to choose between filling a pane in place and starting the detail
	 * activity.
	 */
	private boolean twoPane;
	/**
	 * The two detail panes, looked up in onCreate in two-pane mode and null otherwise. Their view
	 * tags hold the current theme letter, which the theme buttons compare against before
	 * restyling.
	 */
	RelativeLayout detailContainer;
	RelativeLayout detailContainer2;
	/**
	 * The draggable bar between the panes. Its left margin is rewritten when a drag ends.
	 */
	View divider;
	/**
	 * dividerTouchX holds where inside the divider the finger went down, in the divider's own
	 * coordinates. It is subtracted on release so the divider does not shift by the grab offset.
	 * dividerTouchY is recorded as well, but the release step reads only the x offset.
	 */
	float dividerTouchX,dividerTouchY;
	/**
	 * Background color of the selected holder before it was grayed, put back on the second touch.
	 * For column-style holders it comes from the value view's ColorDrawable. Text views and edit
	 * fields store light gray instead, so they come back light gray whatever they showed before.
	 */
	int selectedColor;
	/**
	 * A column holder built in onCreate, given this activity as its context and a blue column
	 * background.
	 */
	ColonePhy colonePhy ;
	String currentValue = new String("0");
	/**
	 * Null until the options menu is first built. The clipboard listener tests it, so a clipboard
	 * change before then updates nothing.
	 */
	ShareActionProvider shareActionProvider = null;
	/**
	 * Keeps the share intent in step with the clipboard once the menu has been built.
	 */
	ClipboardManager.OnPrimaryClipChangedListener clipListener = null;
	
	/**
	 * Builds a plain-text ACTION_SEND intent. With an empty clipboard the text is the store link
	 * alone. Otherwise it is "Clipboard:" plus the clip, a line reading "From app:", and the link
	 * on its own line. Example: clipboard "9.81" gives Clipboard:9.81, newline, From app:,
	 * newline, link. Called once when the menu is built and again on each clipboard change.
	 */
	final Intent createShareIntent(){
	    Intent intent = new Intent();
	    intent.setAction(Intent.ACTION_SEND);
	    intent.setType("text/plain");
	    new String();
	    // The clipboard is read at build time only. The returned intent does not follow later
	    // changes by itself, which is why the clipboard listener rebuilds it.
	    String clipString= getClipboardText();
	    // matches("") succeeds only for the empty string, because the whole input must match the
	    // empty pattern. A clip of a single space therefore still counts as text and goes into the
	    // message.
	    String shareText = clipString.matches("")? "https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad":"Clipboard:"+clipString+"\nFrom app:"+"\n"+"https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad";
	    // The whole message travels in EXTRA_TEXT; the receiving app decides how to present it.
	    intent.putExtra(Intent.EXTRA_TEXT, shareText );
	    return intent;
	}
	
	/**
	 * Reports whether Double.parseDouble accepts the string. That parser trims surrounding
	 * whitespace and also accepts "NaN", "Infinity", "-Infinity", "1e3", "0x1p4" and a type suffix
	 * as in "2.5f", so all of these count as numbers, while "", "1,5" and "45°" do not. Only
	 * NumberFormatException is caught, so a null argument throws NullPointerException to the
	 * caller. Callers in onValueTouched test with this and then parse the same string again to get
	 * the value.
	 */
	public static boolean isNumber(String str) 
	{  
		boolean numeric = false;
		try
	    {
	    // The parsed value is thrown away; only whether parsing throws matters here.
	    Double.parseDouble(str);  
	    numeric = true;
	    }
	    catch(NumberFormatException e)
	    {
	    	numeric = false;
	    }
		return numeric;
	}
	
	/**
	 * Returns the text of the first item of the primary clip, or the empty string when there is no
	 * primary clip or that item has no text form. createShareIntent treats the empty result as
	 * nothing to share.
	 */
	private String getClipboardText(){
	    String YourCopiedText = "";
	    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    // The empty then-branch leaves the default empty string in place when the clipboard holds
	    // nothing.
	    if (!(clipboard.hasPrimaryClip())) {
	    } else {
	        // Only the first item of the clip is read; any further items are ignored.
	        CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
	        // the clip may hold data that is not plain text
	        if (clipText != null) {
	            YourCopiedText = clipText.toString();
	        }
	    }
	    return YourCopiedText;
	}
	
	// First touch selects a value (colored gray), second touch copies it to the touched destination.
	@Override
	public void onValueTouched(Object o) {
		// First touch of a pair: remember o and gray it so the user sees what will be copied. A
		// holder of a type not listed below, including null, is still remembered and arms the
		// selection, but it is not grayed and no color is saved.
		if(selecting == false){
				selecting = true;    
				selected = o;
				if(o instanceof ColonePhy)
				{
					// Column holders keep their number in a separate value view. The cast to
					// ColorDrawable requires that view's background to be a plain color; any other
					// drawable makes the cast throw ClassCastException before the view is grayed.
					// The saved color is what the second touch restores.
					ColonePhy temp = (ColonePhy) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
				
				else if(o instanceof ConservationOfMomentum.ColonePhy)
				{
					ConservationOfMomentum.ColonePhy temp = (ConservationOfMomentum.ColonePhy) o ;
					// The column types of single screens are named after their screen. Each one
					// gets the same save-and-gray step.
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
			
				else if(o instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy)
				{
					// Column type of the screen opened by the "DISTANCE IN UNIFORMLY ACCELERATED
					// MOTION Func(d,t)" label in onFormulaSelected. The next branch handles the
					// Func(Δd,Δt) screen of the same family.
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy temp = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
				
					else if(o instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy)
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy temp = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
				
					else if(o instanceof DopplerEffectInWaveMotion.ColonePhy)
				{
					// Doppler and reflection screens declare their own nested column types as
					// well, so each needs its own instanceof test here and its own row in the
					// second-touch tables.
					DopplerEffectInWaveMotion.ColonePhy temp = (DopplerEffectInWaveMotion.ColonePhy) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
					else if(o instanceof ReflectionOfLight.ColonePhy)
				{
					ReflectionOfLight.ColonePhy temp = (ReflectionOfLight.ColonePhy) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
				
				else if(o instanceof ColoneMatrixElement)
				{
					// Matrix element holders are treated like columns: their number lives in
					// valueView, whose plain-color background is saved before graying.
					ColoneMatrixElement temp = (ColoneMatrixElement) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
				
				else if(o instanceof ColoneStatsOneVar)
				{
					// Statistics holders are treated the same way. As a source they can later feed
					// any column-type, matrix or statistics destination below, but not the
					// equation holders, which accept only text sources.
					ColoneStatsOneVar temp = (ColoneStatsOneVar) o ;
					selectedColor = ((ColorDrawable)temp.valueView.getBackground()).getColor();
					temp.valueView.setBackgroundColor(Color.GRAY) ;
				}
				
				else if(o instanceof MyTextView)
				{
					// Text views gray their own background. Their earlier background is not read;
					// light gray is saved instead, and that is what the second touch puts back.
					MyTextView temp = (MyTextView) o;
					selectedColor = Color.LTGRAY;
					temp.setBackgroundColor(Color.GRAY) ;
				}
				
				else if(o instanceof MyEditText)
				{
					// An edit field is first given a plain String copy of its own text, then
					// grayed. Light gray is saved as the color to restore, as for text views.
					MyEditText temp = (MyEditText ) o ;
					temp.setText(temp.getText().toString());
					selectedColor = Color.LTGRAY;
					temp.setBackgroundColor(Color.GRAY) ;
				}



			}
		else
		{
			// Second touch: o is the destination and selected is the source. The outer chain picks
			// the destination type and the inner chain picks the source type; a pair with no
			// branch copies nothing. Column-to-column pairs pass the double straight through
			// getVariable and setVariable and then restore the source's color. Text sources are
			// parsed first.
			if(o instanceof ColonePhy )
			{
				if(selected instanceof ColonePhy )
				{
					// Example: a column holding 3.2 is selected and then this column is touched.
					// This column's variable becomes 3.2, and the source's saved background
					// replaces the gray.
					ColonePhy selected1 = (ColonePhy) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					// The destination's own setVariable decides how the new value is shown.
					// Nothing here refreshes the destination's view directly.
					o1.setVariable(selected1.getVariable());
					// The color is restored after the copy, using the value saved on the first
					// touch.
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneStatsOneVar )
				{
					// A statistics holder as source passes its double straight across, just like a
					// column.
					ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ConservationOfMomentum.ColonePhy )
				{
					ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
				{
					DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ReflectionOfLight.ColonePhy )
				{
					ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneMatrixElement )
				{
					ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof MyTextView )
				{
					// Text sources are read as a string. When it contains "=", only what follows
					// the first "=" is kept. A label-style text "F = 12.5" yields " 12.5", which
					// parseDouble accepts after trimming, so the column gets 12.5. Text without
					// "=" is parsed whole.
					MyTextView selected1 = (MyTextView  ) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					// Copies the CharSequence into a String so that contains, indexOf and
					// substring can be used. The builder is sized to the text length.
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					// On success the value is written and the source's light gray is restored. On
					// failure the color is restored, the selection ends and a toast tells the
					// user; the destination keeps its old value. Example: "x = abc" leaves " abc",
					// which is not a number.
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
				else if(selected instanceof MyEditText )
				{
					// Edit fields go through the same parse as text views. Typed text such as
					// "0.5" is used directly, while "t=2=3" keeps "2=3" after the first "=" and is
					// rejected.
					MyEditText selected1 = (MyEditText  ) selected ;
					ColonePhy o1 = (ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
			}
		
			else if(o instanceof ConservationOfMomentum.ColonePhy )
			{
				// The destination is a conservation-of-momentum column. The accepted sources,
				// their order and their handling are the same as for the plain column destination
				// above.
				if(selected instanceof ColonePhy )
				{
					ColonePhy selected1 = (ColonePhy) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneStatsOneVar )
				{
					ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ConservationOfMomentum.ColonePhy )
				{
					// Selecting a value of this type and touching the same holder again lands
					// here. The holder writes its own value back onto itself and gets its color
					// restored.
					ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
				{
					DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ReflectionOfLight.ColonePhy )
				{
					ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneMatrixElement )
				{
					ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof MyTextView )
				{
					// Example for this destination: the text "p = -4.0E2" keeps " -4.0E2", and
					// parseDouble reads scientific notation, so -400.0 is written.
					MyTextView selected1 = (MyTextView  ) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
				else if(selected instanceof MyEditText )
				{
					// An empty edit field gives "", which parseDouble rejects. The toast appears
					// and the momentum column keeps its value.
					MyEditText selected1 = (MyEditText  ) selected ;
					ConservationOfMomentum.ColonePhy o1 = (ConservationOfMomentum.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
			}
		
		
			else if(o instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
			{
				// The destination is a distance column of the Func(d,t) screen. Each source type
				// has its own branch, so a value can cross screens. For example, a Doppler column
				// in one pane can be dropped into this column in the other pane.
				if(selected instanceof ColonePhy )
				{
					ColonePhy selected1 = (ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneStatsOneVar )
				{
					ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ConservationOfMomentum.ColonePhy )
				{
					ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
				{
					DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ReflectionOfLight.ColonePhy )
				{
					ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneMatrixElement )
				{
					ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof MyTextView )
				{
					// Plain text with no "=" such as "12" is parsed whole and written as 12.0.
					MyTextView selected1 = (MyTextView  ) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
				else if(selected instanceof MyEditText )
				{
					// A field ending in "=", as in "v=", leaves an empty string after the cut and
					// is rejected.
					MyEditText selected1 = (MyEditText  ) selected ;
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
			}
		
					else if(o instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
			{
				// The destination is a distance column of the Func(Δd,Δt) screen, with the same
				// ten accepted source types as the other column destinations.
				if(selected instanceof ColonePhy )
				{
					ColonePhy selected1 = (ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneStatsOneVar )
				{
					ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ConservationOfMomentum.ColonePhy )
				{
					ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
				{
					DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ReflectionOfLight.ColonePhy )
				{
					ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneMatrixElement )
				{
					ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof MyTextView )
				{
					// Because isNumber accepts the word "Infinity", a text such as "=Infinity"
					// passes the test and writes positive infinity into the column.
					MyTextView selected1 = (MyTextView  ) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
				else if(selected instanceof MyEditText )
				{
					// Exponent forms work here too: "1e-3" writes 0.001.
					MyEditText selected1 = (MyEditText  ) selected ;
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy o1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
			}
					else if(o instanceof DopplerEffectInWaveMotion.ColonePhy )
			{
				// The destination is a Doppler column; its source table matches the other column
				// destinations.
				if(selected instanceof ColonePhy )
				{
					ColonePhy selected1 = (ColonePhy) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneStatsOneVar )
				{
					ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ConservationOfMomentum.ColonePhy )
				{
					ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
				{
					DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ReflectionOfLight.ColonePhy )
				{
					ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneMatrixElement )
				{
					ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof MyTextView )
				{
					// parseDouble uses only a dot as decimal separator, so "d = 1,5" is rejected
					// with the toast even though it reads as a number in some locales.
					MyTextView selected1 = (MyTextView  ) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
				else if(selected instanceof MyEditText )
				{
					// Surrounding spaces are trimmed by the parser, so "  7  " writes 7.0.
					MyEditText selected1 = (MyEditText  ) selected ;
					DopplerEffectInWaveMotion.ColonePhy o1 = (DopplerEffectInWaveMotion.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
			}
					else if(o instanceof ReflectionOfLight.ColonePhy )
			{
				// The destination is a reflection column. Angle values copied in arrive as plain
				// doubles; no unit conversion happens on the way.
				if(selected instanceof ColonePhy )
				{
					ColonePhy selected1 = (ColonePhy) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneStatsOneVar )
				{
					ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ConservationOfMomentum.ColonePhy )
				{
					ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
				{
					DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
				{
					DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ReflectionOfLight.ColonePhy )
				{
					ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof ColoneMatrixElement )
				{
					ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					o1.setVariable(selected1.getVariable());
					selected1.valueView.setBackgroundColor(selectedColor) ;
				}
				else if(selected instanceof MyTextView )
				{
					// Whatever comes before the first "=" is dropped, so "n = 1.33" and "1.33"
					// both write 1.33.
					MyTextView selected1 = (MyTextView  ) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
				else if(selected instanceof MyEditText )
				{
					// A unit sign makes the text unparseable: "45°" is rejected and the toast
					// appears.
					MyEditText selected1 = (MyEditText  ) selected ;
					ReflectionOfLight.ColonePhy o1 = (ReflectionOfLight.ColonePhy ) o;
					CharSequence text = selected1.getText() ;
					String input = new StringBuilder(text.length()).append(text).toString();
					if(input.contains("=")){
						input = input.substring(input.indexOf("=")+1,input.length());
					}
					if(isNumber(input)){
						o1.setVariable(Double.parseDouble(input));
						selected1.setBackgroundColor(selectedColor) ;
					}
					else
					{
						selected1.setBackgroundColor(selectedColor) ;
						selecting = false ;
						Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
					}
				}
			}
				
				else if(o instanceof ColoneMatrixElement )
				{
					// Matrix element destinations accept the same ten source types as the column
					// destinations.
					if(selected instanceof ColonePhy )
					{
						ColonePhy selected1 = (ColonePhy) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ColoneStatsOneVar )
					{
						ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ConservationOfMomentum.ColonePhy )
					{
						ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
					{
						DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
					{
						DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
					{
						DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ReflectionOfLight.ColonePhy )
					{
						ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ColoneMatrixElement )
					{
						// Copying one matrix cell into another passes the double unchanged.
						// Touching the same cell twice writes its value onto itself.
						ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof MyTextView )
					{
						// Example: the text "a11=2.50" keeps "2.50" and writes 2.5.
						MyTextView selected1 = (MyTextView  ) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
					else if(selected instanceof MyEditText )
					{
						// A leading plus sign is accepted by the parser, so "+3" writes 3.0.
						MyEditText selected1 = (MyEditText  ) selected ;
						ColoneMatrixElement o1 = (ColoneMatrixElement ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
				}
				else if(o instanceof Colone2ndDegEquation )
				{
					// Equation-coefficient destinations take values only from text views and edit
					// fields. A column or matrix source touched first falls through with nothing
					// copied, and the selection still ends below.
					if(selected instanceof MyTextView )
					{
						MyTextView selected1 = (MyTextView  ) selected ;
						Colone2ndDegEquation o1 = (Colone2ndDegEquation ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						// Example: "b = -2" keeps " -2" and writes -2.0 into the coefficient.
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
					else if(selected instanceof MyEditText )
					{
						// Edit-field source for a second-degree coefficient; the parse rules are
						// those used for text views above.
						MyEditText selected1 = (MyEditText  ) selected ;
						Colone2ndDegEquation o1 = (Colone2ndDegEquation ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
				}
				else if(o instanceof Colone3rdDegEquation )
				{
					// Third-degree coefficient holders follow the same text-only rule as the
					// second-degree holder.
					if(selected instanceof MyTextView )
					{
						MyTextView selected1 = (MyTextView  ) selected ;
						Colone3rdDegEquation o1 = (Colone3rdDegEquation ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						// Example: "d=1.0E-6" writes 0.000001.
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
					else if(selected instanceof MyEditText )
					{
						MyEditText selected1 = (MyEditText  ) selected ;
						Colone3rdDegEquation o1 = (Colone3rdDegEquation ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
				}
				else if(o instanceof ColoneStatsOneVar )
				{
					// Statistics destinations accept the same ten source types as the matrix
					// destinations, so a computed column or matrix value can be dropped into a
					// statistics holder.
					if(selected instanceof ColonePhy )
					{
						ColonePhy selected1 = (ColonePhy) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ColoneStatsOneVar )
					{
						ColoneStatsOneVar selected1 = (ColoneStatsOneVar) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ConservationOfMomentum.ColonePhy )
					{
						ConservationOfMomentum.ColonePhy selected1 = (ConservationOfMomentum.ColonePhy) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy )
					{
						DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy )
					{
						DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy selected1 = (DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof DopplerEffectInWaveMotion.ColonePhy )
					{
						DopplerEffectInWaveMotion.ColonePhy selected1 = (DopplerEffectInWaveMotion.ColonePhy) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ReflectionOfLight.ColonePhy )
					{
						ReflectionOfLight.ColonePhy selected1 = (ReflectionOfLight.ColonePhy) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof ColoneMatrixElement )
					{
						ColoneMatrixElement selected1 = (ColoneMatrixElement) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						o1.setVariable(selected1.getVariable());
						selected1.valueView.setBackgroundColor(selectedColor) ;
					}
					else if(selected instanceof MyTextView )
					{
						// Example: a text "x = 4.75" writes 4.75 into the statistics holder.
						MyTextView selected1 = (MyTextView  ) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
					else if(selected instanceof MyEditText )
					{
						MyEditText selected1 = (MyEditText  ) selected ;
						ColoneStatsOneVar o1 = (ColoneStatsOneVar ) o;
						CharSequence text = selected1.getText() ;
						String input = new StringBuilder(text.length()).append(text).toString();
						if(input.contains("=")){
							input = input.substring(input.indexOf("=")+1,input.length());
						}
						if(isNumber(input)){
							o1.setVariable(Double.parseDouble(input));
							selected1.setBackgroundColor(selectedColor) ;
						}
						else
						{
							selected1.setBackgroundColor(selectedColor) ;
							selecting = false ;
							Toast.makeText(this,"The value in is not a number!",Toast.LENGTH_SHORT ).show();
						}
					}
				}
			// Ends the selection after every second touch, whether the value was copied, rejected,
			// or no branch matched. The next touch starts a new selection. The resets inside the
			// rejection branches above set the same state earlier.
			selecting = false ;
		}
		
	}

    /**
     * Handles a label picked in the list. In two-pane mode it replaces the screen in one pane with
     * a new instance of the screen whose branch label equals the picked text. Otherwise it starts
     * the detail activity with the label under "item_id". Labels are compared with equals, so
     * case, punctuation and trailing spaces must match the list exactly, and an unmatched label
     * changes nothing in two-pane mode.
     */
    @Override
    public void onFormulaSelected(String formula) {

        if (twoPane ) {
        	int containerToUse ;
        	// Radio button radio0 sends the screen to the first pane; otherwise it goes to the
        	// second. Example: open the momentum screen with radio0 checked, change the radio
        	// selection and open the Doppler screen. Both stay visible, and values can be copied
        	// between them by touch.
        	if(((RadioButton)findViewById(R.id.radio0)).isChecked()) 
        		containerToUse = R.id.formula_detail_container;
        	else
            	containerToUse = R.id.formula_detail_container2;

            // The one-page document screens come first. Each branch builds its own transaction, so
            // only the pane chosen above changes.
            if (formula.equals("1 PAGE CHEMISTRY DOC")) {
                // A fresh transaction per selection. replace removes whatever fragment the chosen
                // pane held and adds the new one, leaving the other pane alone.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WebViewFragmentCHE yourfragment = new WebViewFragmentCHE();
                xact.replace(containerToUse, yourfragment);

                // commit schedules the change rather than applying it at once. Calling it after
                // the activity has saved its instance state throws IllegalStateException.
                xact.commit();
            } else if (formula.equals("1 PAGE ELEMENTS AND THE PERIODIC TABLE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WebViewFragmentTP yourfragment = new WebViewFragmentTP();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("1 PAGE MATH DOC")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WebViewFragmentMATH yourfragment = new WebViewFragmentMATH();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("1 PAGE PROBABILITY AND STATISTICS DOC")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WebViewFragmentPROB yourfragment = new WebViewFragmentPROB();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("1 PAGE PHYSICS DOC")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WebViewFragmentPHY yourfragment = new WebViewFragmentPHY();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("CONVERSION-ENERGY")) {
                // The unit conversion screens are matched by their "CONVERSION-" labels. More of
                // them appear further down the chain, and order does not matter as long as their
                // labels differ.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionEnergy yourfragment = new ConversionEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("CONVERSION-MASS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionMass yourfragment = new ConversionMass();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("CONVERSION-VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionVolume yourfragment = new ConversionVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("CONVERSION-AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionArea yourfragment = new ConversionArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("CONVERSION-LENGTH")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionLength yourfragment = new ConversionLength();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("SCIENTIFIC CALCULATOR")) {
                // Each selection creates a new calculator fragment, and the replaced instance is
                // removed without a back stack entry, so anything entered in the previous one is
                // gone.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ScientificCalc yourfragment = new ScientificCalc();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("PHYSICAL CONSTANTS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PhysicalConstants yourfragment = new PhysicalConstants();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
            } else if (formula.equals("MATHEMATICAL CONSTANTS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MathematicalConstants yourfragment = new MathematicalConstants();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
				
			}else if (formula.equals("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(\u0394d,\u0394t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                DistanceInUniformlyAcceleratedMotionFuncu0394du0394t yourfragment = new DistanceInUniformlyAcceleratedMotionFuncu0394du0394t();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(d,t)")) {
                // The Func(d,t) variant has a separate label and class; its nested column type
                // also takes part in the touch copy.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                DistanceInUniformlyAcceleratedMotionFuncdt yourfragment = new DistanceInUniformlyAcceleratedMotionFuncdt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONSERVATION OF MOMENTUM")) {
                // ConservationOfMomentum declares its own nested column type, which onValueTouched
                // handles, so its values can be copied to and from other panes.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConservationOfMomentum yourfragment = new ConservationOfMomentum();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("DOPPLER EFFECT IN WAVE MOTION")) {
                // The Doppler screen's nested column type is likewise handled by the touch copy.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                DopplerEffectInWaveMotion yourfragment = new DopplerEffectInWaveMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REFLECTION OF LIGHT")) {
                // The reflection screen is the last screen in this chain whose nested column type
                // onValueTouched knows by name.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ReflectionOfLight yourfragment = new ReflectionOfLight();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OHM'S LAW")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OhmsLaw yourfragment = new OhmsLaw();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CURRENT")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricCurrent yourfragment = new ElectricCurrent();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC RESISTANCE ")) {
                // The label for this branch ends in a space, "ELECTRIC RESISTANCE ", so the list
                // text must carry that trailing space too.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricResistance yourfragment = new ElectricResistance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC RESISTANCES (SERIES)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricResistancesSeries yourfragment = new ElectricResistancesSeries();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC RESISTANCES (PARALLEL)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricResistancesParallel yourfragment = new ElectricResistancesParallel();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CAPACITANCES (PARALLEL)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricCapacitancesParallel yourfragment = new ElectricCapacitancesParallel();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CAPACITANCES (SERIES)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricCapacitancesSeries yourfragment = new ElectricCapacitancesSeries();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL POTENTIAL V IN DC CIRCUIT")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalPotentialVInDcCircuit yourfragment = new ElectricalPotentialVInDcCircuit();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL POWER IN DC CIRCUIT Func(I,V)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                // The Func(I,V) and Func(I,R) power screens have distinct labels and classes; the
                // text in parentheses alone decides which one opens.
                ElectricalPowerInDcCircuitFunciv yourfragment = new ElectricalPowerInDcCircuitFunciv();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL POWER IN DC CIRCUIT Func(I,R)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalPowerInDcCircuitFuncir yourfragment = new ElectricalPowerInDcCircuitFuncir();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL WORK (HEAT) Func(I,V,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalWorkHeatFuncivt yourfragment = new ElectricalWorkHeatFuncivt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL WORK (HEAT) Func(I,R,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalWorkHeatFuncirt yourfragment = new ElectricalWorkHeatFuncirt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL WORK (HEAT) Func(P,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalWorkHeatFuncpt yourfragment = new ElectricalWorkHeatFuncpt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL CONDUCTANCE Func(R)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalConductanceFuncr yourfragment = new ElectricalConductanceFuncr();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL CONDUCTANCE Func(I,V)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalConductanceFunciv yourfragment = new ElectricalConductanceFunciv();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WHEATSTONE BRIDGE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WheatstoneBridge yourfragment = new WheatstoneBridge();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL POTENTIAL V (AC) Func(\u03c9,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalPotentialVAcFuncu03c9t yourfragment = new ElectricalPotentialVAcFuncu03c9t();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL CURRENT I (AC) Func(\u03c9,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalCurrentIAcFuncu03c9t yourfragment = new ElectricalCurrentIAcFuncu03c9t();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL POTENTIAL V (AC) Func(f,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalPotentialVAcFuncft yourfragment = new ElectricalPotentialVAcFuncft();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRICAL CURRENT I (AC) Func(f,t)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricalCurrentIAcFuncft yourfragment = new ElectricalCurrentIAcFuncft();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC POTENTIAL EFFECTIVE VALUE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricPotentialEffectiveValue yourfragment = new ElectricPotentialEffectiveValue();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CURRENT EFFECTIVE VALUE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricCurrentEffectiveValue yourfragment = new ElectricCurrentEffectiveValue();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC POWER (AC) Func(V,I)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricPowerAcFuncvi yourfragment = new ElectricPowerAcFuncvi();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC POWER (AC) Func(V0,I0)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricPowerAcFuncv0i0 yourfragment = new ElectricPowerAcFuncv0i0();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC TRANSFORMER (CURRENT-VOLTAGE RELATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricTransformerCurrentvoltageRelation yourfragment = new ElectricTransformerCurrentvoltageRelation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC TRANSFORMER (Nber Of Loops-VOLTAGE RELATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricTransformerNberOfLoopsvoltageRelation yourfragment = new ElectricTransformerNberOfLoopsvoltageRelation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC REACTANCE Func(\u03c9,L) (PURE INDUCTANCE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricReactanceFuncu03c9lPureInductance yourfragment = new ElectricReactanceFuncu03c9lPureInductance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC REACTANCE Func(f,L) (PURE INDUCTANCE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricReactanceFuncflPureInductance yourfragment = new ElectricReactanceFuncflPureInductance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC REACTANCE Func(\u03c9,C) (PURE CAPACITANCE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricReactanceFuncu03c9cPureCapacitance yourfragment = new ElectricReactanceFuncu03c9cPureCapacitance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC REACTANCE Func(f,C) (PURE CAPACITANCE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricReactanceFuncfcPureCapacitance yourfragment = new ElectricReactanceFuncfcPureCapacitance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC IMPEDANCE WITH PURE INDUCTANCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricImpedanceWithPureInductance yourfragment = new ElectricImpedanceWithPureInductance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC IMPEDANCE WITH PURE CAPACITANCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricImpedanceWithPureCapacitance yourfragment = new ElectricImpedanceWithPureCapacitance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC VOLTAGE WITH IMPEDANCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricVoltageWithImpedance yourfragment = new ElectricVoltageWithImpedance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC NATURAL FREQUENCY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricNaturalFrequency yourfragment = new ElectricNaturalFrequency();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("COULOMB's LAW (ELECTRIC FORCE BETWEEN 2 CHARGES)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CoulombsLawElectricForceBetween2Charges yourfragment = new CoulombsLawElectricForceBetween2Charges();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC FIELD STRENGTH (PRODUCED BY A CHARGE Q)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricFieldStrengthProducedByAChargeQ yourfragment = new ElectricFieldStrengthProducedByAChargeQ();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC VOLTAGE (PRODUCED BY A CHARGE Q)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricVoltageProducedByAChargeQ yourfragment = new ElectricVoltageProducedByAChargeQ();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC FIELD STRENGTH Func(V,d)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricFieldStrengthFuncvd yourfragment = new ElectricFieldStrengthFuncvd();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC FORCE Func(Q,E)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricForceFuncqe yourfragment = new ElectricForceFuncqe();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC WORK Func(Q,V)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricWorkFuncqv yourfragment = new ElectricWorkFuncqv();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CHARGE Func(C,V)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricChargeFunccv yourfragment = new ElectricChargeFunccv();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CAPACITANCE Func(S,d)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricCapacitanceFuncsd yourfragment = new ElectricCapacitanceFuncsd();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC CHARGE Func(S,d,V)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricChargeFuncsdv yourfragment = new ElectricChargeFuncsdv();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRIC DISPLACEMENT")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectricDisplacement yourfragment = new ElectricDisplacement();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ACCUMULATED POTENTIAL ENERGY OF A CHARGE Q ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AccumulatedPotentialEnergyOfAChargeQ yourfragment = new AccumulatedPotentialEnergyOfAChargeQ();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ACCUMULATED POTENTIAL ENERGY OF A CAPACITOR ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AccumulatedPotentialEnergyOfACapacitor yourfragment = new AccumulatedPotentialEnergyOfACapacitor();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ACCUMULATED POTENTIAL ENERGY OF A COIL")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AccumulatedPotentialEnergyOfACoil yourfragment = new AccumulatedPotentialEnergyOfACoil();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ISOLATED SPHERE CAPACITANCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                IsolatedSphereCapacitance yourfragment = new IsolatedSphereCapacitance();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INTENSITY INDUCTED BY A LONG STRAIGHT WIRE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticIntensityInductedByALongStraightWire yourfragment = new MagneticIntensityInductedByALongStraightWire();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INDUCTION INDUCTED BY A LONG STRAIGHT WIRE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticInductionInductedByALongStraightWire yourfragment = new MagneticInductionInductedByALongStraightWire();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INTENSITY INDUCTED BY A LOOP OF WIRE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticIntensityInductedByALoopOfWire yourfragment = new MagneticIntensityInductedByALoopOfWire();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INDUCTION INDUCTED BY A LOOP OF WIRE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticInductionInductedByALoopOfWire yourfragment = new MagneticInductionInductedByALoopOfWire();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INTENSITY INDUCTED BY A SOLENOID")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticIntensityInductedByASolenoid yourfragment = new MagneticIntensityInductedByASolenoid();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INDUCTION INDUCTED BY A SOLENOID")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticInductionInductedByASolenoid yourfragment = new MagneticInductionInductedByASolenoid();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC FORCE ON AN ELECTRIC WIRE Func(B)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticForceOnAnElectricWireFuncb yourfragment = new MagneticForceOnAnElectricWireFuncb();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC FORCE ON AN ELECTRIC WIRE Func(H)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticForceOnAnElectricWireFunch yourfragment = new MagneticForceOnAnElectricWireFunch();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("LORENTZ FORCE (CHARGE Q IN A MAGNETIC FIELD)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                LorentzForceChargeQInAMagneticField yourfragment = new LorentzForceChargeQInAMagneticField();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MASS SPECTROMETRY OF A CHARGE Q")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MassSprectrometryOfAChargeQ yourfragment = new MassSprectrometryOfAChargeQ();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("FARADAY's LAW OF INDUCTION Func(N)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                FaradaysLawOfInductionFuncn yourfragment = new FaradaysLawOfInductionFuncn();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("FARADAY's LAW OF INDUCTION Func(L)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                FaradaysLawOfInductionFuncl yourfragment = new FaradaysLawOfInductionFuncl();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNETIC INDUCTION B AND MAGNETIC INTENSITY H RELATION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagneticInductionBAndMagneticIntensityHRelation yourfragment = new MagneticInductionBAndMagneticIntensityHRelation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ABSOLUTE TEMPERATURE T(\u00b0K) Funct(\u00b0C)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AbsoluteTemperatureTu00b0kFunctu00b0c yourfragment = new AbsoluteTemperatureTu00b0kFunctu00b0c();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THERMAL HEAT")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ThermalHeat yourfragment = new ThermalHeat();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THERMAL HEAT FOR MELTING")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ThermalHeatForMelting yourfragment = new ThermalHeatForMelting();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THERMAL HEAT FOR BOILING")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ThermalHeatForBoiling yourfragment = new ThermalHeatForBoiling();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONVERSION FROM cal (HEAT) TO J (WORK)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionFromCalHeatToJWork yourfragment = new ConversionFromCalHeatToJWork();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("BOYLE's LAW (T=CONSTANT)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                BoylesLawTconstant yourfragment = new BoylesLawTconstant();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CHARLES' LAW (P=CONSTANT)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CharlesLawPconstant yourfragment = new CharlesLawPconstant();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERFECT GAS FORMULA Func(Nber of moles,Rg)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PerfectGasFormulaFuncnberOfMolesrg yourfragment = new PerfectGasFormulaFuncnberOfMolesrg();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERFECT GAS FORMULA Func(Nber of molecules,k)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PerfectGasFormulaFuncnberOfMoleculesk yourfragment = new PerfectGasFormulaFuncnberOfMoleculesk();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KINETIC ENERGY (AVERAGE) OF PARTICULES IN IDEAL GAS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KineticEnergyAverageOfParticulesInIdealGas yourfragment = new KineticEnergyAverageOfParticulesInIdealGas();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPEED OF PARTICLES (AVERAGE) IN IDEAL GAS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpeedOfParticlesAverageInIdealGas yourfragment = new SpeedOfParticlesAverageInIdealGas();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("INTERNAL ENERGY OF AN IDEAL GAS ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                InternalEnergyOfAnIdealGas yourfragment = new InternalEnergyOfAnIdealGas();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PRESSURE IN AN IDEAL GAS Func(Vol,mass,velocity)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PressureInAnIdealGasFuncvolmassvelocity yourfragment = new PressureInAnIdealGasFuncvolmassvelocity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PRESSURE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                Pressure yourfragment = new Pressure();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("TEMPERATURE IN AN IDEAL GAS Func(mass,velocity)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TemperatureInAnIdealGasFuncmassvelocity yourfragment = new TemperatureInAnIdealGasFuncmassvelocity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("LINEAR EXPANSIVITY Funct(\u0394T)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                LinearExpansivityFunctu0394t yourfragment = new LinearExpansivityFunctu0394t();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SUPERFICIAL EXPANSIVITY Funct(\u0394T) (GOOD APPROXIMATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SuperficialExpansivityFunctu0394tGoodApproximation yourfragment = new SuperficialExpansivityFunctu0394tGoodApproximation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CUBIC EXPANSIVITY Funct(\u0394T) (GOOD APPROXIMATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CubicExpansivityFunctu0394tGoodApproximation yourfragment = new CubicExpansivityFunctu0394tGoodApproximation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("RADIOACTIVE DECAY Func(T)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RadioactiveDecayFunct yourfragment = new RadioactiveDecayFunct();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("RADIOACTIVE DECAY Func(\u03b3)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RadioactiveDecayFuncu03b3 yourfragment = new RadioactiveDecayFuncu03b3();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MASS ENERGY RELATION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MassEnergyRelation yourfragment = new MassEnergyRelation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("STEFAN's LAW (BLACK BODY RADIATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                StefansLawBlackBodyRadiation yourfragment = new StefansLawBlackBodyRadiation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAXWELL DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MaxwellDistribution yourfragment = new MaxwellDistribution();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MEAN FREE PATH (PARTICLES IN A FLUID)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MeanFreePathParticlesInAFluid yourfragment = new MeanFreePathParticlesInAFluid();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("VISCOSITY (DYNAMIC VISCOSITY)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ViscosityDynamicViscosity yourfragment = new ViscosityDynamicViscosity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSMOTIC PRESSURE Func(n,V) (PERFECT GAS APPROXIMATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OsmoticPressureFuncnvPerfectGasApproximation yourfragment = new OsmoticPressureFuncnvPerfectGasApproximation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSMOTIC PRESSURE Func(c) (PERFECT GAS APPROXIMATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OsmoticPressureFunccPerfectGasApproximation yourfragment = new OsmoticPressureFunccPerfectGasApproximation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ENTROPY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                Entropy yourfragment = new Entropy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ARCHIMEDES's PRINCIPLE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ArchimedessPrinciple yourfragment = new ArchimedessPrinciple();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOLAR THERMAL CAPACITY Func(n,Q,T)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MolarThermalCapacityFuncnqt yourfragment = new MolarThermalCapacityFuncnqt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPECIFIC HEAT")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpecificHeat yourfragment = new SpecificHeat();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("RADIOACTIVITY- gamma T relation")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RadioactivityGammaTRelation yourfragment = new RadioactivityGammaTRelation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPEED VARIATION IN UNIFORMLY ACCELERATED MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpeedVariationInUniformlyAcceleratedMotion yourfragment = new SpeedVariationInUniformlyAcceleratedMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPEED IN UNIFORMLY ACCELERATED MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpeedInUniformlyAcceleratedMotion yourfragment = new SpeedInUniformlyAcceleratedMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MEAN ACCELERATION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MeanAcceleration yourfragment = new MeanAcceleration();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MEAN SPEED")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MeanSpeed yourfragment = new MeanSpeed();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("NEWTON's SECOND LAW OF MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                NewtonsSecondLawOfMotion yourfragment = new NewtonsSecondLawOfMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERIOD Func(r,v) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PeriodFuncrvInUniformCircularMotion yourfragment = new PeriodFuncrvInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERIOD Func(\u03c9) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PeriodFuncu03c9InUniformCircularMotion yourfragment = new PeriodFuncu03c9InUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERIOD Func(f) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PeriodFuncfInUniformCircularMotion yourfragment = new PeriodFuncfInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ANGULAR VELOCITY Func(T) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AngularVelocityFunctInUniformCircularMotion yourfragment = new AngularVelocityFunctInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ANGULAR VELOCITY Func(f) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AngularVelocityFuncfInUniformCircularMotion yourfragment = new AngularVelocityFuncfInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ANGULAR VELOCITY Func(v,r) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AngularVelocityFuncvrInUniformCircularMotion yourfragment = new AngularVelocityFuncvrInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPEED AT A POINT IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpeedAtAPointInUniformCircularMotion yourfragment = new SpeedAtAPointInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CENTRIPETAL FORCE Func(r,\u03c9) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CentripetalForceFuncru03c9InUniformCircularMotion yourfragment = new CentripetalForceFuncru03c9InUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CENTRIPETAL FORCE Func(r,v) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CentripetalForceFuncrvInUniformCircularMotion yourfragment = new CentripetalForceFuncrvInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CENTRIPETAL ACCELERATION Func(r,v) IN UNIFORM CIRCULAR MOTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CentripetalAccelerationFuncrvInUniformCircularMotion yourfragment = new CentripetalAccelerationFuncrvInUniformCircularMotion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HARMONIC OSCILLATION x=Func(\u03c9,t) (SIMPLE) ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HarmonicOscillationXfuncu03c9tSimple yourfragment = new HarmonicOscillationXfuncu03c9tSimple();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HARMONIC OSCILLATION a=Func(\u03c9,x) (SIMPLE) ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HarmonicOscillationAfuncu03c9xSimple yourfragment = new HarmonicOscillationAfuncu03c9xSimple();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HOOKE's LAW")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HookesLaw yourfragment = new HookesLaw();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSCILLATION OF A SPRING ")) {
                // "OSCILLATION OF A SPRING " and "OSCILLATION PERIOD OF A SPRING " both end in a
                // space, while the pendulum labels do not.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OscillationOfASpring yourfragment = new OscillationOfASpring();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSCILLATION OF A PENDULUM")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OscillationOfAPendulum yourfragment = new OscillationOfAPendulum();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSCILLATION PERIOD OF A SPRING ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OscillationPeriodOfASpring yourfragment = new OscillationPeriodOfASpring();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSCILLATION PERIOD OF A PENDULUM")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                OscillationPeriodOfAPendulum yourfragment = new OscillationPeriodOfAPendulum();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POTENTIAL ENERGY (GRAVITATIONAL)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PotentialEnergyGravitational yourfragment = new PotentialEnergyGravitational();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POTENTIAL ENERGY (ELASTIC)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PotentialEnergyElastic yourfragment = new PotentialEnergyElastic();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POTENTIAL ENERGY (TORSION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PotentialEnergyTorsion yourfragment = new PotentialEnergyTorsion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KINETIC ENERGY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KineticEnergy yourfragment = new KineticEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KINETIC ENERGY (ROTATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KineticEnergyRotation yourfragment = new KineticEnergyRotation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("TOTAL ENERGY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TotalEnergy yourfragment = new TotalEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("FRICTION COEFFICIENT AND FORCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                FrictionCoefficientAndForce yourfragment = new FrictionCoefficientAndForce();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WORK (MECHANICAL)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WorkMechanical yourfragment = new WorkMechanical();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KEPLER's LAW FOR EARTH (SATELLITE PERIOD)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KeplersLawForEarthSatellitePeriod yourfragment = new KeplersLawForEarthSatellitePeriod();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KEPLER's LAW FOR ANY PLANET OR STAR (SATELLITE PERIOD)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KeplersLawForAnyPlanetOrStarSatellitePeriod yourfragment = new KeplersLawForAnyPlanetOrStarSatellitePeriod();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GRAVITATIONAL ATTRACTION (EARTH)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                GravitationalAttractionEarth yourfragment = new GravitationalAttractionEarth();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GRAVITATIONAL ATTRACTION (PLANETS OR STARS)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                GravitationalAttractionPlanetsOrStars yourfragment = new GravitationalAttractionPlanetsOrStars();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POTENTIAL ENERGY (PLANETS OR STARS)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PotentialEnergyPlanetsOrStars yourfragment = new PotentialEnergyPlanetsOrStars();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POTENTIAL ENERGY (EARTH)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PotentialEnergyEarth yourfragment = new PotentialEnergyEarth();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KINETIC ENERGY (PLANETS OR STARS)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KineticEnergyPlanetsOrStars yourfragment = new KineticEnergyPlanetsOrStars();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF A THIN ROD (AXIS AT THE CENTER)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfAThinRodAxisAtTheCenter yourfragment = new MomentOfInertiaOfAThinRodAxisAtTheCenter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF A THIN ROD (AXIS AT THE END)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfAThinRodAxisAtTheEnd yourfragment = new MomentOfInertiaOfAThinRodAxisAtTheEnd();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF A THIN DISC (AXIS AT THE CENTER)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfAThinDiscAxisAtTheCenter yourfragment = new MomentOfInertiaOfAThinDiscAxisAtTheCenter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF A THIN RING OR TUBE (AXIS AT THE CENTER)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter yourfragment = new MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF SOLID SPHERE ")) {
                // The solid and empty sphere labels end in a space, while the thin rod, disc and
                // ring labels do not.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfSolidSphere yourfragment = new MomentOfInertiaOfSolidSphere();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF EMPTY SPHERE ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfEmptySphere yourfragment = new MomentOfInertiaOfEmptySphere();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENT OF INERTIA OF A SMALL MASS ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentOfInertiaOfASmallMass yourfragment = new MomentOfInertiaOfASmallMass();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ANGULAR MOMENTUM")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AngularMomentum yourfragment = new AngularMomentum();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("TOTAL KINETIC ENERGY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TotalKineticEnergy yourfragment = new TotalKineticEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("TORQUE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                Torque yourfragment = new Torque();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOMENTUM (LINEAR)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MomentumLinear yourfragment = new MomentumLinear();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POWER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                Power yourfragment = new Power();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ESCAPE VELOCITY FROM EARTH")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EscapeVelocityFromEarth yourfragment = new EscapeVelocityFromEarth();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ESCAPE VELOCITY FROM ANY PLANET")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EscapeVelocityFromAnyPlanet yourfragment = new EscapeVelocityFromAnyPlanet();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POISSON RATIO ")) {
                // The Poisson ratio label ends in a space.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PoissonRatio yourfragment = new PoissonRatio();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROJECTILE (TIME TO REACH MAXIMUM HEIGHT)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ProjectileTimeToReachMaximumHeight yourfragment = new ProjectileTimeToReachMaximumHeight();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROJECTILE (MAXIMUM HEIGHT)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ProjectileMaximumHeight yourfragment = new ProjectileMaximumHeight();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROJECTILE (HORIZONTAL RANGE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ProjectileHorizontalRange yourfragment = new ProjectileHorizontalRange();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THEORY OF RELATIVITY (MASS OF A MOVING OBJECT)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TheoryOfRelativityMassOfAMovingObject yourfragment = new TheoryOfRelativityMassOfAMovingObject();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THEORY OF RELATIVITY (AT REST LENGTH SEEN WHEN TRAVELING AT v)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV yourfragment = new TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THEORY OF RELATIVITY (TIME CONTRACTION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TheoryOfRelativityTimeContraction yourfragment = new TheoryOfRelativityTimeContraction();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("YOUNG MODULUS Func(\u03c3,l)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                YoungModulusFuncu03c3l yourfragment = new YoungModulusFuncu03c3l();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("YOUNG MODULUS Func(F,A,l)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                YoungModulusFuncfal yourfragment = new YoungModulusFuncfal();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("FOCAL LENGTH")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                FocalLength yourfragment = new FocalLength();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("POWER OF A LENS OR MIRROR")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PowerOfALensOrMirror yourfragment = new PowerOfALensOrMirror();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MICROSCOPE RESOLUTION ")) {
                // The microscope label ends in a space.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MicroscopeResolution yourfragment = new MicroscopeResolution();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MAGNIFYING POWER OF A MAGNIFYING GLASS (APPROXIMATION)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MagnifyingPowerOfAMagnifyingGlassApproximation yourfragment = new MagnifyingPowerOfAMagnifyingGlassApproximation();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WAVE VELOCITY Funct(\u03bb,T)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WaveVelocityFunctu03bbt yourfragment = new WaveVelocityFunctu03bbt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WAVE VELOCITY Funct(\u03bb,f)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WaveVelocityFunctu03bbf yourfragment = new WaveVelocityFunctu03bbf();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROGRESSIVE WAVE y-displacement of a point Funct(T)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ProgressiveWaveYdisplacementOfAPointFunctt yourfragment = new ProgressiveWaveYdisplacementOfAPointFunctt();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("VELOCITY OF A WAVE ON A STRING")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                VelocityOfAWaveOnAString yourfragment = new VelocityOfAWaveOnAString();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WAVE INTERFERENCE (NULL AMPLITUDE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WaveInterferenceNullAmplitude yourfragment = new WaveInterferenceNullAmplitude();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WAVE INTERFERENCE (MAXIMAL AMPLITUDE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WaveInterferenceMaximalAmplitude yourfragment = new WaveInterferenceMaximalAmplitude();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("STATIONARY WAVE WITH SAME ENDING")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                StationaryWaveWithSameEnding yourfragment = new StationaryWaveWithSameEnding();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("STATIONARY WAVE WITH DIFFERENT ENDING")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                StationaryWaveWithDifferentEnding yourfragment = new StationaryWaveWithDifferentEnding();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REFRACTION INDEX (SNELL LAW GENERAL FORMULA)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RefractionIndexSnellLawGeneralFormula yourfragment = new RefractionIndexSnellLawGeneralFormula();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REFRACTION INDEX (AIR-MEDIUM)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RefractionIndexAirmedium yourfragment = new RefractionIndexAirmedium();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REFRACTION INDEX WITH CRITICAL ANGLE ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RefractionIndexWithCriticalAngle yourfragment = new RefractionIndexWithCriticalAngle();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REFRACTION INDEX Func(light speed)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RefractionIndexFunclightSpeed yourfragment = new RefractionIndexFunclightSpeed();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REFRACTION INDEX Func(wavelength)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RefractionIndexFuncwavelength yourfragment = new RefractionIndexFuncwavelength();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPEED OF SOUND (Any medium)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpeedOfSoundAnyMedium yourfragment = new SpeedOfSoundAnyMedium();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPEED OF SOUND (APPROXIMATION IN AIR)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpeedOfSoundApproximationInAir yourfragment = new SpeedOfSoundApproximationInAir();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("DE BROGLIE WAVE (ASSOCIATED WITH A PARTICLE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                DeBroglieWaveAssociatedWithAParticle yourfragment = new DeBroglieWaveAssociatedWithAParticle();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRON EXTRACTION BY A PHOTON")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectronExtractionByAPhoton yourfragment = new ElectronExtractionByAPhoton();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("EMISSION OF A PHOTON BY AN ELECTRON")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EmissionOfAPhotonByAnElectron yourfragment = new EmissionOfAPhotonByAnElectron();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("LIGHT WAVELENGTH ")) {
                // The light wavelength label ends in a space.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                LightWavelength yourfragment = new LightWavelength();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ENERGY OF A PHOTON")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EnergyOfAPhoton yourfragment = new EnergyOfAPhoton();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("LAMBERT's LAW (ABSORPTION OF A RADIATION THROUGH A MEDIUM)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                LambertsLawAbsorptionOfARadiationThroughAMedium yourfragment = new LambertsLawAbsorptionOfARadiationThroughAMedium();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MATRIX OPERATIONS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MatrixOperations yourfragment = new MatrixOperations();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONVERSION DEGREES-RADIANS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionDegreesradians yourfragment = new ConversionDegreesradians();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("STATISTICS & GRAPHS-ONE VARIABLE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                StatsOneVar yourfragment = new StatsOneVar();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("STATISTICS & GRAPHS-TWO VARIABLES")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                StatsTwoVar yourfragment = new StatsTwoVar();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROBABILITY-X2 DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                X2DistributionActivity yourfragment = new X2DistributionActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROBABILITY-t DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TdistibutionActivity yourfragment = new TdistibutionActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROBABILITY-STANDARD NORMAL DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                StandardNormalCurveActivity yourfragment = new StandardNormalCurveActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROBABILITY-POISSON DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PoissonDistributionActivity yourfragment = new PoissonDistributionActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("INTEGRATION (SINGLE VARIABLE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                IntegrationActivity yourfragment = new IntegrationActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROBABILITY-HYPERGEOMETRIC DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HypergeomDistributionActivity yourfragment = new HypergeomDistributionActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("EQUATION RESOLUTION (BISECTION & NEWTON)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AnyEqResolutionMainActivity yourfragment = new AnyEqResolutionMainActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("3rd DEGREE EQUATION RESOLUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ThirdDegEqResolutionMainActivity yourfragment = new ThirdDegEqResolutionMainActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("2nd DEGREE EQUATION RESOLUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SecondDegEqResolutionMainActivity yourfragment = new SecondDegEqResolutionMainActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PROBABILITY-BINOMIAL DISTRIBUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                BinomialDistributionActivity yourfragment = new BinomialDistributionActivity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SYSTEM EQUATIONS RESOLUTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ResolSysEquations yourfragment = new ResolSysEquations();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-RECTANGLE PERIMETER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RectanglePerimeter yourfragment = new RectanglePerimeter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-RECTANGLE AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RectangleArea yourfragment = new RectangleArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-TRIANGLE PERIMETER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TrianglePerimeter yourfragment = new TrianglePerimeter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-TRIANGLE AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TriangleArea yourfragment = new TriangleArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-PARALLELOGRAM PERIMETER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ParallelogramPerimeter yourfragment = new ParallelogramPerimeter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-PARALLELOGRAM AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ParallelogramArea yourfragment = new ParallelogramArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-TRAPEZOID PERIMETER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TrapezoidPerimeter yourfragment = new TrapezoidPerimeter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-TRAPEZOID AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TrapezoidArea yourfragment = new TrapezoidArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CIRCLE PERIMETER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CirclePerimeter yourfragment = new CirclePerimeter();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CIRCLE AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CircleArea yourfragment = new CircleArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CIRCLE SECTOR LENGTH")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CircleSectorLength yourfragment = new CircleSectorLength();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CIRCLE SECTOR AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CircleSectorArea yourfragment = new CircleSectorArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-ELLIPSE AREA")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EllipseArea yourfragment = new EllipseArea();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RectangularParallelepipedVolume yourfragment = new RectangularParallelepipedVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-SPHERE SURFACE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SphereSurface yourfragment = new SphereSurface();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-SPHERE VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SphereVolume yourfragment = new SphereVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CYLINDER LATERAL SURFACE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CylinderLateralSurface yourfragment = new CylinderLateralSurface();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CYLINDER VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                CylinderVolume yourfragment = new CylinderVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-CONE VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConeVolume yourfragment = new ConeVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-PYRAMID VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PyramidVolume yourfragment = new PyramidVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-ELLIPSOID VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EllipsoidVolume yourfragment = new EllipsoidVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-DISTANCE BETWEEN 2 POINTS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                DistanceBetween2Points yourfragment = new DistanceBetween2Points();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-SLOPE BETWEEN 2 POINTS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SlopeBetween2Points yourfragment = new SlopeBetween2Points();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                RectangularpolarCoordinatesConversion yourfragment = new RectangularpolarCoordinatesConversion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GEOMETRY-PYTHAGOREAN THEOREM")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PythagoreanTheorem yourfragment = new PythagoreanTheorem();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SOLUTION-IONIC ATTRACTION FORCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SolutionionicAttractionForce yourfragment = new SolutionionicAttractionForce();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("pH Log Function  ")) {
                // This label ends with two spaces, "pH Log Function  ", which the list text must
                // reproduce.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PhLogFunction yourfragment = new PhLogFunction();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("pH Exp Function")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PhExpFunction yourfragment = new PhExpFunction();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("REACTION QUOTIENT")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ReactionQuotient yourfragment = new ReactionQuotient();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ACID DISSOCIATION CONSTANT (ACID-IONIZATION CONSTANT)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AcidDissociationConstantAcidionizationConstant yourfragment = new AcidDissociationConstantAcidionizationConstant();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("BASE DISSOCIATION CONSTANT ")) {
                // The base dissociation label ends in a space.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                BaseDissociationConstant yourfragment = new BaseDissociationConstant();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("LOGARITHMIC DISSOCIATION CONSTANT pK")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                LogarithmicDissociationConstantPk yourfragment = new LogarithmicDissociationConstantPk();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("pH IN STRONG ACID (TOTAL DISSOLUTION, Cacid must be in mole per l) ")) {
                // The strong-acid label ends in a space after the closing parenthesis, while the
                // strong-base label after it does not.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL yourfragment = new PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("pH IN STRONG BASE (TOTAL DISSOLUTION, Cbase must be in mole per l)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL yourfragment = new PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("DENSITY (volumetric mass density) ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                DensityVolumetricMassDensity yourfragment = new DensityVolumetricMassDensity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("TEMPERATURE CONVERSION ")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TemperatureConversion yourfragment = new TemperatureConversion();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERCENT CONCENTRATION BY MASS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PercentConcentrationByMass yourfragment = new PercentConcentrationByMass();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("PERCENT CONCENTRATION BY VOLUME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                PercentConcentrationByVolume yourfragment = new PercentConcentrationByVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("OSMOLARITY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                Osmolarity yourfragment = new Osmolarity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ACID NORMALITY ")) {
                // "ACID NORMALITY " ends in a space while "BASE NORMALITY" does not.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AcidNormality yourfragment = new AcidNormality();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("BASE NORMALITY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                BaseNormality yourfragment = new BaseNormality();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("AVOGADRO'S LAW (GASES AT CONST Temp AND Pressure)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                AvogadrosLawGasesAtConstTempAndPressure yourfragment = new AvogadrosLawGasesAtConstTempAndPressure();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GAY-LUSSAC'S LAW (AT CONSTANT VOLUME)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                GaylussacsLawAtConstantVolume yourfragment = new GaylussacsLawAtConstantVolume();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HENRY'S LAW (CONSTANT TEMPERATURE)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HenrysLawConstantTemperature yourfragment = new HenrysLawConstantTemperature();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HESS'S LAW(EXOTHERMIC REACTION IF DELTAHR inf 0)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HesssLawexothermicReactionIfDeltahrInf0 yourfragment = new HesssLawexothermicReactionIfDeltahrInf0();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THE FIRST LAW OF THERMODYNAMICS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                TheFirstLawOfThermodynamics yourfragment = new TheFirstLawOfThermodynamics();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("WORK PERFORMED (SIMPLE COMPRESSIBLE SYSTEM)")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                WorkPerformedSimpleCompressibleSystem yourfragment = new WorkPerformedSimpleCompressibleSystem();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ENTHALPY OF A HOMOGENEOUS SYSTEM")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                EnthalpyOfAHomogeneousSystem yourfragment = new EnthalpyOfAHomogeneousSystem();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HELMHOLTZ FREE ENERGY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HelmholtzFreeEnergy yourfragment = new HelmholtzFreeEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GIBBS FREE ENERGY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                GibbsFreeEnergy yourfragment = new GibbsFreeEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("THERMAL ENERGY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ThermalEnergy yourfragment = new ThermalEnergy();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MASS CONCENTRATION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MassConcentration yourfragment = new MassConcentration();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOLAR CONCENTRATION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MolarConcentration yourfragment = new MolarConcentration();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("NUMBER CONCENTRATION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                NumberConcentration yourfragment = new NumberConcentration();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOLE FRACTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MoleFraction yourfragment = new MoleFraction();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MASS FRACTION")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MassFraction yourfragment = new MassFraction();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("COMPRESSIBILITY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                Compressibility yourfragment = new Compressibility();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("HEAT CAPACITY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                HeatCapacity yourfragment = new HeatCapacity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("SPECIFIC HEAT CAPACITY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                SpecificHeatCapacity yourfragment = new SpecificHeatCapacity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("MOLAR HEAT CAPACITY")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                MolarHeatCapacity yourfragment = new MolarHeatCapacity();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("KINETIC ENERGY (AVERAGE) OF PARTICULES IN IDEAL GAS")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                KineticEnergyAverageOfParticulesInIdealGas yourfragment = new KineticEnergyAverageOfParticulesInIdealGas();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("ELECTRON EXTRACTION BY A PHOTON")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ElectronExtractionByAPhoton yourfragment = new ElectronExtractionByAPhoton();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONVERSION-FORCE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionForce yourfragment = new ConversionForce();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONVERSION-POWER")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionPower yourfragment = new ConversionPower();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONVERSION-PRESSURE")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionPressure yourfragment = new ConversionPressure();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("CONVERSION-TIME")) {
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                ConversionTime yourfragment = new ConversionTime();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}else if (formula.equals("GRAPHING-CALCULATOR")) {
                // Last branch. A two-pane label that matches none of the branches falls out of the
                // chain and leaves both panes unchanged.
                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();

                GraphingMath2D yourfragment = new GraphingMath2D();
                xact.replace(containerToUse, yourfragment);

                xact.commit();
			}

        }
        else{ // single pane: open the detail activity
            // Single pane: the detail activity receives the raw label under "item_id" and resolves
            // it itself; no lookup happens here.
            Intent detailIntent = new Intent(this, formulaDetailActivity.class);
            detailIntent.putExtra("item_id", formula);
            startActivity(detailIntent);
        }
       
    }
    
	/**
	 * Inflates the list layout. If it contains the first detail container, switches to two-pane
	 * mode: theme buttons, landscape lock, single-choice list, pane lookup and divider dragging.
	 * The column holder at the end is created in both modes.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_formula_list);

				// The presence of the detail container in the inflated layout is the only test for
				// a wide layout. Layouts without it skip this block and leave twoPane false.
				if (findViewById(R.id.formula_detail_container) != null) {
			Button b1 = (Button) findViewById(R.id.button1);
			Button b2 = (Button) findViewById(R.id.button2);
			Button b3 = (Button) findViewById(R.id.button3);
			Button b4 = (Button) findViewById(R.id.button4);
			// Theme button for tag "b". The handler reads detailContainer and detailContainer2,
			// which are assigned further down in this method; clicks come only after that. Both
			// containers need a non-null tag whenever a button is pressed, since equals is called
			// on it.
			b1.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					if(((RadioButton)findViewById(R.id.radio0)).isChecked())
					{
					// Pressing the button of the theme already shown does nothing. Otherwise both
					// tags become "b" and this button is disabled. The other three are re-enabled
					// and given the default button look, and both panes get the same background.
					if(!detailContainer.getTag().equals("b"))
					{detailContainer.setTag("b");
					detailContainer2.setTag("b");
					v.setEnabled(false);
					findViewById(R.id.button2).setEnabled(true);
					findViewById(R.id.button3).setEnabled(true);
					findViewById(R.id.button4).setEnabled(true);
					((Button)findViewById(R.id.button2)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button3)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button4)).setBackgroundResource(android.R.drawable.btn_default);
                	//Water
					detailContainer.setBackgroundResource(R.drawable.app_theme_tab_selected_color_background);
					detailContainer2.setBackgroundResource(R.drawable.app_theme_tab_selected_color_background);}
					}
					else
					{
						// Taken when radio0 is not checked: the second pane's tag is compared
						// instead. The theme buttons write both tags together, so the two checks
						// differ only when the layout gives the panes different starting tags.
						if(!detailContainer2.getTag().equals("b"))
						{
							detailContainer.setTag("b");
							detailContainer2.setTag("b");
							v.setEnabled(false);
							findViewById(R.id.button2).setEnabled(true);
							findViewById(R.id.button3).setEnabled(true);
							findViewById(R.id.button4).setEnabled(true);
							((Button)findViewById(R.id.button2)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button3)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button4)).setBackgroundResource(android.R.drawable.btn_default);
		                	//Water
							detailContainer.setBackgroundResource(R.drawable.app_theme_tab_selected_color_background);
							detailContainer2.setBackgroundResource(R.drawable.app_theme_tab_selected_color_background);
						}
					}
					}});
			// Tag "f" button, following the same pattern with buttons 1, 3 and 4 released.
			b2.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					if(((RadioButton)findViewById(R.id.radio0)).isChecked())
					{
					if(!detailContainer.getTag().equals("f"))
					{detailContainer.setTag("f");
					detailContainer2.setTag("f");
					v.setEnabled(false);
					findViewById(R.id.button1).setEnabled(true);
					findViewById(R.id.button3).setEnabled(true);
					findViewById(R.id.button4).setEnabled(true);
					((Button)findViewById(R.id.button1)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button3)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button4)).setBackgroundResource(android.R.drawable.btn_default);
                	//Fire
					detailContainer.setBackgroundResource(R.drawable.app_theme_fir_selected_color_background);
					detailContainer2.setBackgroundResource(R.drawable.app_theme_fir_selected_color_background);}
					}
					else
					{
						if(!detailContainer2.getTag().equals("f"))
						{
							detailContainer.setTag("f");
							detailContainer2.setTag("f");
							v.setEnabled(false);
							findViewById(R.id.button1).setEnabled(true);
							findViewById(R.id.button3).setEnabled(true);
							findViewById(R.id.button4).setEnabled(true);
							((Button)findViewById(R.id.button1)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button3)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button4)).setBackgroundResource(android.R.drawable.btn_default);
		                	//Fire
							detailContainer.setBackgroundResource(R.drawable.app_theme_fir_selected_color_background);
							detailContainer2.setBackgroundResource(R.drawable.app_theme_fir_selected_color_background);
						}
					}
					}});
			// Tag "e" button. After any switch the disabled button is the current theme's, so only
			// the three other themes can be pressed.
			b3.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					if(((RadioButton)findViewById(R.id.radio0)).isChecked())
					{
					if(!detailContainer.getTag().equals("e"))
					{detailContainer.setTag("e");
					detailContainer2.setTag("e");
					v.setEnabled(false);
					findViewById(R.id.button1).setEnabled(true);
					findViewById(R.id.button2).setEnabled(true);
					findViewById(R.id.button4).setEnabled(true);
					((Button)findViewById(R.id.button1)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button2)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button4)).setBackgroundResource(android.R.drawable.btn_default);
                	//Electric
					detailContainer.setBackgroundResource(R.drawable.app_theme_ele_selected_color_background);
					detailContainer2.setBackgroundResource(R.drawable.app_theme_ele_selected_color_background);}
					}
					else
					{
						if(!detailContainer2.getTag().equals("e"))
						{
							detailContainer.setTag("e");
							detailContainer2.setTag("e");
							v.setEnabled(false);
							findViewById(R.id.button1).setEnabled(true);
							findViewById(R.id.button2).setEnabled(true);
							findViewById(R.id.button4).setEnabled(true);
							((Button)findViewById(R.id.button1)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button2)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button4)).setBackgroundResource(android.R.drawable.btn_default);
		                	//Electric
							detailContainer.setBackgroundResource(R.drawable.app_theme_ele_selected_color_background);
							detailContainer2.setBackgroundResource(R.drawable.app_theme_ele_selected_color_background);
						}
					}
					}});
			// Tag "m" button. This code disables none of the four up front, so before the first
			// press every theme button is clickable. A press that matches the layout's starting
			// tag changes nothing.
			b4.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					if(((RadioButton)findViewById(R.id.radio0)).isChecked())
					{
					if(!detailContainer.getTag().equals("m"))
					{detailContainer.setTag("m");
					detailContainer2.setTag("m");
					v.setEnabled(false);
					findViewById(R.id.button1).setEnabled(true);
					findViewById(R.id.button2).setEnabled(true);
					findViewById(R.id.button3).setEnabled(true);
					((Button)findViewById(R.id.button1)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button2)).setBackgroundResource(android.R.drawable.btn_default);
					((Button)findViewById(R.id.button3)).setBackgroundResource(android.R.drawable.btn_default);
                	//Magnetic
					detailContainer.setBackgroundResource(R.drawable.app_theme_mag_selected_color_background);
					detailContainer2.setBackgroundResource(R.drawable.app_theme_mag_selected_color_background);}
					}
					else
					{
						if(!detailContainer2.getTag().equals("m"))
						{
							detailContainer.setTag("m");
							detailContainer2.setTag("m");
							v.setEnabled(false);
							findViewById(R.id.button1).setEnabled(true);
							findViewById(R.id.button2).setEnabled(true);
							findViewById(R.id.button3).setEnabled(true);
							((Button)findViewById(R.id.button1)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button2)).setBackgroundResource(android.R.drawable.btn_default);
							((Button)findViewById(R.id.button3)).setBackgroundResource(android.R.drawable.btn_default);
		                	//Magnetic
							detailContainer.setBackgroundResource(R.drawable.app_theme_mag_selected_color_background);
							detailContainer2.setBackgroundResource(R.drawable.app_theme_mag_selected_color_background);
						}
					}
					}});
			// Set before any list selection can reach onFormulaSelected.
			twoPane = true;
			// Locks two-pane mode to landscape. If the device is in portrait at this point, the
			// request can recreate the activity and run onCreate again.
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// In two-pane mode, list items should be given the
			// 'activated' state when touched.
			((formulaListFragment) getSupportFragmentManager().findFragmentById(
					R.id.formula_list)).setSingleChoiceMode(true);
			// Looked up here, after the button listeners that use these fields were installed;
			// those listeners run only on later clicks.
			detailContainer = (RelativeLayout) findViewById(R.id.formula_detail_container);
			detailContainer2 = (RelativeLayout) findViewById(R.id.formula_detail_container2);
			divider = (View)findViewById(R.id.divider);
			// Divider drag. On ACTION_DOWN the finger's offset inside the divider is stored, since
			// getX is relative to the view. On ACTION_UP the divider's left margin becomes the raw
			// screen x minus that offset, so the grabbed spot ends under the finger. Example:
			// grabbed 12 px from the divider's left edge and released at screen x 500 gives a
			// divider left margin of 488. The layout places detailContainer left of the divider
			// and detailContainer2 right of it, so both panes follow the divider.
			divider.setOnTouchListener(new OnTouchListener(){

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) { 
					case MotionEvent.ACTION_DOWN: {
						// getX is relative to the divider itself, so this is the grab offset, not
						// a screen position.
						dividerTouchX = event.getX();
						dividerTouchY = event.getY();
						break;}
					// Only the release moves the divider. Moves in between are not handled, so the
					// divider jumps to the finger's final spot.
					case MotionEvent.ACTION_UP: {
						int x;
						// getRawX is in screen coordinates, while the margin is measured inside
						// the divider's parent. The result lines up with the finger when that
						// parent begins at the screen's left edge.
						x = (int) event.getRawX() ;
						MarginLayoutParams params = (MarginLayoutParams) divider.getLayoutParams();
							
						 // Sets all four margins, so any top, right or bottom margin from the
						 // layout is replaced by zero.
						 params.setMargins((int) (x-dividerTouchX),0,0,0); //substitute parameters for left, top, right, bottom
						 // Reassigning the params requests a new layout, which moves the divider
						 // and, through the layout rules, both panes.
						 divider.setLayoutParams(params);
						break;}
				}
					// Returning true for every event, ACTION_DOWN included, keeps the divider
					// receiving the rest of the gesture. Without it, ACTION_UP would not arrive
					// here.
					return true;
				}});
			
			
		}
		
		 // Runs in both layouts, after the two-pane setup.
		 colonePhy = new ColonePhy(this) ;
		colonePhy.setColoneBackgroundColor(Color.BLUE);
	}

	/**
	 * Inflates the menu, connects the share action to a clipboard-based intent, and registers the
	 * clipboard listener on the first call only. Returns true so the menu is shown.
	 */
	@Override
    public boolean onCreateOptionsMenu (Menu menu){
		   super.onCreateOptionsMenu(menu);
		   
	      getMenuInflater().inflate(R.menu.mylist, menu);
	   

			 // Locate MenuItem with ShareActionProvider
		    shareActionProvider = (ShareActionProvider) menu.findItem(R.id.sharelink).getActionProvider();
		    

		    // The cast requires the sharelink item in the mylist menu to declare
		    // android.widget.ShareActionProvider. Another provider class throws
		    // ClassCastException, and a missing item throws NullPointerException. The share intent
		    // is built here and rebuilt whenever the clipboard changes, so text copied later
		    // reaches the shared message.
		    shareActionProvider = (ShareActionProvider) menu.findItem(R.id.sharelink).getActionProvider();
		 
		    // Set the default Share intent
		    shareActionProvider.setShareIntent(createShareIntent());
		    // The null test keeps a rebuilt menu from registering a second listener. The single
		    // listener reads the shareActionProvider field on each change, so it updates whichever
		    // provider the latest menu build stored.
		    if (clipListener == null) {
		        clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
		            @Override
		            public void onPrimaryClipChanged() {
		                // Covers a clipboard change that arrives before the field has been set.
		                if (shareActionProvider != null) shareActionProvider.setShareIntent(createShareIntent());
		            }
		        };
		        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).addPrimaryClipChangedListener(clipListener);
		    }

		    // Set event listener for sharing actions
		    shareActionProvider.setOnShareTargetSelectedListener(new OnShareTargetSelectedListener(){
				
				@Override
				public boolean onShareTargetSelected(ShareActionProvider arg0,
						Intent arg1) {

					 // Runs after the user has picked a target, by which time the intent holds
					 // the clipboard as it last changed. The warning depends only on whether a
					 // clip exists now, not on what the intent holds.
					 ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					 // An empty clipboard produces a toast asking the user to copy a value first,
					 // and the method returns true. A non-empty clipboard returns false.
					 if (!(clipboard.hasPrimaryClip())) {

					        Toast.makeText(getApplicationContext(), "Your clipboard is empty." +
					                        "\nCopy an answer or a formula value to your clipboard and try again.", Toast.LENGTH_SHORT).show();

					        return true;

					    }

					 return false;
				}
		 
		    });
		    
		    // Returning true makes the inflated menu visible.
		    return true;
		 
	   }
		
		
		 /**
		  * Releases the ad view if there is one, and unregisters the clipboard listener so the
		  * clipboard service stops calling into this finished activity. The superclass runs last.
		  */
		 @Override
		public void onDestroy(){
		  if(adView!=null) adView.destroy();
		  if(clipListener!=null) ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipListener);
		  super.onDestroy();
		}


		/**
		 * Shows one of three dialogs for the rate, settings and help items. Every item, listed or
		 * not, returns true, so the superclass is never asked to handle a menu item from this
		 * method.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()){
			// The rate message is HTML with an anchor. The dialog is shown first because the
			// message TextView exists only after show. LinkMovementMethod is then set on it so the
			// link can be tapped.
			case R.id.rate:
				
				      ((TextView) new AlertDialog.Builder(this)
				         .setIcon(android.R.drawable.ic_dialog_info)
				         .setMessage(Html.fromHtml( "<b>" +" Please take a few seconds to rate: "+"<a href=\"https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad\"> Science Formulas</a>"+ "</b>"))
				         .show()
				         .findViewById(android.R.id.message))
				         .setMovementMethod(LinkMovementMethod.getInstance());

				break;
				
				 
		    // The credits dialog sets plain text with no link handling, so the addresses in it are
		    // shown as text only.
		    case R.id.action_settings:
		    	
		    	AlertDialog.Builder alert = new AlertDialog.Builder(formulaListActivity.this);

		    	alert.setTitle("Credits");
		    	alert.setMessage("Thank you for choosing Interactive Science Formulas.\n"
		    			+ "Note that all the units are in International System of Units (SI) to avoid human errors (conversion formulas are provided).\n"
		    			+ "Some math functions uses the following libraries (see websites for copyrights):\n"
		    			+ "Jama, http://math.nist.gov/javanumerics/jama/ \n"
		    			+ "And Graphbuilder, https://01.org/graphbuilder/ \n"
		    			+ "The rest is \u00A9 EXAMPLE APPS: App website http://www.example-apps.example\n\n"
		    			+ "THIS SOFTWARE IS PROVIDED \"AS IS\" WITHOUT ANY WARRANTY OF ANY KIND.\n"
		    			+ "IF YOU FIND A BUG PLEASE REPORT IT SO I CAN FIX THAT FOR THE NEXT UPDATE.\n" );

		    	alert.create().show();
                
		    	break;
		    // The help dialog explains the touch copy handled by onValueTouched. As the last case
		    // it needs no break before the shared return.
		    case R.id.action_help:
		    	
		    	AlertDialog.Builder alert2 = new AlertDialog.Builder(formulaListActivity.this);

		    	alert2.setTitle("Help");
		    	alert2.setMessage(" For tablets you can copy values in the same formula or from a formula to another by touch, the first value will be colored gray until you touch its destination.\n" +
		    					  "You can also copy from a formula to memory (Mem 1 or Mem 2) and use them like the formula to formula copy.\n"+
		    					  "The >CLP button allows you to copy to clipboard formula values and text results like eigenvalues and statistics, on the other side CLP> button will let you copy a value (must be a number) to your formula.\n");

		    	alert2.create().show();
                
			}


			// Reached by every item, including ones without a case above.
			return true;
		}
    
	 /**
	  * Pauses the ad view before the superclass pause, the reverse of the order used on resume.
	  */
	 @Override
	public void onPause() {
	  if(adView!=null) adView.pause();
	  super.onPause();
	 }

	/**
	 * Resumes the ad view, then builds a what's-new dialog and shows it unless the stored skip
	 * preference is "checked". Because this runs on every resume, the dialog returns after
	 * rotation and after coming back from the detail activity or another app, until the user ticks
	 * the box and presses OK.
	 */
	@Override
	public void onResume() {
	  super.onResume();
	  if(adView!=null) adView.resume();
	  
	  
      
      // Here we create an alertDialog with a checkbox
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      LayoutInflater factory = LayoutInflater.from(this);
      // A fresh view and checkbox are inflated on each resume, and skipCheckBox is repointed to
      // this one.
      final View view = factory.inflate(R.layout.checkbox, null);
      skipCheckBox = (CheckBox) view.findViewById(R.id.skip);
      
      // Html.fromHtml here gets text without tags, so the result is the same sentence as a
      // Spanned.
      final SpannableString s = 
    	       new SpannableString(Html.fromHtml("Fixed some minors bugs and added easy to search one page formulas. Go PRO, no ads and much more formulas:")); 
      final SpannableString link =
    	       new SpannableString("https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulas");

      TextView message = (TextView)view.findViewById(R.id.message);

      // The link text goes into the custom view, and Linkify.ALL makes the web address in it
      // tappable. The main message set below gets no link handling.
      message.setText(link);
      Linkify.addLinks(message, Linkify.ALL);
      
      builder.setView(view);
      builder.setTitle("What's new?");
       // The dialog shows this message and also the custom view holding the link and the checkbox.
       builder.setMessage(s);
      

      // OK stores "checked" or "NOT checked" under skipMessage, depending on the box. commit
      // writes synchronously, and its boolean result is not checked.
      builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
         public void onClick(DialogInterface dialog, int whichButton){
            /*
             * When OK Button is clicked, then
             * check is "Do not show again" checkbox is checked or not.
             * If checked then set preferences to 'checked'(value).
             */
            final SharedPreferences settings1 = getSharedPreferences("MyPrefsFile1", MODE_PRIVATE);
            SharedPreferences.Editor editor1;
            if (skipCheckBox.isChecked()) {
               editor1 = settings1.edit();
               editor1.putString("skipMessage", "checked");
               editor1.commit();
            } else {
               editor1 = settings1.edit();
               editor1.putString("skipMessage", "NOT checked");
               editor1.commit();
            }
         }
                  /**
                   * When Cancel button is clicked
                   */
                  }).setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                           // Cancel stores nothing, so ticking the box and then cancelling leaves
                           // the earlier choice in force.
                           public void onClick(DialogInterface dialog,
                                 int whichButton) {
                              /**
                               * Do Nothing and Close the dialog
                               */
                           }
                        });
      
      // The default "NOT checked" means a first run shows the dialog. Any stored string other than
      // "checked" also shows it.
      final SharedPreferences settings1 = getSharedPreferences("MyPrefsFile1", MODE_PRIVATE);
   // By default make it 'not checked'
      String skipMessageName = settings1.getString("skipMessage", "NOT checked");
      if (skipMessageName.equals("checked")) {
         // Do Nothing
      } else {
         //  Show the dialog as never pressed 'skip'
         builder.show();
      }  
      
	  
	 }


	// The screens hand a touched value holder to their host under these names.
	@Override public void accept(Object holder) { onValueTouched(holder); }
	/**
	 * Each entry point forwards the holder unchanged, so the same two-touch copy applies whichever
	 * name a screen calls.
	 */
	@Override public void insertVariable(Object holder) { onValueTouched(holder); }
	@Override public void open(Object holder) { onValueTouched(holder); }
	@Override public void select(Object holder) { onValueTouched(holder); }
	@Override public void selectVariable(Object holder) { onValueTouched(holder); }
	@Override public void send(Object holder) { onValueTouched(holder); }
	@Override public void showCalculator(Object holder) { onValueTouched(holder); }

	/**
	 * Some screens name the holder first and ask for the dialog afterwards.
	 */
	@Override public void setActiveVarHolder(Object holder) { activeHolder = holder; }
	/**
	 * The name is not used; only the holder stored by setActiveVarHolder matters. If none was
	 * stored, onValueTouched gets null, which arms a selection without graying anything.
	 */
	@Override public void launchInputDialog(String name) { onValueTouched(activeHolder); }

	// Others hand the touched view, or the id of a view inside the column.
	@Override public void onAskForValue(String prompt, int slot, TextView target) { onValueTouched(ColonePhy.holderOf(target)); }
	/**
	 * Only the view matters here; ColonePhy.holderOf decides which holder owns it.
	 */
	@Override public void onButtonPressed(View view) { onValueTouched(ColonePhy.holderOf(view)); }
	/**
	 * The class name identifies the pane's screen, so the same view id inside two different
	 * screens resolves to the right one.
	 */
	@Override public void buttonPressed(String className, int viewId) { onValueTouched(paneHolder(viewId, className)); }
	/**
	 * Here the value's name is matched instead, against a ColonePhy holder's getName. The unit and
	 * formula arguments are not used.
	 */
	@Override public void onValueSelected(int viewId, String name, String unit, String formula) { onValueTouched(paneHolder(viewId, name)); }

	// Screens reuse view ids, so the id is looked up in the pane whose screen handed it: the one whose
	// fragment has the class name given, or whose value by that id has the name given. When the same
	// screen is in both panes, the one whose value is being pressed handed it.
	private Object paneHolder(int viewId, String screenOrName) {
		// The holder chosen so far. A later pane replaces it only when it also matches and its
		// view or holder is pressed.
		Object found = null;
		// Checks the first pane, then the second. Example: the same screen is in both panes and
		// the view id is touched in the second. The first pane's holder is taken, then the
		// second's replaces it because its view is pressed. If neither is pressed, the first pane
		// wins.
		for (int pane : new int[] { R.id.formula_detail_container, R.id.formula_detail_container2 }) {
			Fragment screen = getSupportFragmentManager().findFragmentById(pane);
			// No screen in the pane, or a screen whose view does not exist yet, leaves view null.
			View view = screen == null || screen.getView() == null ? null : screen.getView().findViewById(viewId);
			Object holder = ColonePhy.holderOf(view);
			// The cast to View in the pressed test is reached only when a holder was already found
			// and this view is not pressed. At that point the holder must be a View.
			if (holder != null && (found == null || view.isPressed() || ((View) holder).isPressed())
					&& (screen.getClass().getSimpleName().equals(screenOrName)
					|| holder instanceof ColonePhy && screenOrName.equals(((ColonePhy) holder).getName())))
				found = holder;
		}
		// Fallback when no pane matched: search the whole activity for the id, which returns the
		// first view carrying it in the hierarchy.
		return found != null ? found : ColonePhy.holderOf(findViewById(viewId));
	}
}
