package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import c.c.b.a.a.e;

/**
 * Stand-in for the ads SDK's banner view, which no registry here serves. It fetches nothing: once
 * loaded it shows a plain placeholder, the word "Ad" on a solid colour.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner
    public void a(e request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }
}
