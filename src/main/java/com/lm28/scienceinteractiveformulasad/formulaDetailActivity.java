/*
 * Hosts one detail screen, chosen by the "item_id" string in the launching Intent, and gives every
 * hosted screen a shared clipboard dialog for its value holders. On a fresh start, onCreate
 * compares that id against a long chain of exact string matches and adds the matching fragment to
 * formula_detail_container; after a restore it adds nothing, because the restored fragments return
 * by themselves. Screens hand over a touched holder through many interface callbacks, and all of
 * them except setActiveVarHolder end in onValueSelected. That method stores the holder in
 * selectedItem, reads its text into valueText and shows a Copy/Paste dialog whose listeners read
 * those two fields when pressed. The options menu attaches a share action whose text a clipboard
 * listener rebuilds; the listener is registered in onCreateOptionsMenu and removed in onDestroy,
 * and the other menu items navigate up or show information dialogs.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ShareActionProvider;
import android.widget.TextView;

/**
 * Implements the screens' callback interfaces so that any hosted fragment can hand a value holder
 * to the same dialog. selectedItem, valueText and activeHolder are the state these callbacks
 * share, and they hold only the latest selection.
 */
public class formulaDetailActivity extends FragmentActivity
	implements OnValueSelectedListener, ValueReceiver, ButtonPressListener, OnFragmentInteractionListener
	{
		/**
		 * Text the Copy button puts on the clipboard. It is reset to "0" at the start of every
		 * onValueSelected call, so it stays "0" when the holder matches none of the known types,
		 * for example the null holder that launchInputDialog passes before any setActiveVarHolder
		 * call.
		 */
		String valueText = "0"; 
		
		/**
		 * Holder last passed to onValueSelected. The Paste and cancel handlers read this field
		 * when the user acts, not when the dialog was built. The plain Object start value passes
		 * no instanceof test, so pasting or cancelling against it changes nothing.
		 */
		Object selectedItem = new Object(); 

		/**
		 * The holder a screen named with setActiveVarHolder before launchInputDialog.
		 */
		Object activeHolder;
		
		/**
		 * Assigned in onCreateOptionsMenu and null until the menu has been built. The clipboard
		 * listener checks for null before using it.
		 */
		ShareActionProvider shareActionProvider = null;
		/**
		 * Keeps the share intent in step with the clipboard once the menu has been built.
		 */
		ClipboardManager.OnPrimaryClipChangedListener clipListener = null;
		
		/**
		 * Builds a plain-text ACTION_SEND intent. With an empty clipboard the body is only the
		 * store link. Otherwise the body is "Clipboard:" plus the clipboard text, a newline, "From
		 * app:", another newline and the link. A copied 9.81 therefore gives "Clipboard:9.81",
		 * then "From app:", then the link on its own line.
		 */
		final Intent createShareIntent() {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			String shareBodyText = "";
			// matches("") is true only for the empty string, which getClipboardText returns when
			// there is no primary clip or its first item holds no text. The clipboard is read a
			// second time to build the body, so the tested text and the shared text come from two
			// separate reads.
			shareBodyText = getClipboardText().matches("")?
					"https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad":
					"Clipboard:"+ getClipboardText() +
					"\n"+ "From app:"+"\nhttps://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad";
			// EXTRA_TEXT carries the whole body; no subject or other extra is set, so share
			// targets receive only this text.
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
			return shareIntent;
		} // end of createShareIntent
		
		
	/**
	 * Check if string is numeric 
	 */
	public static boolean isNumeric(String str)
	{
		// Starts false and becomes true only when parseDouble returns normally, so the result
		// follows Java's double parser. "12.5", "1e3", " 7 " (surrounding whitespace is trimmed),
		// "NaN" and "Infinity" all give true; "", "abc" and "1,5" give false.
		boolean test = false; 
		
		try{// try convert to double 
			 
		   // The parsed value is discarded, because only whether parsing threw matters. A null
		   // argument makes parseDouble throw NullPointerException, which this catch does not
		   // handle, so the exception reaches the caller.
		   Double.parseDouble(str);
		   test = true; 
		}catch(NumberFormatException e){
			
		}
		
		return test;
	}
	
	
	/**
	 * Returns the text of the first item of the primary clip, or "" when there is no primary clip
	 * or that item holds no text. Later items of a multi-item clip are ignored. createShareIntent
	 * and the Paste button both depend on "" standing for the empty case.
	 */
	private String getClipboardText() {
		 String clipboardText = "";
		// The service is fetched on every call, so the result shows the clipboard at that moment
		// rather than a cached copy.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
       if(clipboard.hasPrimaryClip()){
	            ClipData clip = clipboard.getPrimaryClip();
	            // Only index 0 is read; the code assumes any primary clip has at least one item.
	            ClipData.Item item = clip.getItemAt(0);
	            // Items without text (e.g. a URI) give an empty string
	            CharSequence text = item.getText();
	            clipboardText = text == null ? "" : text.toString();

	        }
	       
	       return clipboardText;
	}
		
    	/**
    	 * Entry point for every holder hand-off. It records the holder, derives valueText from it
    	 * by type, then shows a dialog: Copy writes valueText to the clipboard, Paste writes the
    	 * clipboard into the holder, and cancelling restores some holder types. The type checks
    	 * run in order and the first match wins. Each call builds and shows a new dialog, even if
    	 * an earlier one is still open.
    	 */
    	@Override
    	  public void onValueSelected(Object item) {
    		// Kept in a field because the dialog listeners run later and read selectedItem at that
    		// time. A second selection before a button is pressed therefore redirects Paste and
    		// cancel in every open dialog to the newer holder.
    		selectedItem = item; 
    		
    		// Default for holders of none of the listed types, null included; with this value,
    		// Copy on an unrecognised holder puts "0" on the clipboard.
    		valueText = "0";
    		// Get value text
    		if(selectedItem instanceof ColonePhy)
    			
			{valueText = ""+(((ColonePhy) selectedItem).getVariable());
    			
			}
    		
    		
    		else if(selectedItem instanceof ConservationOfMomentum.ColonePhy)
			{valueText = ""+(((ConservationOfMomentum.ColonePhy) selectedItem).getVariable());
			} 
    		else if(selectedItem instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy)
			{valueText = ""+(((DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selectedItem).getVariable());}		
    		else if(selectedItem instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy)
			{valueText = ""+(((DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selectedItem).getVariable());}		
    		else if(selectedItem instanceof DopplerEffectInWaveMotion.ColonePhy)
			{valueText = ""+(((DopplerEffectInWaveMotion.ColonePhy) selectedItem).getVariable());}		
    		else if(selectedItem instanceof ReflectionOfLight.ColonePhy)
			{valueText = ""+(((ReflectionOfLight.ColonePhy) selectedItem).getVariable()) ;}		
    				else if(selectedItem instanceof ColoneMatrixElement)
    			
    			{
    					// As with the ColonePhy types above, the text comes from getVariable and
    					// is concatenated onto "", so whatever that method returns becomes a
    					// String here.
    					valueText = ""+(((ColoneMatrixElement) selectedItem).getVariable());
    			
    		
    			}
   		
    				else if(selectedItem instanceof MyTextView)
    			
    			{
    					// Uses the displayed text as it stands, unlike the types above, which
    					// supply a value through getVariable.
    					valueText = ""+(((MyTextView) selectedItem).getText());
    			
    		
    			}
    						else if(selectedItem instanceof MyEditText)
    			
    			{
    					
    					// Keeps only what follows the first "=". "F = 12.5" yields " 12.5" with
    					// its leading space, "a=b=c" yields "b=c", and text without "=" is used
    					// whole. The trimmed text is what Copy puts on the clipboard; the holder's
    					// own text is not changed.
    					valueText = ""+(((MyEditText) selectedItem).getText());
    					// If "=" exists get the following string of "="
    					if((valueText).contains("="))
    					{ valueText = valueText.substring(valueText.indexOf("=")+1, valueText.length()); }

    				}
    		
    					

    		
    				// Built fresh with the dark Holo theme on each selection. Copy is the positive
    				// button and Paste the negative one; both close the dialog without firing the
    				// cancel listener, which runs only when the dialog is cancelled, for example
    				// with the back key.
    				AlertDialog myDialog =
    		    new AlertDialog.Builder(formulaDetailActivity.this, AlertDialog.THEME_HOLO_DARK) 
    		                    .setMessage("Copy to/paste from clipboard?")


    		            .setPositiveButton("Copy", new  DialogInterface.OnClickListener() {
    		            	// Writes valueText as it is at click time, under the label "Value".
    		            	// The clipboard change also fires clipListener if the menu has
    		            	// registered it, so the share text then includes this value.
    		            	@Override
						public void onClick(DialogInterface dialog, int whichButton) {

    		            		
							 // The clipboard service is looked up here rather than kept in a
							 // field, the same way getClipboardText does it.
							 ClipboardManager clipboard = 
    		                             (ClipboardManager)  getSystemService(CLIPBOARD_SERVICE);

    		                           ClipData clip = ClipData.newPlainText("Value", valueText);
    		                           // Replaces the whole primary clip; nothing of the previous
    		                           // clip is kept.
    		                           clipboard.setPrimaryClip(clip);
    		    					}})

    		            .setNegativeButton("Paste", new  DialogInterface.OnClickListener() {
    		            	// Writes the clipboard text into the selected holder through its
    		            	// setText, in the same type order as the read above. The text goes in
    		            	// unchanged; an empty clipboard sets "", and a holder of no listed
    		            	// type, such as null, is left untouched.
    		            	@Override
						public void onClick(DialogInterface dialog, int whichButton) {


    		            		// Only one branch runs, so each paste reads the clipboard once, at
    		            		// the moment the button is pressed.
    		            		if(selectedItem instanceof ColonePhy)
    		            			((ColonePhy) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		else if(selectedItem instanceof ConservationOfMomentum.ColonePhy)
							((ConservationOfMomentum.ColonePhy) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		else if(selectedItem instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy)
							((DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		else if(selectedItem instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy)
							((DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		else if(selectedItem instanceof DopplerEffectInWaveMotion.ColonePhy)
							((DopplerEffectInWaveMotion.ColonePhy) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		else if(selectedItem instanceof ReflectionOfLight.ColonePhy)
							((ReflectionOfLight.ColonePhy) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
        		       else if(selectedItem instanceof ColoneMatrixElement)
        			((ColoneMatrixElement) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		
    		            		
        		       else if(selectedItem instanceof MyTextView)
        			((MyTextView) selectedItem).setText(getClipboardText()); // Copy from clipboard to TextView
    		            		
        		            		
        		       else if(selectedItem instanceof MyEditText)
        			((MyEditText) selectedItem).setText(getClipboardText()); // Copy from clipboard to EditText
    		            		
    		    					}})    		            
    		            .setOnCancelListener(new DialogInterface.OnCancelListener() {
    				    // Only the six ColonePhy types (the top-level one and the five nested
    				    // ones) get onResumeSettings on cancel. ColoneMatrixElement, MyTextView
    				    // and MyEditText holders get no call, so cancelling leaves them exactly as
    				    // they were.
    				    @Override
					public void onCancel(DialogInterface dialog) {
    		            	if(selectedItem instanceof ColonePhy)
    		            	{((ColonePhy) selectedItem).onResumeSettings();} 
							else if(selectedItem instanceof ConservationOfMomentum.ColonePhy)
						{((ConservationOfMomentum.ColonePhy) selectedItem).onResumeSettings();} 
							else if(selectedItem instanceof DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy)
						{((DistanceInUniformlyAcceleratedMotionFuncdt.ColonePhy) selectedItem).onResumeSettings();} 
							else if(selectedItem instanceof DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy)
						{((DistanceInUniformlyAcceleratedMotionFuncu0394du0394t.ColonePhy) selectedItem).onResumeSettings();} 
							else if(selectedItem instanceof DopplerEffectInWaveMotion.ColonePhy)
						{((DopplerEffectInWaveMotion.ColonePhy) selectedItem).onResumeSettings();} 
							else if(selectedItem instanceof ReflectionOfLight.ColonePhy)
							{((ReflectionOfLight.ColonePhy) selectedItem).onResumeSettings();}  // on resume
    				    }             
    				 })
    				    .create();
    				// show returns at once and the user's choice arrives later through the
    				// listeners above, so onValueSelected returns before Copy, Paste or cancel has
    				// run.
    				myDialog.show();
    			
    		            
    		      
    	}
     
	    /**
	     * Sets the layout that holds formula_detail_container and turns on Up in the action bar.
	     * On a fresh start it adds the one fragment whose id string equals the "item_id" extra.
	     */
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // super.onCreate has to run first; when a saved state is passed in, it also restores
	        // the fragments that were in the container.
	        super.onCreate(savedInstanceState);
	               
	        // R.id.formula_detail_container has to exist in this layout for the add calls below to
	        // find a container when their transactions execute.
	        setContentView(R.layout.activity_formula_detail);

	        // Show the Up button in the action bar.
	        getActionBar().setDisplayHomeAsUpEnabled(true);
	 
	        // savedInstanceState is non-null when there is fragment state
	        // saved from previous configurations of this activity
	        // (e.g. when rotating the screen from portrait to landscape).
	        // In this case, the fragment will automatically be re-added
	        // to its container so we don't need to manually add it.
	        if (savedInstanceState == null) {
	            // Create the detail fragment and add it to the activity
	            // using a fragment transaction.
	            Bundle arguments = new Bundle();
	            // getStringExtra returns null when the launcher set no "item_id", and the first
	            // equals call below then throws NullPointerException. Matching is exact and
	            // case-sensitive, so spaces, letter case and symbols such as Δ, ω or ° must agree
	            // character for character.
	            String idAct = getIntent().getStringExtra("item_id");
	           // Prints the received id to standard output, which Android routes to the system
	           // log, so a launch that adds nothing can be traced to its id.
	           System.out.println("idAct="+idAct);
	            // First test of a long else-if chain. At most one branch of the chain runs, and an
	            // id that matches no branch adds no fragment, which leaves the container empty.
	            if(idAct.equals("1 PAGE CHEMISTRY DOC"))
	            {


	        	// Every branch follows the same three steps: create the fragment, attach the
	        	// shared arguments Bundle, and add it to the container in its own transaction.
	        	// commit only schedules the add, so the fragment appears after onCreate has
	        	// returned.
	        	WebViewFragmentCHE fragment = new WebViewFragmentCHE();
	            // arguments is never filled, so each fragment receives an empty Bundle rather than
	            // no arguments at all.
	            fragment.setArguments(arguments);
	            
	            getSupportFragmentManager().beginTransaction()
	                    .add(R.id.formula_detail_container, fragment)
	                    .commit();

	            }
	            else if(idAct.equals("1 PAGE ELEMENTS AND THE PERIODIC TABLE"))
	                {
	            	// The "1 PAGE" ids each map to their own page fragment; this one needs the
	            	// full wording, including "AND THE PERIODIC TABLE".
	            	WebViewFragmentTP fragment = new WebViewFragmentTP();
	                fragment.setArguments(arguments);
	                
	                getSupportFragmentManager().beginTransaction()
	                        .add(R.id.formula_detail_container, fragment)
	                        .commit();

	                }
	            else if(idAct.equals("1 PAGE PHYSICS DOC"))
	                {
	            	WebViewFragmentPHY fragment = new WebViewFragmentPHY();
	                fragment.setArguments(arguments);
	                
	                getSupportFragmentManager().beginTransaction()
	                        .add(R.id.formula_detail_container, fragment)
	                        .commit();

	                }
	            else if(idAct.equals("1 PAGE MATH DOC"))
	                {
	            	WebViewFragmentMATH fragment = new WebViewFragmentMATH();
	                fragment.setArguments(arguments);
	                
	                getSupportFragmentManager().beginTransaction()
	                        .add(R.id.formula_detail_container, fragment)
	                        .commit();

	                }
	            
	            else if(idAct.equals("1 PAGE PROBABILITY AND STATISTICS DOC"))
	                {
	            	WebViewFragmentPROB fragment = new WebViewFragmentPROB();
	                fragment.setArguments(arguments);
	                
	                getSupportFragmentManager().beginTransaction()
	                        .add(R.id.formula_detail_container, fragment)
	                        .commit();
	                }
	            else if(idAct.equals("CONVERSION-ENERGY"))
	                {
	            	// The CONVERSION- ids share a prefix, but equals compares whole strings, so
	            	// "CONVERSION-MASS" never reaches this branch. More CONVERSION- ids are
	            	// handled in the second chain further down.
	            	ConversionEnergy fragment = new ConversionEnergy();
	                fragment.setArguments(arguments);
	                
	                getSupportFragmentManager().beginTransaction()
	                        .add(R.id.formula_detail_container, fragment)
	                        .commit();

	                }
	            else if(idAct.equals("CONVERSION-MASS"))
                {
            	ConversionMass fragment = new ConversionMass();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }

	            else if(idAct.equals("CONVERSION-VOLUME"))
                {
            	ConversionVolume fragment = new ConversionVolume();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }

	            else if(idAct.equals("CONVERSION-AREA"))
                {
            	ConversionArea fragment = new ConversionArea();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            else if(idAct.equals("CONVERSION-LENGTH"))
                {
            	ConversionLength fragment = new ConversionLength();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            else if(idAct.equals("SCIENTIFIC CALCULATOR"))
	                {
		        	// Selected only by the exact text "SCIENTIFIC CALCULATOR"; it gets the same
		        	// empty arguments as every other screen.
		        	ScientificCalc fragment = new ScientificCalc();
		            fragment.setArguments(arguments);
		            
		            getSupportFragmentManager().beginTransaction()
		                    .add(R.id.formula_detail_container, fragment)
		                    .commit();

		            }
	            
	            else if(idAct.equals("MATHEMATICAL CONSTANTS"))
	                {
		        	MathematicalConstants fragment = new MathematicalConstants();
		            fragment.setArguments(arguments);
		            
		            getSupportFragmentManager().beginTransaction()
		                    .add(R.id.formula_detail_container, fragment)
		                    .commit();

		            }
	            
	            else if(idAct.equals("PHYSICAL CONSTANTS"))
	                {
		        	PhysicalConstants fragment = new PhysicalConstants();
		            fragment.setArguments(arguments);
		            
		            getSupportFragmentManager().beginTransaction()
		                    .add(R.id.formula_detail_container, fragment)
		                    .commit();

		            }
	            
	            
	            
	            
	            
	            
	            else if(idAct.equals("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(Δd,Δt)"))
                {
            	// This id and the next one differ only in what is inside Func(...), and this one
            	// needs the Δ characters. Both classes define nested ColonePhy types that
            	// onValueSelected tests by name, so values from these screens are read through
            	// getVariable.
            	DistanceInUniformlyAcceleratedMotionFuncu0394du0394t fragment = new DistanceInUniformlyAcceleratedMotionFuncu0394du0394t();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	        
	            else if(idAct.equals("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(d,t)"))
                {
            	// Matches only the plain (d,t) form. Its nested ColonePhy type is one of the six
            	// that receive onResumeSettings when the value dialog is cancelled.
            	DistanceInUniformlyAcceleratedMotionFuncdt fragment = new DistanceInUniformlyAcceleratedMotionFuncdt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("CONSERVATION OF MOMENTUM"))
                {
                // Its nested ColonePhy type comes second in each type chain of onValueSelected, so
                // holders from this screen get getVariable for Copy, setText for Paste and
                // onResumeSettings on cancel.
                ConservationOfMomentum fragment = new ConservationOfMomentum();
                fragment.setArguments(arguments);
               
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("DOPPLER EFFECT IN WAVE MOTION"))
                {
            	// Another screen whose nested ColonePhy type is listed in every type chain of
            	// onValueSelected.
            	DopplerEffectInWaveMotion fragment = new DopplerEffectInWaveMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            
	            else if(idAct.equals("REFLECTION OF LIGHT"))
                {
            	// Last of the screens whose nested ColonePhy type onValueSelected tests directly;
            	// screens added by other branches rely on the other holder types or on
            	// ColonePhy.holderOf.
            	ReflectionOfLight fragment = new ReflectionOfLight();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            
	            
	            
	            
	            
	            
	            else if(idAct.equals("OHM'S LAW"))
                {
            	// The apostrophe in "OHM'S" must be the plain ASCII one for the match to succeed.
            	OhmsLaw fragment = new OhmsLaw();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("ELECTRIC CURRENT"))
                {
            	// Exact matching keeps this short id apart from "ELECTRIC CURRENT EFFECTIVE
            	// VALUE", which has its own branch further down.
            	ElectricCurrent fragment = new ElectricCurrent();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("ELECTRIC RESISTANCE "))
                {
            	// The id ends with a space, which equals requires; "ELECTRIC RESISTANCE" without
            	// the trailing space matches nothing in either chain.
            	ElectricResistance fragment = new ElectricResistance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            else if(idAct.equals("ELECTRIC RESISTANCES (SERIES)"))
                {
            	// The series and parallel ids differ only in the bracketed word, and each maps to
            	// its own class.
            	ElectricResistancesSeries fragment = new ElectricResistancesSeries();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            else if(idAct.equals("ELECTRIC RESISTANCES (PARALLEL)"))
                {
            	ElectricResistancesParallel fragment = new ElectricResistancesParallel();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("ELECTRIC CAPACITANCES (PARALLEL)"))
                {
            	// The capacitance ids put PARALLEL first and SERIES second, the reverse of the
            	// resistance pair above; order in the chain does not matter because only one id
            	// can be equal.
            	ElectricCapacitancesParallel fragment = new ElectricCapacitancesParallel();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }   
	            else if(idAct.equals("ELECTRIC CAPACITANCES (SERIES)"))
                {
            	ElectricCapacitancesSeries fragment = new ElectricCapacitancesSeries();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("ELECTRICAL POTENTIAL V IN DC CIRCUIT"))
                {
            	// The id spells "ELECTRICAL", while most neighbouring ids use "ELECTRIC"; the
            	// launcher must send the exact spelling.
            	ElectricalPotentialVInDcCircuit fragment = new ElectricalPotentialVInDcCircuit();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRICAL POWER IN DC CIRCUIT Func(I,V)"))
                {
            	// This id and the next differ only in the Func(...) letters, (I,V) here and (I,R)
            	// below.
            	ElectricalPowerInDcCircuitFunciv fragment = new ElectricalPowerInDcCircuitFunciv();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 

	            else if(idAct.equals("ELECTRICAL POWER IN DC CIRCUIT Func(I,R)"))
                {
            	ElectricalPowerInDcCircuitFuncir fragment = new ElectricalPowerInDcCircuitFuncir();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            else if(idAct.equals("ELECTRICAL WORK (HEAT) Func(I,V,t)"))
                {
            	// First of three ELECTRICAL WORK (HEAT) ids that differ only in their Func(...)
            	// argument lists.
            	ElectricalWorkHeatFuncivt fragment = new ElectricalWorkHeatFuncivt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRICAL WORK (HEAT) Func(I,R,t)"))
                {
            	ElectricalWorkHeatFuncirt fragment = new ElectricalWorkHeatFuncirt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	            else if(idAct.equals("ELECTRICAL WORK (HEAT) Func(P,t)"))
                {
            	// The shortest Func form, (P,t), is matched by its full text just like its two
            	// longer siblings.
            	ElectricalWorkHeatFuncpt fragment = new ElectricalWorkHeatFuncpt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("ELECTRICAL CONDUCTANCE Func(R)"))
                {
            	// The two conductance ids differ only in the Func argument, (R) here and (I,V)
            	// below.
            	ElectricalConductanceFuncr fragment = new ElectricalConductanceFuncr();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 

	            else if(idAct.equals("ELECTRICAL CONDUCTANCE Func(I,V)"))
                {
            	ElectricalConductanceFunciv fragment = new ElectricalConductanceFunciv();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("WHEATSTONE BRIDGE"))
                {
            	// Selected by the plain text "WHEATSTONE BRIDGE"; the branch does nothing else.
            	WheatstoneBridge fragment = new WheatstoneBridge();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }

	            
	            
	            else if(idAct.equals("ELECTRICAL POTENTIAL V (AC) Func(ω,t)"))
                {
            	// Needs the Greek ω inside Func(...); the (f,t) variants below are separate ids
            	// with separate classes.
            	ElectricalPotentialVAcFuncu03c9t fragment = new ElectricalPotentialVAcFuncu03c9t();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRICAL CURRENT I (AC) Func(ω,t)"))
                {
            	ElectricalCurrentIAcFuncu03c9t fragment = new ElectricalCurrentIAcFuncu03c9t();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            else if(idAct.equals("ELECTRICAL POTENTIAL V (AC) Func(f,t)"))
                {
            	// This id and the current one below use f in place of ω and match their own
            	// classes.
            	ElectricalPotentialVAcFuncft fragment = new ElectricalPotentialVAcFuncft();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRICAL CURRENT I (AC) Func(f,t)"))
                {
            	ElectricalCurrentIAcFuncft fragment = new ElectricalCurrentIAcFuncft();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("ELECTRIC POTENTIAL EFFECTIVE VALUE"))
                {
            	// The potential and current effective-value ids are separate screens; neither
            	// overlaps with the shorter "ELECTRIC CURRENT" id above.
            	ElectricPotentialEffectiveValue fragment = new ElectricPotentialEffectiveValue();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }

	            
	            else if(idAct.equals("ELECTRIC CURRENT EFFECTIVE VALUE"))
                {
            	ElectricCurrentEffectiveValue fragment = new ElectricCurrentEffectiveValue();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }

	            
	            
	            else if(idAct.equals("ELECTRIC POWER (AC) Func(V,I)"))
                {
            	// The id's argument list is (V,I) here and (V0,I0) below; both must match the
            	// exact characters sent by the launcher.
            	ElectricPowerAcFuncvi fragment = new ElectricPowerAcFuncvi();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRIC POWER (AC) Func(V0,I0)"))
                {
            	ElectricPowerAcFuncv0i0 fragment = new ElectricPowerAcFuncv0i0();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("ELECTRIC TRANSFORMER (CURRENT-VOLTAGE RELATION)"))
                {
            	// The two transformer ids differ inside the brackets; the second one mixes letter
            	// case ("Nber Of Loops"), which equals treats as significant.
            	ElectricTransformerCurrentvoltageRelation fragment = new ElectricTransformerCurrentvoltageRelation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRIC TRANSFORMER (Nber Of Loops-VOLTAGE RELATION)"))
                {
            	ElectricTransformerNberOfLoopsvoltageRelation fragment = new ElectricTransformerNberOfLoopsvoltageRelation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            
	            else if(idAct.equals("ELECTRIC REACTANCE Func(ω,L) (PURE INDUCTANCE)"))
                {
            	// Four reactance ids follow, combining ω or f with L or C; each needs its
            	// bracketed suffix as well.
            	ElectricReactanceFuncu03c9lPureInductance fragment = new ElectricReactanceFuncu03c9lPureInductance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRIC REACTANCE Func(f,L) (PURE INDUCTANCE)"))
                {
            	ElectricReactanceFuncflPureInductance fragment = new ElectricReactanceFuncflPureInductance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	            
	            else if(idAct.equals("ELECTRIC REACTANCE Func(ω,C) (PURE CAPACITANCE)"))
                {
            	ElectricReactanceFuncu03c9cPureCapacitance fragment = new ElectricReactanceFuncu03c9cPureCapacitance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRIC REACTANCE Func(f,C) (PURE CAPACITANCE)"))
                {
            	ElectricReactanceFuncfcPureCapacitance fragment = new ElectricReactanceFuncfcPureCapacitance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	          
	            
	            else if(idAct.equals("ELECTRIC IMPEDANCE WITH PURE INDUCTANCE"))
                {
            	// The two impedance ids differ only in their last word, INDUCTANCE or CAPACITANCE.
            	ElectricImpedanceWithPureInductance fragment = new ElectricImpedanceWithPureInductance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("ELECTRIC IMPEDANCE WITH PURE CAPACITANCE"))
                {
            	ElectricImpedanceWithPureCapacitance fragment = new ElectricImpedanceWithPureCapacitance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }           
	            
	            else if(idAct.equals("ELECTRIC VOLTAGE WITH IMPEDANCE"))
                {
            	ElectricVoltageWithImpedance fragment = new ElectricVoltageWithImpedance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("ELECTRIC NATURAL FREQUENCY"))
                {
            	// Selected only by the exact text; no arguments beyond the shared empty Bundle are
            	// passed.
            	ElectricNaturalFrequency fragment = new ElectricNaturalFrequency();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("COULOMB's LAW (ELECTRIC FORCE BETWEEN 2 CHARGES)"))
                {
            	// Needs a lowercase s after the apostrophe in "COULOMB's", plus the full bracketed
            	// phrase.
            	CoulombsLawElectricForceBetween2Charges fragment = new CoulombsLawElectricForceBetween2Charges();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ELECTRIC FIELD STRENGTH (PRODUCED BY A CHARGE Q)"))
                {
            	// This id and the voltage one below share the bracketed "(PRODUCED BY A CHARGE
            	// Q)"; the words before it tell them apart.
            	ElectricFieldStrengthProducedByAChargeQ fragment = new ElectricFieldStrengthProducedByAChargeQ();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ELECTRIC VOLTAGE (PRODUCED BY A CHARGE Q)"))
                {
            	ElectricVoltageProducedByAChargeQ fragment = new ElectricVoltageProducedByAChargeQ();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            
	            else if(idAct.equals("ELECTRIC FIELD STRENGTH Func(V,d)"))
                {
            	// Func(V,d) tells this id apart from the charge-based field-strength id above.
            	ElectricFieldStrengthFuncvd fragment = new ElectricFieldStrengthFuncvd();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ELECTRIC FORCE Func(Q,E)"))
                {
            	ElectricForceFuncqe fragment = new ElectricForceFuncqe();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ELECTRIC WORK Func(Q,V)"))
                {
            	// Like its neighbours, this id has its variables in Func(...) and must match them
            	// exactly.
            	ElectricWorkFuncqv fragment = new ElectricWorkFuncqv();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ELECTRIC CHARGE Func(C,V)"))
                {
            	// This id and "ELECTRIC CHARGE Func(S,d,V)" below differ only in their argument
            	// lists.
            	ElectricChargeFunccv fragment = new ElectricChargeFunccv();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("ELECTRIC CAPACITANCE Func(S,d)"))
                {
            	ElectricCapacitanceFuncsd fragment = new ElectricCapacitanceFuncsd();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	           
	            
	            
	            else if(idAct.equals("ELECTRIC CHARGE Func(S,d,V)"))
                {
            	ElectricChargeFuncsdv fragment = new ElectricChargeFuncsdv();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	           
	            
	            else if(idAct.equals("ELECTRIC DISPLACEMENT"))
                {
            	ElectricDisplacement fragment = new ElectricDisplacement();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	           
	            
	            
	            
	            
	            else if(idAct.equals("ACCUMULATED POTENTIAL ENERGY OF A CHARGE Q "))
                {
            	// The id ends with a space, as does the capacitor id below; without it neither
            	// branch is taken.
            	AccumulatedPotentialEnergyOfAChargeQ fragment = new AccumulatedPotentialEnergyOfAChargeQ();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ACCUMULATED POTENTIAL ENERGY OF A CAPACITOR "))
                {
            	AccumulatedPotentialEnergyOfACapacitor fragment = new AccumulatedPotentialEnergyOfACapacitor();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("ACCUMULATED POTENTIAL ENERGY OF A COIL"))
                {
            	// Unlike the two ids above, this one has no trailing space.
            	AccumulatedPotentialEnergyOfACoil fragment = new AccumulatedPotentialEnergyOfACoil();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	              
	            else if(idAct.equals("ISOLATED SPHERE CAPACITANCE"))
                {
            	IsolatedSphereCapacitance fragment = new IsolatedSphereCapacitance();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("MAGNETIC INTENSITY INDUCTED BY A LONG STRAIGHT WIRE"))
                {
            	// The four wire and loop ids below pair INTENSITY with INDUCTION; one word decides
            	// which class is added.
            	MagneticIntensityInductedByALongStraightWire fragment = new MagneticIntensityInductedByALongStraightWire();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("MAGNETIC INDUCTION INDUCTED BY A LONG STRAIGHT WIRE"))
                {
            	MagneticInductionInductedByALongStraightWire fragment = new MagneticInductionInductedByALongStraightWire();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("MAGNETIC INTENSITY INDUCTED BY A LOOP OF WIRE"))
                {
            	MagneticIntensityInductedByALoopOfWire fragment = new MagneticIntensityInductedByALoopOfWire();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("MAGNETIC INDUCTION INDUCTED BY A LOOP OF WIRE"))
                {
            	MagneticInductionInductedByALoopOfWire fragment = new MagneticInductionInductedByALoopOfWire();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("MAGNETIC INTENSITY INDUCTED BY A SOLENOID"))
                {
            	// The solenoid pair follows the same INTENSITY/INDUCTION split as the wire and
            	// loop pairs above.
            	MagneticIntensityInductedByASolenoid fragment = new MagneticIntensityInductedByASolenoid();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("MAGNETIC INDUCTION INDUCTED BY A SOLENOID"))
                {
            	MagneticInductionInductedByASolenoid fragment = new MagneticInductionInductedByASolenoid();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("MAGNETIC FORCE ON AN ELECTRIC WIRE Func(B)"))
                {
            	// Func(B) here and Func(H) below select different classes for the same force
            	// heading.
            	MagneticForceOnAnElectricWireFuncb fragment = new MagneticForceOnAnElectricWireFuncb();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("MAGNETIC FORCE ON AN ELECTRIC WIRE Func(H)"))
                {
            	MagneticForceOnAnElectricWireFunch fragment = new MagneticForceOnAnElectricWireFunch();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("LORENTZ FORCE (CHARGE Q IN A MAGNETIC FIELD)"))
                {
            	// The full bracketed text, including "IN A MAGNETIC FIELD", is part of the id.
            	LorentzForceChargeQInAMagneticField fragment = new LorentzForceChargeQInAMagneticField();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            else if(idAct.equals("MASS SPECTROMETRY OF A CHARGE Q"))
                {
            	MassSprectrometryOfAChargeQ fragment = new MassSprectrometryOfAChargeQ();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("FARADAY's LAW OF INDUCTION Func(N)"))
                {
            	// Needs a lowercase s after the apostrophe; Func(N) and Func(L) below pick
            	// separate classes.
            	FaradaysLawOfInductionFuncn fragment = new FaradaysLawOfInductionFuncn();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("FARADAY's LAW OF INDUCTION Func(L)"))
                {
            	FaradaysLawOfInductionFuncl fragment = new FaradaysLawOfInductionFuncl();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("MAGNETIC INDUCTION B AND MAGNETIC INTENSITY H RELATION"))
                {
            	MagneticInductionBAndMagneticIntensityHRelation fragment = new MagneticInductionBAndMagneticIntensityHRelation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            else if(idAct.equals("ABSOLUTE TEMPERATURE T(°K) Funct(°C)"))
                {
            	// Needs the degree sign ° in both °K and °C, so an id typed without it adds no
            	// fragment.
            	AbsoluteTemperatureTu00b0kFunctu00b0c fragment = new AbsoluteTemperatureTu00b0kFunctu00b0c();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("THERMAL HEAT"))
                {
            	// Exact matching keeps this id apart from the melting and boiling ids below that
            	// extend it.
            	ThermalHeat fragment = new ThermalHeat();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("THERMAL HEAT FOR MELTING"))
                {
            	ThermalHeatForMelting fragment = new ThermalHeatForMelting();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("THERMAL HEAT FOR BOILING"))
                {
            	ThermalHeatForBoiling fragment = new ThermalHeatForBoiling();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            else if(idAct.equals("CONVERSION FROM cal (HEAT) TO J (WORK)"))
                {
            	// Mixed case, with lowercase "cal", is part of this id.
            	ConversionFromCalHeatToJWork fragment = new ConversionFromCalHeatToJWork();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("BOYLE's LAW (T=CONSTANT)"))
                {
            	// "BOYLE's" has a lowercase s, while "CHARLES'" below ends at the apostrophe; both
            	// must be sent exactly so.
            	BoylesLawTconstant fragment = new BoylesLawTconstant();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("CHARLES' LAW (P=CONSTANT)"))
                {
            	CharlesLawPconstant fragment = new CharlesLawPconstant();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            else if(idAct.equals("PERFECT GAS FORMULA Func(Nber of moles,Rg)"))
                {
            	// The moles and molecules ids share their start and differ only inside Func(...).
            	PerfectGasFormulaFuncnberOfMolesrg fragment = new PerfectGasFormulaFuncnberOfMolesrg();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("PERFECT GAS FORMULA Func(Nber of molecules,k)"))
                {
            	PerfectGasFormulaFuncnberOfMoleculesk fragment = new PerfectGasFormulaFuncnberOfMoleculesk();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            else if(idAct.equals("KINETIC ENERGY (AVERAGE) OF PARTICULES IN IDEAL GAS"))
                {
            	// The id uses the spelling "PARTICULES", while the next one uses "PARTICLES"; each
            	// must be sent as written here.
            	KineticEnergyAverageOfParticulesInIdealGas fragment = new KineticEnergyAverageOfParticulesInIdealGas();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("SPEED OF PARTICLES (AVERAGE) IN IDEAL GAS"))
                {
            	SpeedOfParticlesAverageInIdealGas fragment = new SpeedOfParticlesAverageInIdealGas();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("INTERNAL ENERGY OF AN IDEAL GAS "))
                {
            	// The id ends with a space, which the launcher has to include.
            	InternalEnergyOfAnIdealGas fragment = new InternalEnergyOfAnIdealGas();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("PRESSURE IN AN IDEAL GAS Func(Vol,mass,velocity)"))
                {
            	PressureInAnIdealGasFuncvolmassvelocity fragment = new PressureInAnIdealGasFuncvolmassvelocity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("PRESSURE"))
                {
            	// The bare "PRESSURE" matches only itself; the ideal-gas pressure id above and
            	// "CONVERSION-PRESSURE" in the second chain are separate.
            	Pressure fragment = new Pressure();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("TEMPERATURE IN AN IDEAL GAS Func(mass,velocity)"))
                {
            	TemperatureInAnIdealGasFuncmassvelocity fragment = new TemperatureInAnIdealGasFuncmassvelocity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            else if(idAct.equals("LINEAR EXPANSIVITY Funct(ΔT)"))
                {
            	// Needs the Greek capital Δ in "Funct(ΔT)"; the superficial and cubic ids below
            	// also carry the "(GOOD APPROXIMATION)" suffix.
            	LinearExpansivityFunctu0394t fragment = new LinearExpansivityFunctu0394t();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("SUPERFICIAL EXPANSIVITY Funct(ΔT) (GOOD APPROXIMATION)"))
                {
            	SuperficialExpansivityFunctu0394tGoodApproximation fragment = new SuperficialExpansivityFunctu0394tGoodApproximation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("CUBIC EXPANSIVITY Funct(ΔT) (GOOD APPROXIMATION)"))
                {
            	CubicExpansivityFunctu0394tGoodApproximation fragment = new CubicExpansivityFunctu0394tGoodApproximation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("RADIOACTIVE DECAY Func(T)"))
                {
            	// Func(T) here and Func(γ) below split radioactive decay into two classes; the
            	// second needs the Greek γ.
            	RadioactiveDecayFunct fragment = new RadioactiveDecayFunct();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("RADIOACTIVE DECAY Func(γ)"))
                {
            	RadioactiveDecayFuncu03b3 fragment = new RadioactiveDecayFuncu03b3();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("MASS ENERGY RELATION"))
                {
            	MassEnergyRelation fragment = new MassEnergyRelation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("STEFAN's LAW (BLACK BODY RADIATION)"))
                {
            	// Needs a lowercase s after the apostrophe in "STEFAN's".
            	StefansLawBlackBodyRadiation fragment = new StefansLawBlackBodyRadiation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("MAXWELL DISTRIBUTION"))
                {
            	MaxwellDistribution fragment = new MaxwellDistribution();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("MEAN FREE PATH (PARTICLES IN A FLUID)"))
                {
            	MeanFreePathParticlesInAFluid fragment = new MeanFreePathParticlesInAFluid();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("VISCOSITY (DYNAMIC VISCOSITY)"))
                {
            	ViscosityDynamicViscosity fragment = new ViscosityDynamicViscosity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            else if(idAct.equals("OSMOTIC PRESSURE Func(n,V) (PERFECT GAS APPROXIMATION)"))
                {
            	// The two osmotic ids differ only in Func(n,V) and Func(c); both end with the same
            	// bracketed phrase.
            	OsmoticPressureFuncnvPerfectGasApproximation fragment = new OsmoticPressureFuncnvPerfectGasApproximation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("OSMOTIC PRESSURE Func(c) (PERFECT GAS APPROXIMATION)"))
                {
            	OsmoticPressureFunccPerfectGasApproximation fragment = new OsmoticPressureFunccPerfectGasApproximation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	           
	            else if(idAct.equals("ENTROPY"))
                {
            	Entropy fragment = new Entropy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("ARCHIMEDES's PRINCIPLE"))
                {
            	// Written "ARCHIMEDES's", with a lowercase s after the apostrophe.
            	ArchimedessPrinciple fragment = new ArchimedessPrinciple();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("MOLAR THERMAL CAPACITY Func(n,Q,T)"))
                {
            	MolarThermalCapacityFuncnqt fragment = new MolarThermalCapacityFuncnqt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            else if(idAct.equals("SPECIFIC HEAT"))
                {
            	// Exact matching keeps this id apart from "SPECIFIC HEAT CAPACITY" further down.
            	SpecificHeat fragment = new SpecificHeat();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("RADIOACTIVITY- gamma T relation"))
                {
            	// The id has a space after the hyphen and lowercase words: "RADIOACTIVITY- gamma T
            	// relation".
            	RadioactivityGammaTRelation fragment = new RadioactivityGammaTRelation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            else if(idAct.equals("SPEED VARIATION IN UNIFORMLY ACCELERATED MOTION"))
                {
            	// "SPEED VARIATION ..." and "SPEED IN ..." select different classes; the second
            	// word decides.
            	SpeedVariationInUniformlyAcceleratedMotion fragment = new SpeedVariationInUniformlyAcceleratedMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("SPEED IN UNIFORMLY ACCELERATED MOTION"))
                {
            	SpeedInUniformlyAcceleratedMotion fragment = new SpeedInUniformlyAcceleratedMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("MEAN ACCELERATION"))
                {
            	MeanAcceleration fragment = new MeanAcceleration();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("MEAN SPEED"))
                {
            	MeanSpeed fragment = new MeanSpeed();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            
	            else if(idAct.equals("NEWTON's SECOND LAW OF MOTION"))
                {
            	// Needs a lowercase s after the apostrophe in "NEWTON's".
            	NewtonsSecondLawOfMotion fragment = new NewtonsSecondLawOfMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("PERIOD Func(r,v) IN UNIFORM CIRCULAR MOTION"))
                {
            	// First of three PERIOD ids that put their argument list in the middle of the
            	// text; (r,v), (ω) and (f) each pick their own class.
            	PeriodFuncrvInUniformCircularMotion fragment = new PeriodFuncrvInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("PERIOD Func(ω) IN UNIFORM CIRCULAR MOTION"))
                {
            	PeriodFuncu03c9InUniformCircularMotion fragment = new PeriodFuncu03c9InUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("PERIOD Func(f) IN UNIFORM CIRCULAR MOTION"))
                {
            	PeriodFuncfInUniformCircularMotion fragment = new PeriodFuncfInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("ANGULAR VELOCITY Func(T) IN UNIFORM CIRCULAR MOTION"))
                {
            	// The three angular-velocity ids differ only in Func(T), Func(f) and Func(v,r).
            	AngularVelocityFunctInUniformCircularMotion fragment = new AngularVelocityFunctInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("ANGULAR VELOCITY Func(f) IN UNIFORM CIRCULAR MOTION"))
                {
            	AngularVelocityFuncfInUniformCircularMotion fragment = new AngularVelocityFuncfInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("ANGULAR VELOCITY Func(v,r) IN UNIFORM CIRCULAR MOTION"))
                {
            	AngularVelocityFuncvrInUniformCircularMotion fragment = new AngularVelocityFuncvrInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("SPEED AT A POINT IN UNIFORM CIRCULAR MOTION"))
                {
            	SpeedAtAPointInUniformCircularMotion fragment = new SpeedAtAPointInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            else if(idAct.equals("CENTRIPETAL FORCE Func(r,ω) IN UNIFORM CIRCULAR MOTION"))
                {
            	// Needs ω inside Func(r,ω); the (r,v) variant below is a separate class.
            	CentripetalForceFuncru03c9InUniformCircularMotion fragment = new CentripetalForceFuncru03c9InUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("CENTRIPETAL FORCE Func(r,v) IN UNIFORM CIRCULAR MOTION"))
                {
            	CentripetalForceFuncrvInUniformCircularMotion fragment = new CentripetalForceFuncrvInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            else if(idAct.equals("CENTRIPETAL ACCELERATION Func(r,v) IN UNIFORM CIRCULAR MOTION"))
                {
            	CentripetalAccelerationFuncrvInUniformCircularMotion fragment = new CentripetalAccelerationFuncrvInUniformCircularMotion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            
	            
	            else if(idAct.equals("HARMONIC OSCILLATION x=Func(ω,t) (SIMPLE) "))
                {
            	// The id contains "x=Func(ω,t)" and ends with a space after "(SIMPLE)"; both
            	// details are required to match.
            	HarmonicOscillationXfuncu03c9tSimple fragment = new HarmonicOscillationXfuncu03c9tSimple();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	           
	            
	            else if(idAct.equals("HARMONIC OSCILLATION a=Func(ω,x) (SIMPLE) "))
                {
            	// Like the id above it, this one ends with a space after "(SIMPLE)".
            	HarmonicOscillationAfuncu03c9xSimple fragment = new HarmonicOscillationAfuncu03c9xSimple();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("HOOKE's LAW"))
                {
            	// Written "HOOKE's", with a lowercase s.
            	HookesLaw fragment = new HookesLaw();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("OSCILLATION OF A SPRING "))
                {
            	// The spring ids end with a space, while the pendulum ids do not; each launcher
            	// string must follow that.
            	OscillationOfASpring fragment = new OscillationOfASpring();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	           
	            
	            else if(idAct.equals("OSCILLATION OF A PENDULUM"))
                {
            	OscillationOfAPendulum fragment = new OscillationOfAPendulum();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("OSCILLATION PERIOD OF A SPRING "))
                {
            	// Ends with a space, like "OSCILLATION OF A SPRING " above.
            	OscillationPeriodOfASpring fragment = new OscillationPeriodOfASpring();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	          
	            
	            else if(idAct.equals("OSCILLATION PERIOD OF A PENDULUM"))
                {
            	OscillationPeriodOfAPendulum fragment = new OscillationPeriodOfAPendulum();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            

	            else if(idAct.equals("POTENTIAL ENERGY (GRAVITATIONAL)"))
                {
            	// The three POTENTIAL ENERGY ids here are told apart only by their bracketed word;
            	// the EARTH and PLANETS OR STARS forms come later.
            	PotentialEnergyGravitational fragment = new PotentialEnergyGravitational();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	          
	            
	            else if(idAct.equals("POTENTIAL ENERGY (ELASTIC)"))
                {
            	PotentialEnergyElastic fragment = new PotentialEnergyElastic();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            
	            
	            else if(idAct.equals("POTENTIAL ENERGY (TORSION)"))
                {
            	PotentialEnergyTorsion fragment = new PotentialEnergyTorsion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	             
	            
	            else if(idAct.equals("KINETIC ENERGY"))
                {
            	// The bare "KINETIC ENERGY" matches only itself; the ROTATION, PLANETS OR STARS
            	// and TOTAL forms have separate branches.
            	KineticEnergy fragment = new KineticEnergy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("KINETIC ENERGY (ROTATION)"))
                {
            	KineticEnergyRotation fragment = new KineticEnergyRotation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            
	            else if(idAct.equals("TOTAL ENERGY"))
                {
            	TotalEnergy fragment = new TotalEnergy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("FRICTION COEFFICIENT AND FORCE"))
                {
            	FrictionCoefficientAndForce fragment = new FrictionCoefficientAndForce();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("WORK (MECHANICAL)"))
                {
            	WorkMechanical fragment = new WorkMechanical();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("KEPLER's LAW FOR EARTH (SATELLITE PERIOD)"))
                {
            	// Both KEPLER ids carry a lowercase s after the apostrophe and a bracketed suffix.
            	KeplersLawForEarthSatellitePeriod fragment = new KeplersLawForEarthSatellitePeriod();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("KEPLER's LAW FOR ANY PLANET OR STAR (SATELLITE PERIOD)"))
                {
            	KeplersLawForAnyPlanetOrStarSatellitePeriod fragment = new KeplersLawForAnyPlanetOrStarSatellitePeriod();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("GRAVITATIONAL ATTRACTION (EARTH)"))
                {
            	// The gravitational attraction ids differ only in EARTH versus PLANETS OR STARS.
            	GravitationalAttractionEarth fragment = new GravitationalAttractionEarth();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("GRAVITATIONAL ATTRACTION (PLANETS OR STARS)"))
                {
            	GravitationalAttractionPlanetsOrStars fragment = new GravitationalAttractionPlanetsOrStars();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            
	            else if(idAct.equals("POTENTIAL ENERGY (PLANETS OR STARS)"))
                {
            	PotentialEnergyPlanetsOrStars fragment = new PotentialEnergyPlanetsOrStars();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("POTENTIAL ENERGY (EARTH)"))
                {
            	PotentialEnergyEarth fragment = new PotentialEnergyEarth();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            
	            else if(idAct.equals("KINETIC ENERGY (PLANETS OR STARS)"))
                {
            	KineticEnergyPlanetsOrStars fragment = new KineticEnergyPlanetsOrStars();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF A THIN ROD (AXIS AT THE CENTER)"))
                {
            	// The four thin-body ids that follow differ in shape and axis words inside and
            	// before the brackets.
            	MomentOfInertiaOfAThinRodAxisAtTheCenter fragment = new MomentOfInertiaOfAThinRodAxisAtTheCenter();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF A THIN ROD (AXIS AT THE END)"))
                {
            	MomentOfInertiaOfAThinRodAxisAtTheEnd fragment = new MomentOfInertiaOfAThinRodAxisAtTheEnd();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF A THIN DISC (AXIS AT THE CENTER)"))
                {
            	MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment = new MomentOfInertiaOfAThinDiscAxisAtTheCenter();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF A THIN RING OR TUBE (AXIS AT THE CENTER)"))
                {
            	MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment = new MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF SOLID SPHERE "))
                {
            	// This id and the empty-sphere one below end with a space.
            	MomentOfInertiaOfSolidSphere fragment = new MomentOfInertiaOfSolidSphere();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF EMPTY SPHERE "))
                {
            	MomentOfInertiaOfEmptySphere fragment = new MomentOfInertiaOfEmptySphere();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            
	            else if(idAct.equals("MOMENT OF INERTIA OF A SMALL MASS "))
                {
            	// Ends with a space, like the two sphere ids above it.
            	MomentOfInertiaOfASmallMass fragment = new MomentOfInertiaOfASmallMass();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("ANGULAR MOMENTUM"))
                {
            	AngularMomentum fragment = new AngularMomentum();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            
	            else if(idAct.equals("TOTAL KINETIC ENERGY"))
                {
            	TotalKineticEnergy fragment = new TotalKineticEnergy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("TORQUE"))
                {
            	// Selected by "TORQUE" alone.
            	Torque fragment = new Torque();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MOMENTUM (LINEAR)"))
                {
            	MomentumLinear fragment = new MomentumLinear();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("POWER"))
                {
            	// The bare "POWER" matches only itself, not "POWER OF A LENS OR MIRROR" or
            	// "CONVERSION-POWER".
            	Power fragment = new Power();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("ESCAPE VELOCITY FROM EARTH"))
                {
            	// The two escape-velocity ids differ only in their last words.
            	EscapeVelocityFromEarth fragment = new EscapeVelocityFromEarth();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("ESCAPE VELOCITY FROM ANY PLANET"))
                {
            	EscapeVelocityFromAnyPlanet fragment = new EscapeVelocityFromAnyPlanet();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("POISSON RATIO "))
                {
            	// The id ends with a space after "RATIO".
            	PoissonRatio fragment = new PoissonRatio();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("PROJECTILE (TIME TO REACH MAXIMUM HEIGHT)"))
                {
            	// The three projectile ids differ only in the bracketed phrase.
            	ProjectileTimeToReachMaximumHeight fragment = new ProjectileTimeToReachMaximumHeight();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("PROJECTILE (MAXIMUM HEIGHT)"))
                {
            	ProjectileMaximumHeight fragment = new ProjectileMaximumHeight();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("PROJECTILE (HORIZONTAL RANGE)"))
                {
            	ProjectileHorizontalRange fragment = new ProjectileHorizontalRange();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("THEORY OF RELATIVITY (MASS OF A MOVING OBJECT)"))
                {
            	// The three relativity ids share "THEORY OF RELATIVITY" and are told apart by
            	// their bracketed text.
            	TheoryOfRelativityMassOfAMovingObject fragment = new TheoryOfRelativityMassOfAMovingObject();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("THEORY OF RELATIVITY (AT REST LENGTH SEEN WHEN TRAVELING AT v)"))
                {
            	TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV fragment = new TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("THEORY OF RELATIVITY (TIME CONTRACTION)"))
                {
            	TheoryOfRelativityTimeContraction fragment = new TheoryOfRelativityTimeContraction();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("YOUNG MODULUS Func(σ,l)"))
                {
            	// Needs the Greek σ in Func(σ,l); Func(F,A,l) below is its own id.
            	YoungModulusFuncu03c3l fragment = new YoungModulusFuncu03c3l();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("YOUNG MODULUS Func(F,A,l)"))
                {
            	YoungModulusFuncfal fragment = new YoungModulusFuncfal();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("FOCAL LENGTH"))
                {
            	FocalLength fragment = new FocalLength();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("POWER OF A LENS OR MIRROR"))
                {
            	PowerOfALensOrMirror fragment = new PowerOfALensOrMirror();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MICROSCOPE RESOLUTION "))
                {
            	// The id ends with a space after "RESOLUTION".
            	MicroscopeResolution fragment = new MicroscopeResolution();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MAGNIFYING POWER OF A MAGNIFYING GLASS (APPROXIMATION)"))
                {
            	MagnifyingPowerOfAMagnifyingGlassApproximation fragment = new MagnifyingPowerOfAMagnifyingGlassApproximation();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("WAVE VELOCITY Funct(λ,T)"))
                {
            	// Both wave-velocity ids use "Funct" and the Greek λ; T or f after it picks the
            	// class.
            	WaveVelocityFunctu03bbt fragment = new WaveVelocityFunctu03bbt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("WAVE VELOCITY Funct(λ,f)"))
                {
            	WaveVelocityFunctu03bbf fragment = new WaveVelocityFunctu03bbf();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("PROGRESSIVE WAVE y-displacement of a point Funct(T)"))
                {
            	ProgressiveWaveYdisplacementOfAPointFunctt fragment = new ProgressiveWaveYdisplacementOfAPointFunctt();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("VELOCITY OF A WAVE ON A STRING"))
                {
            	VelocityOfAWaveOnAString fragment = new VelocityOfAWaveOnAString();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            
	            else if(idAct.equals("WAVE INTERFERENCE (NULL AMPLITUDE)"))
                {
            	// The interference ids differ only in NULL versus MAXIMAL inside the brackets.
            	WaveInterferenceNullAmplitude fragment = new WaveInterferenceNullAmplitude();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("WAVE INTERFERENCE (MAXIMAL AMPLITUDE)"))
                {
            	WaveInterferenceMaximalAmplitude fragment = new WaveInterferenceMaximalAmplitude();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("STATIONARY WAVE WITH SAME ENDING"))
                {
            	// The stationary-wave ids differ only in SAME versus DIFFERENT.
            	StationaryWaveWithSameEnding fragment = new StationaryWaveWithSameEnding();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("STATIONARY WAVE WITH DIFFERENT ENDING"))
                {
            	StationaryWaveWithDifferentEnding fragment = new StationaryWaveWithDifferentEnding();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("REFRACTION INDEX (SNELL LAW GENERAL FORMULA)"))
                {
            	// First of five REFRACTION INDEX ids, each finished by a different bracketed or
            	// Func(...) part.
            	RefractionIndexSnellLawGeneralFormula fragment = new RefractionIndexSnellLawGeneralFormula();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("REFRACTION INDEX (AIR-MEDIUM)"))
                {
            	RefractionIndexAirmedium fragment = new RefractionIndexAirmedium();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("REFRACTION INDEX WITH CRITICAL ANGLE "))
                {
            	// The id ends with a space after "ANGLE".
            	RefractionIndexWithCriticalAngle fragment = new RefractionIndexWithCriticalAngle();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	              
	            
	            
	            else if(idAct.equals("REFRACTION INDEX Func(light speed)"))
                {
            	RefractionIndexFunclightSpeed fragment = new RefractionIndexFunclightSpeed();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            else if(idAct.equals("REFRACTION INDEX Func(wavelength)"))
                {
            	RefractionIndexFuncwavelength fragment = new RefractionIndexFuncwavelength();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	             
	            
	            
	            else if(idAct.equals("SPEED OF SOUND (Any medium)"))
                {
            	// The id mixes cases, "(Any medium)", while the air variant below is all capitals.
            	SpeedOfSoundAnyMedium fragment = new SpeedOfSoundAnyMedium();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("SPEED OF SOUND (APPROXIMATION IN AIR)"))
                {
            	SpeedOfSoundApproximationInAir fragment = new SpeedOfSoundApproximationInAir();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            
	            else if(idAct.equals("DE BROGLIE WAVE (ASSOCIATED WITH A PARTICLE)"))
                {
            	// Selected by the full text, including the bracketed phrase.
            	DeBroglieWaveAssociatedWithAParticle fragment = new DeBroglieWaveAssociatedWithAParticle();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("ELECTRON EXTRACTION BY A PHOTON"))
                {
            	ElectronExtractionByAPhoton fragment = new ElectronExtractionByAPhoton();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("EMISSION OF A PHOTON BY AN ELECTRON"))
                {
            	EmissionOfAPhotonByAnElectron fragment = new EmissionOfAPhotonByAnElectron();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("LIGHT WAVELENGTH "))
                {
            	// The id ends with a space after "WAVELENGTH".
            	LightWavelength fragment = new LightWavelength();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("ENERGY OF A PHOTON"))
                {
            	EnergyOfAPhoton fragment = new EnergyOfAPhoton();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("LAMBERT's LAW (ABSORPTION OF A RADIATION THROUGH A MEDIUM)"))
                {
            	// Needs a lowercase s after the apostrophe in "LAMBERT's". This branch matches
            	// before any later test of the same text.
            	LambertsLawAbsorptionOfARadiationThroughAMedium fragment = new LambertsLawAbsorptionOfARadiationThroughAMedium();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	             
	            
	            else if(idAct.equals("SOLUTION-IONIC ATTRACTION FORCE"))
                {
            	// The id joins two words with a hyphen, "SOLUTION-IONIC".
            	SolutionionicAttractionForce fragment = new SolutionionicAttractionForce();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("pH Log Function  "))
                {
            	// The id starts with lowercase "pH" and ends with two spaces, and all of them are
            	// required; the Exp id below has no trailing space.
            	PhLogFunction fragment = new PhLogFunction();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("pH Exp Function"))
                {
            	PhExpFunction fragment = new PhExpFunction();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("REACTION QUOTIENT"))
                {
            	ReactionQuotient fragment = new ReactionQuotient();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("ACID DISSOCIATION CONSTANT (ACID-IONIZATION CONSTANT)"))
                {
            	// The full bracketed alias is part of the id.
            	AcidDissociationConstantAcidionizationConstant fragment = new AcidDissociationConstantAcidionizationConstant();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("BASE DISSOCIATION CONSTANT "))
                {
            	// The base id ends with a space, while the acid id above does not.
            	BaseDissociationConstant fragment = new BaseDissociationConstant();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("LOGARITHMIC DISSOCIATION CONSTANT pK"))
                {
            	// Ends with the mixed-case "pK".
            	LogarithmicDissociationConstantPk fragment = new LogarithmicDissociationConstantPk();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("pH IN STRONG ACID (TOTAL DISSOLUTION, Cacid must be in mole per l) "))
                {
            	// A long id with a space at the end; the strong-base id below has no trailing
            	// space.
            	PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment = new PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("pH IN STRONG BASE (TOTAL DISSOLUTION, Cbase must be in mole per l)"))
                {
            	PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment = new PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("DENSITY (volumetric mass density) "))
                {
            	// Lowercase words inside the brackets and a trailing space are both part of the
            	// id.
            	DensityVolumetricMassDensity fragment = new DensityVolumetricMassDensity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("TEMPERATURE CONVERSION "))
                {
            	// The id ends with a space after "CONVERSION".
            	TemperatureConversion fragment = new TemperatureConversion();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("PERCENT CONCENTRATION BY MASS"))
                {
            	// The concentration ids differ only in their last word, MASS or VOLUME.
            	PercentConcentrationByMass fragment = new PercentConcentrationByMass();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("PERCENT CONCENTRATION BY VOLUME"))
                {
            	PercentConcentrationByVolume fragment = new PercentConcentrationByVolume();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("OSMOLARITY"))
                {
            	Osmolarity fragment = new Osmolarity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("ACID NORMALITY "))
                {
            	// The acid normality id ends with a space; the base id below does not.
            	AcidNormality fragment = new AcidNormality();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("BASE NORMALITY"))
                {
            	BaseNormality fragment = new BaseNormality();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("AVOGADRO'S LAW (GASES AT CONST Temp AND Pressure)"))
                {
            	// Written "AVOGADRO'S" with a capital S, unlike the lowercase forms used earlier.
            	AvogadrosLawGasesAtConstTempAndPressure fragment = new AvogadrosLawGasesAtConstTempAndPressure();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("GAY-LUSSAC'S LAW (AT CONSTANT VOLUME)"))
                {
            	GaylussacsLawAtConstantVolume fragment = new GaylussacsLawAtConstantVolume();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("HENRY'S LAW (CONSTANT TEMPERATURE)"))
                {
            	HenrysLawConstantTemperature fragment = new HenrysLawConstantTemperature();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("HESS'S LAW(EXOTHERMIC REACTION IF DELTAHR inf 0)"))
                {
            	// The id has no space before the opening bracket and contains "inf 0"; it must be
            	// sent exactly that way.
            	HesssLawexothermicReactionIfDeltahrInf0 fragment = new HesssLawexothermicReactionIfDeltahrInf0();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("THE FIRST LAW OF THERMODYNAMICS"))
                {
            	// Selected by the full sentence, including the leading "THE".
            	TheFirstLawOfThermodynamics fragment = new TheFirstLawOfThermodynamics();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }      
	            
	             
	            
	            
	            else if(idAct.equals("WORK PERFORMED (SIMPLE COMPRESSIBLE SYSTEM)"))
                {
            	WorkPerformedSimpleCompressibleSystem fragment = new WorkPerformedSimpleCompressibleSystem();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("ENTHALPY OF A HOMOGENEOUS SYSTEM"))
                {
            	EnthalpyOfAHomogeneousSystem fragment = new EnthalpyOfAHomogeneousSystem();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("HELMHOLTZ FREE ENERGY"))
                {
            	// The Helmholtz and Gibbs ids are separate and each maps to its own class.
            	HelmholtzFreeEnergy fragment = new HelmholtzFreeEnergy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	            else if(idAct.equals("GIBBS FREE ENERGY"))
                {
            	GibbsFreeEnergy fragment = new GibbsFreeEnergy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("THERMAL ENERGY"))
                {
            	ThermalEnergy fragment = new ThermalEnergy();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MASS CONCENTRATION"))
                {
            	// First of five concentration and fraction ids that differ in their first word.
            	MassConcentration fragment = new MassConcentration();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("MOLAR CONCENTRATION"))
                {
            	MolarConcentration fragment = new MolarConcentration();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("NUMBER CONCENTRATION"))
                {
            	NumberConcentration fragment = new NumberConcentration();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("MOLE FRACTION"))
                {
            	MoleFraction fragment = new MoleFraction();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MASS FRACTION"))
                {
            	MassFraction fragment = new MassFraction();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	             
	            
	            
	            else if(idAct.equals("COMPRESSIBILITY"))
                {
            	// Selected by "COMPRESSIBILITY" alone.
            	Compressibility fragment = new Compressibility();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("HEAT CAPACITY"))
                {
            	// The three heat capacity ids differ in their leading words; the bare "HEAT
            	// CAPACITY" matches only itself.
            	HeatCapacity fragment = new HeatCapacity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("SPECIFIC HEAT CAPACITY"))
                {
            	SpecificHeatCapacity fragment = new SpecificHeatCapacity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                } 
	            
	             
	            
	            
	            else if(idAct.equals("MOLAR HEAT CAPACITY"))
                {
            	MolarHeatCapacity fragment = new MolarHeatCapacity();
                fragment.setArguments(arguments);
                
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.formula_detail_container, fragment)
                        .commit();

                }
	            
	            
	            
	            else if(idAct.equals("LAMBERT's LAW (ABSORPTION OF A RADIATION THROUGH A MEDIUM)"))
	                {
	            	LambertsLawAbsorptionOfARadiationThroughAMedium fragment = new LambertsLawAbsorptionOfARadiationThroughAMedium();
	                fragment.setArguments(arguments);
	                
	                getSupportFragmentManager().beginTransaction()
	                        .add(R.id.formula_detail_container, fragment)
	                        .commit();

	                } 
	            
	            
	            
	            
	            
		            
	            
	            
	            
		            // Starts a second, separate if chain, which is tested after the first chain
		            // whatever it matched. None of its ids appear in the first chain, so the two
		            // chains together still add at most one fragment.
		            if(idAct.equals("MATRIX OPERATIONS"))
		                {
		            	// Selected by "MATRIX OPERATIONS", the first id of the second chain.
		            	MatrixOperations fragment = new MatrixOperations();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		            
		            
		            else if(idAct.equals("CONVERSION DEGREES-RADIANS"))
		                {
		            	ConversionDegreesradians fragment = new ConversionDegreesradians();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		            
		            else if(idAct.equals("STATISTICS & GRAPHS-ONE VARIABLE"))
		                {
		            	// The statistics ids include "&" and differ only in ONE VARIABLE versus
		            	// TWO VARIABLES.
		            	StatsOneVar fragment = new StatsOneVar();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            else if(idAct.equals("STATISTICS & GRAPHS-TWO VARIABLES"))
		                {
		            	StatsTwoVar fragment = new StatsTwoVar();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }   
		            
		             
		            
		            
		            else if(idAct.equals("PROBABILITY-X2 DISTRIBUTION"))
		                {
		            	// Despite the Activity suffix, this class is added through the fragment
		            	// manager, so it has to be a support Fragment for this code to compile;
		            	// the same holds for the other *Activity classes below.
		            	X2DistributionActivity fragment = new X2DistributionActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            
		            else if(idAct.equals("PROBABILITY-t DISTRIBUTION"))
		                {
		            	// Needs a lowercase t in "PROBABILITY-t DISTRIBUTION".
		            	TdistibutionActivity fragment = new TdistibutionActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		                 
		            
		            else if(idAct.equals("PROBABILITY-STANDARD NORMAL DISTRIBUTION"))
		                {
		            	StandardNormalCurveActivity fragment = new StandardNormalCurveActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		                
		            
		            else if(idAct.equals("PROBABILITY-POISSON DISTRIBUTION"))
		                {
		            	PoissonDistributionActivity fragment = new PoissonDistributionActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		             
		            
		            else if(idAct.equals("INTEGRATION (SINGLE VARIABLE)"))
		                {
		            	// Another *Activity-named class that is used as a fragment inside this
		            	// activity's container.
		            	IntegrationActivity fragment = new IntegrationActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("PROBABILITY-HYPERGEOMETRIC DISTRIBUTION"))
		                {
		            	HypergeomDistributionActivity fragment = new HypergeomDistributionActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("3rd DEGREE EQUATION RESOLUTION"))
		                {
		            	// The equation ids start with a digit and ordinal, "3rd" or "2nd", which
		            	// must match in case.
		            	ThirdDegEqResolutionMainActivity fragment = new ThirdDegEqResolutionMainActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		            
		            else if(idAct.equals("EQUATION RESOLUTION (BISECTION & NEWTON)"))
		                {
		            	AnyEqResolutionMainActivity fragment = new AnyEqResolutionMainActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		            
		            else if(idAct.equals("2nd DEGREE EQUATION RESOLUTION"))
		                {
		            	SecondDegEqResolutionMainActivity fragment = new SecondDegEqResolutionMainActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		             
		            
		            else if(idAct.equals("PROBABILITY-BINOMIAL DISTRIBUTION"))
		                {
		            	BinomialDistributionActivity fragment = new BinomialDistributionActivity();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("SYSTEM EQUATIONS RESOLUTION"))
		                {
		            	// Selected by "SYSTEM EQUATIONS RESOLUTION".
		            	ResolSysEquations fragment = new ResolSysEquations();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("GEOMETRY-RECTANGLE PERIMETER"))
		                {
		            	// The GEOMETRY- ids share a prefix and are told apart by everything after
		            	// the hyphen.
		            	RectanglePerimeter fragment = new RectanglePerimeter();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            else if(idAct.equals("GEOMETRY-RECTANGLE AREA"))
		                {
		            	RectangleArea fragment = new RectangleArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            else if(idAct.equals("GEOMETRY-TRIANGLE PERIMETER"))
		                {
		            	TrianglePerimeter fragment = new TrianglePerimeter();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }       
		            
		             
		            
		            else if(idAct.equals("GEOMETRY-TRIANGLE AREA"))
		                {
		            	TriangleArea fragment = new TriangleArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }  
		            
		             
		            
		            else if(idAct.equals("GEOMETRY-PARALLELOGRAM PERIMETER"))
		                {
		            	ParallelogramPerimeter fragment = new ParallelogramPerimeter();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            else if(idAct.equals("GEOMETRY-PARALLELOGRAM AREA"))
		                {
		            	ParallelogramArea fragment = new ParallelogramArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		            
		            else if(idAct.equals("GEOMETRY-TRAPEZOID PERIMETER"))
		                {
		            	TrapezoidPerimeter fragment = new TrapezoidPerimeter();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("GEOMETRY-TRAPEZOID AREA"))
		                {
		            	TrapezoidArea fragment = new TrapezoidArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }  
		          
		        
		            
		            else if(idAct.equals("GEOMETRY-CIRCLE PERIMETER"))
		                {
		            	// The circle ids distinguish PERIMETER, AREA, SECTOR LENGTH and SECTOR
		            	// AREA by their full text.
		            	CirclePerimeter fragment = new CirclePerimeter();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("GEOMETRY-CIRCLE AREA"))
		                {
		            	CircleArea fragment = new CircleArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }    
		          
		            
		            
		            else if(idAct.equals("GEOMETRY-CIRCLE SECTOR LENGTH"))
		                {
		            	CircleSectorLength fragment = new CircleSectorLength();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("GEOMETRY-CIRCLE SECTOR AREA"))
		                {
		            	CircleSectorArea fragment = new CircleSectorArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }     
		          
		            
		            
		            else if(idAct.equals("GEOMETRY-ELLIPSE AREA"))
		                {
		            	EllipseArea fragment = new EllipseArea();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME"))
		                {
		            	RectangularParallelepipedVolume fragment = new RectangularParallelepipedVolume();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }    
		            
		                
		            else if(idAct.equals("GEOMETRY-SPHERE SURFACE"))
		                {
		            	SphereSurface fragment = new SphereSurface();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("GEOMETRY-SPHERE VOLUME"))
		                {
		            	SphereVolume fragment = new SphereVolume();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }          
		            
		                
		            else if(idAct.equals("GEOMETRY-CYLINDER LATERAL SURFACE"))
		                {
		            	CylinderLateralSurface fragment = new CylinderLateralSurface();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }     
		          
		        
		            
		            
		            else if(idAct.equals("GEOMETRY-CYLINDER VOLUME"))
		                {
		            	CylinderVolume fragment = new CylinderVolume();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            
		            else if(idAct.equals("GEOMETRY-CONE VOLUME"))
		                {
		            	ConeVolume fragment = new ConeVolume();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                } 
		            
		                
		            else if(idAct.equals("GEOMETRY-PYRAMID VOLUME"))
		                {
		            	PyramidVolume fragment = new PyramidVolume();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }     
		          
		        
		            
		            else if(idAct.equals("GEOMETRY-ELLIPSOID VOLUME"))
		                {
		            	EllipsoidVolume fragment = new EllipsoidVolume();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		            
		            
		            else if(idAct.equals("GEOMETRY-DISTANCE BETWEEN 2 POINTS"))
		                {
		            	// The two-point ids differ only in DISTANCE versus SLOPE.
		            	DistanceBetween2Points fragment = new DistanceBetween2Points();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		             
		            
		            
		            else if(idAct.equals("GEOMETRY-SLOPE BETWEEN 2 POINTS"))
		                {
		            	SlopeBetween2Points fragment = new SlopeBetween2Points();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }      
		          
		            
		            else if(idAct.equals("GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION"))
		                {
		            	// Needs the hyphen inside "RECTANGULAR-POLAR".
		            	RectangularpolarCoordinatesConversion fragment = new RectangularpolarCoordinatesConversion();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }  
		            
		             
		            
		            else if(idAct.equals("GEOMETRY-PYTHAGOREAN THEOREM"))
		                {
		            	PythagoreanTheorem fragment = new PythagoreanTheorem();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		            
		                
		            else if(idAct.equals("CONVERSION-FORCE"))
		                {
		            	// The CONVERSION- ids in this chain carry on from those in the first
		            	// chain, with FORCE, POWER, PRESSURE and TIME.
		            	ConversionForce fragment = new ConversionForce();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }  
		            
		            
		            else if(idAct.equals("CONVERSION-POWER"))
		                {
		            	ConversionPower fragment = new ConversionPower();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                }
		           
		                
		            else if(idAct.equals("CONVERSION-PRESSURE"))
		                {
		            	ConversionPressure fragment = new ConversionPressure();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                } 
		         
		       
		            
		            else if(idAct.equals("CONVERSION-TIME"))
		                {
		            	ConversionTime fragment = new ConversionTime();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                } 
		          
		            
		           
		            
		            else if(idAct.equals("GRAPHING-CALCULATOR"))
		                {
		            		// The last id tested; an id that matched neither chain leaves the
		            		// container with no fragment.
		            		GraphingMath2D fragment = new GraphingMath2D();
		                fragment.setArguments(arguments);
		                
		                getSupportFragmentManager().beginTransaction()
		                        .add(R.id.formula_detail_container, fragment)
		                        .commit();

		                } 
		            
		            
		        } // if savedInstanceState == null
		 	            
	    	        
	    
	}

	

		@Override
		public void onDestroy() {
			// Unregisters the listener added in onCreateOptionsMenu, since the clipboard service
			// would otherwise keep calling into, and holding on to, this destroyed activity.
			// clipListener is null when the menu was never built, and then nothing is removed.
			if (clipListener != null) ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipListener);
			super.onDestroy();
		}

		/**
		 * Inflates the mylist menu, connects the sharelink item's ShareActionProvider to the
		 * clipboard-based share intent, and registers the clipboard listener once. Returning true
		 * makes the menu display.
		 */
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			// Inflating has to come first; without it, findItem below returns null.
			getMenuInflater().inflate(R.menu.mylist, menu);
			 MenuItem shareItem = menu.findItem(R.id.sharelink);
			// The cast throws ClassCastException unless the item's action provider is the
			// framework android.widget.ShareActionProvider.
			shareActionProvider = (ShareActionProvider) shareItem
					.getActionProvider();
			 // Looks up the same sharelink item a second time, so shareActionProvider ends up
			 // holding the same provider as above.
			 MenuItem settingsItem = menu.findItem(R.id.sharelink);
			shareActionProvider = (ShareActionProvider) settingsItem
					.getActionProvider();
			// The share text is built here and rebuilt whenever the clipboard changes, so a value
			// copied later through the value dialog reaches the shared text.
			shareActionProvider.setShareIntent(createShareIntent());
			// Stops a second registration when the menu is built again, so the one listener that
			// onDestroy removes is the only one added.
			if (clipListener == null) {
				// The listener reads the shareActionProvider field each time it runs, so after a
				// menu rebuild it updates the newest provider, not the one present when it was
				// registered.
				clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
					@Override
					public void onPrimaryClipChanged() {
						if (shareActionProvider != null) shareActionProvider.setShareIntent(createShareIntent());
					}
				};
				((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).addPrimaryClipChangedListener(clipListener);
			}
			  // Sets a share-target listener whose only action is to return false; the share
			  // intent set above is left unchanged by it.
			  shareActionProvider.setOnShareTargetSelectedListener(new
			  ShareActionProvider.OnShareTargetSelectedListener() {
			  
			  @Override public boolean onShareTargetSelected( ShareActionProvider
			  source, Intent intent) { 
			    return false; }
			  });
			  
			 
			return true;
		}
		
		
	/**
	 * Up returns true directly. Rate, settings and help show a dialog and then break, so, like any
	 * other item, they return whatever super.onOptionsItemSelected gives.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		// android.R.id.home is the action-bar Up button that onCreate enabled.
		case android.R.id.home:

		    // Names the list activity explicitly, so Up leads to formulaListActivity however this
		    // screen was started.
		    Intent upIntent = new Intent(this, formulaListActivity.class);
			NavUtils.navigateUpTo(this,upIntent);
			return true;

		case R.id.rate:
			
			// Written as HTML so that Html.fromHtml turns the anchor into a link span, which the
			// movement method set below makes tappable.
			String info = 
			" Please take a few seconds to rate:"+ " <a href=\"https://play.google.com/store/apps/details?id=com.lm28.scienceinteractiveformulasad\"> Science Formulas</a>";
     		// show is chained onto the builder, so ad is already showing when its message view is
     		// looked up.
     		AlertDialog ad = new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_info)
					.setMessage(Html.fromHtml(info)).show();

					// Make the textview clickable. Must be called after
					// show()
					((TextView) ad.findViewById(android.R.id.message))
							.setMovementMethod(LinkMovementMethod
									.getInstance());
			
			break;

			
		case R.id.action_settings:

			// A fixed credits text with no buttons; it is closed by cancelling it, for example
			// with the back key.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Credits");
			builder.setMessage("Thank you for choosing Interactive Chemistry Formulas.\n" +
					"Note that all the units are in International System of Units (SI) to avoid human "
					+ "errors (conversion formulas are provided).\n"+
					"Some math functions uses the following libraries (see websites for copyrights):\n" +
					"Jama, http://math.nist.gov/javanumerics/jama/ \n"+
					"And Graphbuilder, https://01.org/graphbuilder/ \n"+
					
					"The rest is © SAMPLE STUDIO: App website http://www.sample-studio.example\n"+

	
					"\nTHIS SOFTWARE IS PROVIDED \"AS IS\" WITHOUT ANY WARRANTY OF ANY KIND.\n" +
					"IF YOU FIND A BUG PLEASE REPORT IT SO I CAN FIX THAT FOR THE NEXT UPDATE.\n");
			
			builder.create().show();
			
			break;
		case R.id.action_help:

			// Help text that points users to the touch-a-value clipboard dialog built in
			// onValueSelected.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Help");
			builder1.setMessage("If you are using smartphones, by touching the value you can copy to/past from the clipboard.\n" +
					"You can also use the clipboard operations with the expression result in the scientific calculator.\n");
			
			builder1.create().show();

			break;

		default:
			break;

		}
		return super.onOptionsItemSelected(item);
	}


	// The screens hand a touched value holder to their host under these names.
	@Override public void accept(Object holder) { onValueSelected(holder); }
	/**
	 * Like accept above, these callbacks pass the holder straight to onValueSelected and differ
	 * only in name.
	 */
	@Override public void insertVariable(Object holder) { onValueSelected(holder); }
	@Override public void open(Object holder) { onValueSelected(holder); }
	@Override public void select(Object holder) { onValueSelected(holder); }
	@Override public void selectVariable(Object holder) { onValueSelected(holder); }
	@Override public void send(Object holder) { onValueSelected(holder); }
	/**
	 * Opens the same copy/paste dialog as the other callbacks; no calculator is started here.
	 */
	@Override public void showCalculator(Object holder) { onValueSelected(holder); }

	/**
	 * Some screens name the holder first and ask for the dialog afterwards.
	 */
	@Override public void setActiveVarHolder(Object holder) { activeHolder = holder; }
	/**
	 * Uses whatever holder the last setActiveVarHolder stored, and ignores name. activeHolder is
	 * never cleared, so repeated calls reuse it. Before any setActiveVarHolder call it is null:
	 * valueText stays "0", the dialog still opens, Copy puts "0" on the clipboard, and Paste and
	 * cancel do nothing.
	 */
	@Override public void launchInputDialog(String name) { onValueSelected(activeHolder); }

	// Others hand the touched view, or the id of a view inside the column.
	@Override public void onAskForValue(String prompt, int slot, TextView target) { onValueSelected(ColonePhy.holderOf(target)); }
	/**
	 * Passes on whatever ColonePhy.holderOf returns for the pressed view. If that is none of the
	 * types onValueSelected tests, the dialog opens with "0" and Paste changes nothing.
	 */
	@Override public void onButtonPressed(View view) { onValueSelected(ColonePhy.holderOf(view)); }
	/**
	 * Ignores className and looks up viewId in this activity's view hierarchy. findViewById
	 * returns null when no view there has that id, and holderOf then receives null.
	 */
	@Override public void buttonPressed(String className, int viewId) { onValueSelected(ColonePhy.holderOf(findViewById(viewId))); }
	/**
	 * An overload of onValueSelected that takes a view id; only viewId is used, while name, unit
	 * and formula are dropped. Its call passes an Object, so it goes to the Object version and
	 * never back into this overload.
	 */
	@Override public void onValueSelected(int viewId, String name, String unit, String formula) { onValueSelected(ColonePhy.holderOf(findViewById(viewId))); }
}
