/*
 * Keeps a stack of views and shows the top one as the group's content. replaceView pushes a view
 * and displays it. back pops one and displays the new top, or finishes the group when only one
 * view is left. Subclasses must call this onCreate first, because it creates the stack.
 */
package valnelor.me.master;

import android.app.ActivityGroup;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * Hosts the views of the activities that its LocalActivityManager starts, and keeps them as a
 * history that Back walks.
 */
public class NavigationGroup extends ActivityGroup
{
	/** The group whose LocalActivityManager starts the next activity */
	public NavigationGroup group;
	private ArrayList<View> history;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		group = this;
		history = new ArrayList<View>();
	}

	/** Pushes the view of a started activity and shows it
	 * 
	 * @param v The view to show
	 * @param id The id the activity was started under
	 */
	public void replaceView(View v, String id)
	{
		history.add(v);
		// The id is not stored; only the view goes onto the history.
		setContentView(v);
	}

	/**
	 * Shows the previous view; on the first one, finishes the group.
	 */
	public void back()
	{
		if (history.size() > 1)
		{
			history.remove(history.size() - 1);
			// The older view is shown again as it was kept, not rebuilt.
			setContentView(history.get(history.size() - 1));
		}
		else
		{
			finish();
		}
	}
}
