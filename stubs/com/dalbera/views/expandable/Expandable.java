// Stand-in for the Expandable view of the com.dalbera.views.expandable library, which no registry
// here serves: a plain LinearLayout that holds the settings screen's IR rows, shown or hidden as a
// whole. It does not expand or collapse.
package com.dalbera.views.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Expandable extends LinearLayout {

    public Expandable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
