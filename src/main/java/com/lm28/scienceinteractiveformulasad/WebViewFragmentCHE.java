/*
 * Displays the bundled chemTotal.html page in a zoomable WebView, under a keyword field and a
 * search button. The button's handler, FindClickCHE, is given this fragment, so it can reach the
 * public webView and keywordInput.
 */
package com.lm28.scienceinteractiveformulasad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

public class WebViewFragmentCHE extends Fragment {
	public WebView webView;
	static String defaultText = "";
    Button searchButton;
    EditText keywordInput;

	@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
		
		 View view = inflater.inflate(R.layout.fragment_webview,container, false);
					
		 
		 webView = (WebView) view.findViewById(R.id.webView);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.loadUrl("file:///android_asset/chemTotal.html");
		
			webView.getSettings();
			// A plain WebViewClient makes link taps load inside this WebView instead of being
			// passed to another app.
			webView.setWebViewClient(new WebViewClient());
			
        searchButton = (Button) view.findViewById(R.id.button);
        
        searchButton.setOnClickListener(new FindClickCHE(this));
        keywordInput = (EditText) view.findViewById(R.id.editText);
        
        keywordInput.setHint("Keywords");
        keywordInput.setInputType(InputType.TYPE_CLASS_TEXT);
		return view;
	}
}
