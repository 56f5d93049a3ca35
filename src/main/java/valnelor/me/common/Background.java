package valnelor.me.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class Background extends StateListDrawable 
{	
	/** Constructor
	 * 
	 * @param c Context
	 * @param def The drawable we must show when the view is in the non-pressed state
	 * @param pressed The drawable we must show when the view is pressed
	 */
    public Background(Context c, int def, int pressed) 
    {
        Drawable clicked = c.getResources().getDrawable(pressed);
        // The pressed state must be added before the empty catch-all state, because the first
        // matching state set wins and an empty set matches every state.
        addState(new int[] {android.R.attr.state_pressed }, clicked);

        Drawable def_state = c.getResources().getDrawable(def);
        addState(new int[] { }, def_state);
    }
}
