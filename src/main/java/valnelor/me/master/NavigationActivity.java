package valnelor.me.master;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

public class NavigationActivity extends Activity
{
	int nIndex = 0;

	public void goNextHistory(String name, Intent intent)
	{
		final NavigationGroup parentAct = (NavigationGroup) getParent();
		
		//Builds the history ID from the given name and an increasing index.
		String strInsertID = name;
		// The counter is per activity instance, so the random suffix below is what keeps IDs
		// distinct between activities with equal names.
		++nIndex;
		strInsertID = strInsertID + String.valueOf(nIndex);
		
		//Add a random number to the string ID to make the history ID unique
		double nRand = Math.random();
		// Example: name "detail" becomes "detail1" plus a value such as "0.4213...", giving a
		// fresh key so the activity manager starts a new activity instead of reusing one.
		strInsertID = strInsertID + Double.toString(nRand); 
		
		//We attempt to start the next activity.  
		//If we are successful:
		//parentAct.replaceView(nextView, strInsertID) - pushes the next activity view (referenced by nextView) 
		//into the parent group's view list, and retrieves it by strInsertID
		
		try
		{
			// Assumes this activity is hosted in a NavigationGroup; a different parent makes the
			// cast above throw before the try.
			Window newActivity = 
					parentAct.group.getLocalActivityManager().startActivity(strInsertID, intent);
			// Obtains the view from the next activity we're attempting to push on the stack.
			View nextView = newActivity.getDecorView();
			//Pushes the view to the parent group.
			parentAct.group.replaceView(nextView, strInsertID);
	    }
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back is handed to the group so it pops its own view stack; without a parent nothing
		// happens.
		NavigationGroup parentAct = (NavigationGroup) getParent();
		if (parentAct != null)
			parentAct.back();
	}
}
