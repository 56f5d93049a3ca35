/*
 * Starts Uninstaller inside the group's LocalActivityManager and pushes its window's view as the
 * first history entry. Results from the system uninstall screen come back to this group. Each
 * result advances the static index in Uninstaller, which either starts the next queued uninstall
 * or reloads the list when the queue is done.
 */
package valnelor.me.uninstaller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import valnelor.me.master.NavigationGroup;

/**
 * The launcher activity: hosts Uninstaller and carries a batch uninstall on from one result to
 * the next.
 */
public class UninstallerGroup extends NavigationGroup
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, Uninstaller.class);
		View view = getLocalActivityManager().startActivity("Uninstaller", intent).getDecorView();
		replaceView(view, "Uninstaller");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == Uninstaller.REQUEST_CODE_UNINSTALL)
		{
			// The index advances whatever resultCode is, so a cancelled uninstall still moves on.
			// With two queued apps, the index goes from 0 to 1 and starts the second app, then
			// from 1 to 2 and reloads the list.
			Uninstaller.uninstallIndex++;
			if (Uninstaller.intents != null && Uninstaller.uninstallIndex < Uninstaller.intents.size())
				Uninstaller.uninstallApp(Uninstaller.uninstallIndex);
			else
				Uninstaller.getAppList();
		}
	}
}
