/*
 * Wraps a background step in a progress dialog: onPreExecute shows an indeterminate dialog with
 * the Const.KEY_CALCULATING text on the given context, and onPostExecute closes it once
 * doInBackground returns.
 */
package valnelor.me.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * A background task that shows a progress dialog on the given context while it runs.
 */
public class TaskUtils extends AsyncTask<Void, Void, Void> 
{
	private Context context;
	private ProgressDialog progressDialog;
	
	public TaskUtils(Context context)
	{
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() 
	{
		progressDialog = ProgressDialog.show(context, null, Const.KEY_CALCULATING, true);
	}

	@Override
	protected Void doInBackground(Void... params) 
	{
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) 
	{
		// Checks both conditions, so a dialog that was never created or was already closed is left
		// alone.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
