/*
 * Lists the device's installed non-system packages with icon, APK last-modified date and APK size,
 * and lets the user search, sort, select several apps and open the system uninstall screen for
 * them. onCreate sets up the header, the list and search box, and the shared database, then starts
 * a registration service. getAppList scans packages in a TaskUtils subclass into persistantList,
 * then copies it into appList (the list the adapter shows), applies the saved sort and refreshes
 * the view. search rebuilds appList from persistantList, sortAppList sorts both lists, and
 * checkbox changes rebuild the static intents list that uninstallApp starts by index. Most state
 * is static and reached through Shared.context, so onCreate must have run before the static
 * methods are called.
 */
package valnelor.me.uninstaller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import valnelor.me.common.Const;
import valnelor.me.common.Shared;
import valnelor.me.common.TaskUtils;
import valnelor.me.data.App;
import valnelor.me.data.AppSize;
import valnelor.me.data.IntentEx;
import valnelor.me.data.SortType;
import valnelor.me.database.DbAdapter;
import valnelor.me.database.DbHelper;
import valnelor.me.log.SmartLog;
import valnelor.me.master.NavigationActivity;
import valnelor.me.uninstaller.services.GCMRegisterService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The lint suppression covers the locale-less SimpleDateFormat that getView uses to format each
 * row's date.
 */
@SuppressLint("SimpleDateFormat")
public class Uninstaller extends NavigationActivity {
	private static final String TAG = "Uninstaller";

	private ListView listviewApps;
	/**
	 * The adapter keeps this exact list object, so the code changes its contents in place (clear,
	 * addAll, sort) instead of assigning a new list.
	 */
	private static List<App> appList;
	/** Home: Used to store full list (backup of list). Needed for search */
	private static List<App> persistantList;
	/**
	 * The static views are assigned in setContents; the static methods getAppList and the refresh
	 * handler dereference them, so they must not run before that.
	 */
	private static EditText edittextKeyword;
	private static Button buttonUninstall;

	/**
	 * Shared by the instance code and the static getAppList and sortAppList, which call
	 * notifyDataSetChanged on it after changing appList.
	 */
	private static ListAdapter adapter;

	/**
	 * Static so that the task's onPostExecute and the sort dialog can read the saved sort id.
	 */
	private static SharedPreferences sharedPrefs;
	private SharedPreferences.Editor editor;

	/**
	 * Position in intents for batch uninstall; the uninstall button resets it to 0 before starting
	 * the first intent.
	 */
	public static int uninstallIndex = 0;

	/**
	 * While true, search() returns at once, so clearing the keyword box during a refresh does not
	 * refill appList from persistantList while it is being rebuilt.
	 */
	private static boolean isRefreshing = false;

	/**
	 * Passed with every uninstall intent so that the activity receiving the result can recognise
	 * it.
	 */
	public final static int REQUEST_CODE_UNINSTALL = 1001;

	/**
	 * Pending uninstall intents: rebuilt from the checked rows on every checkbox change, or
	 * replaced by a single entry when a row is tapped.
	 */
	public static List<IntentEx> intents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.uninstaller);

		// Home: Initialize preference editor
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getParent());
		editor = sharedPrefs.edit();

		// Home: Initialize Shared context
		Shared.context = this;

		// Home: Set page header
		setHeader();

		// Home: Set page contents
		setContents();

		// Home: Initialize Database
		initDatabase();

		// Start Push Notification Services
		startOurServices();
	}

	/**
	 * Start our own services. In our case register with GCM
	 */
	private void startOurServices()
	{
		SmartLog.e(TAG, "startOurService() start");

		Intent i = new Intent(this, GCMRegisterService.class);
		startService(i);

		SmartLog.e(TAG, "startOurService() end");
	}

	/**
	 * Home: Initialize Database
	 */
	private void initDatabase() {
		// If the database file already exists it is opened directly; otherwise it is opened from
		// the bundled asset stream, and if the asset is missing it falls back to a plain open().
		// SQL and other I/O errors are only printed, and the adapter is published to Shared in
		// every case.
		DbAdapter dbAdapter = new DbAdapter(this);
		File databaseFile = this.getDatabasePath(DbHelper.DATABASE_NAME);
		if (databaseFile.exists()) {
			dbAdapter.open();
		} else {
			try {
				dbAdapter.close();
				dbAdapter.open(getAssets().open("uninstaller.db"));
			} catch (SQLException ex) {
				ex.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				dbAdapter.open();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Home: Set public adapter so any activity can access
		Shared.dbAdapter = dbAdapter;
	}

	/**
	 * Home: Set page header
	 */
	private void setHeader() {
		View header = findViewById(R.id.header);

		// refresh
		ImageView buttonRefresh = (ImageView) header.findViewById(R.id.btn_refresh);
		// isRefreshing is raised before the keyword is cleared so that the text watcher's call to
		// search() does nothing; getAppList then reloads the list.
		buttonRefresh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Uninstaller.isRefreshing = true;
				Uninstaller.edittextKeyword.setText("");
				Uninstaller.getAppList();
			}
		});

		// options
		ImageView buttonOptions = (ImageView) header.findViewById(R.id.btn_options);
		buttonOptions.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showOptionsDialog();
			}
		});
	}

	/**
	 * Home: Set page contents
	 */
	private void setContents() {
		listviewApps = (ListView) findViewById(R.id.lv_apps);
		appList = new ArrayList<App>();
		// appList starts empty and is filled by getAppList at the end of this method.
		adapter = new ListAdapter(getParent(), R.layout.list_row, appList);
		listviewApps.setAdapter(adapter);
		listviewApps.setTextFilterEnabled(true);

		edittextKeyword = (EditText) findViewById(R.id.et_keyword);

		buttonUninstall = (Button) findViewById(R.id.btn_uninstall);
		buttonUninstall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// A batch uninstall always starts from the first collected intent.
				Uninstaller.uninstallIndex = 0;
				Uninstaller.uninstallApp(Uninstaller.uninstallIndex);

			}
		});

		// On search type
		edittextKeyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			@SuppressLint("DefaultLocale")
			public void afterTextChanged(Editable s) {
				// Both the keyword and the app names are lowercased, so matching is
				// case-insensitive: typing "Map" matches an app named "Maps Viewer".
				String keyword = s.toString().toLowerCase();
				search(keyword);
			}
		});

		getAppList();

	}

	/**
	 * Does nothing when intents is null or empty, or when index is past its end; for example, with
	 * two intents, index 2 starts nothing. The intent is started from the parent of
	 * Shared.context, so the result is delivered to that parent.
	 */
	public static void uninstallApp(int index)
	{
		if(intents!=null && intents.size()>0)
		{
			if(index < intents.size())
			{
				((Activity)Shared.context).getParent().startActivityForResult(intents.get(index).getIntent(),
						Uninstaller.REQUEST_CODE_UNINSTALL);
			}
		}

	}

	@SuppressLint("DefaultLocale")
	private void search(String keyword) {
		if(!isRefreshing)
		{
			appList.clear();

			// An empty keyword (including the null passed by getAppList, which arrives here as "")
			// restores the full list unfiltered.
			if (keyword == null || keyword.length() == 0) {
				appList.addAll(persistantList);
			} else {
				// Matches are added in persistantList order, so the current sort carries over to
				// the filtered view.
				int count = persistantList.size();
				for (int i = 0; i < count; i++) {
					if (persistantList.get(i).getName().toLowerCase().contains(keyword)) {
						appList.add(persistantList.get(i));
					}
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Home: fetch app
	 */
	public static void getAppList() {
		// The rebuilt rows are new App objects created with selected set to false, so the button
		// is hidden until a box is checked again.
		buttonUninstall.setVisibility(View.GONE);
		// Raised before setText(null) so that the text watcher does not rebuild appList from the
		// list that is about to be cleared.
		isRefreshing = true;
		edittextKeyword.setText(null);
		if (appList != null) {
			appList.clear();
			adapter.notifyDataSetChanged();
		}
		// persistantList is created on the first call and cleared in place afterwards.
		if (persistantList != null) {
			persistantList.clear();
		} else {
			persistantList = new ArrayList<App>();
		}

		TaskUtils loadAppList = new TaskUtils(((Activity)Shared.context).getParent()) {

			@Override
			protected Void doInBackground(Void... params) {
				PackageManager packageManager = ((Activity)Shared.context).getParent().getPackageManager();
				// Flags 0 requests only the basic PackageInfo fields; the label, icon and file
				// data are loaded separately for each package.
				List<PackageInfo> packs = packageManager.getInstalledPackages(0);
				for (int i = 0; i < packs.size(); i++) {
					PackageInfo p = packs.get(i);
					ApplicationInfo pkg = p.applicationInfo;
					// Only packages without the system flag are listed and offered for uninstall.
					if ((pkg.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
						String name = p.applicationInfo.loadLabel(packageManager).toString();
						String pkgName = p.packageName;
						String srcDir = pkg.sourceDir;
						// The APK file's last-modified time in milliseconds; getView shows it as
						// yyyy-MM-dd, and the date sorts compare it.
						long date = new File(srcDir).lastModified();
						Drawable icon = null;
						// If loading the icon runs out of memory, the error is swallowed and icon
						// stays null, so that row shows no image.
						try {
							icon = pkg.loadIcon(packageManager);
						} catch(OutOfMemoryError error) {
						}

						// calculateSize returns an empty size when sourceDir does not exist.
						AppSize asz = calculateSize(p.applicationInfo.sourceDir);
						// The display string goes to the size column and the byte count to the
						// size sorts; each app starts unselected.
						App app = new App(name, pkgName, date, asz.getSize(), asz.getLongSize(), icon, false);
						persistantList.add(app);
					}
				}
				return super.doInBackground(params);
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// The list is filled on the UI thread only after the background scan finishes. The
				// saved sort (default name ascending) is applied before the adapter is
				// notified.
				appList.clear();
				appList.addAll(persistantList);
				int sortId = sharedPrefs.getInt(Const.KEY_SORT_ID, SortType.NAME_ASC);
				sortAppList(sortId);
				adapter.notifyDataSetChanged();
			}
		};
		loadAppList.execute();
		// execute() returns without waiting for the scan, so the flag drops here; it covers only
		// the setText(null) above, not the background work.
		isRefreshing = false;
	}

	/**
	 * Picks the largest unit whose threshold the byte count strictly exceeds and divides by it.
	 * For example, 3,500,000 bytes is more than 1,048,576, giving 3.337… and "3.3 MB", while
	 * exactly 1024 bytes stays "1024 Bytes". A missing file yields an empty string and size 0.
	 */
	private static AppSize calculateSize(String path) {
		AppSize appSize = new AppSize("", 0);
		File file = new File(path);
		double size = 0;
		if (file.exists()) {
			String unit = "Bytes";
			long length = file.length();
			size = length;
			if (size > 1073741824.00) { // GB
				unit = "GB";
				size = size / 1073741824.00;
			} else if (size > 1048576.00) { // MB
				unit = "MB";
				size = size / 1048576.00;
			} else if (size > 1024.00) { // KB
				unit = "KB";
				size = size / 1024.00;
			}
			// At most one decimal is kept, and a trailing zero is dropped, so 2.0 formats as "2".
			DecimalFormat df = new DecimalFormat("###.#");
			String strSize = df.format(size);

			strSize = strSize + " " + unit;
			// KB values are shown without decimals: 1,700 bytes gives 1.66 and then "2 KB".
			if (unit.equalsIgnoreCase("KB")) {
				df = new DecimalFormat("###");
				strSize = df.format(size);
				strSize = strSize + " " + unit;
			}

			appSize = new AppSize(strSize, length);
		}
		return appSize;
	}

	/** Home: Private List Adaptor */
	private class ListAdapter extends ArrayAdapter<App> {
		private Context context;
		private int layoutId;
		private List<App> data = null;

		public ListAdapter(Context ctx, int layoutResource, List<App> apps) {
			super(ctx, layoutResource, apps);
			context = ctx;
			layoutId = layoutResource;
			data = apps;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse the ViewHolder stored in the view's tag; only new rows inflate
			// the layout and look up their child views.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(layoutId, parent, false);

				holder = new ViewHolder();

				holder.imageviewAppIcon = (ImageView) convertView.findViewById(R.id.iv_app_icon);
				Display display = getWindowManager().getDefaultDisplay();

				int width = display.getWidth();
				// The icon is a square one eighth of the display width, for example 90 px on a 720
				// px wide display.
				holder.imageviewAppIcon.getLayoutParams().width = width / 8;
				holder.imageviewAppIcon.getLayoutParams().height = width / 8;

				holder.textviewAppName = (TextView) convertView.findViewById(R.id.tv_app_name);
				holder.textviewLastUpdated = (TextView) convertView.findViewById(R.id.tv_last_updated);
				holder.textviewSize = (TextView) convertView.findViewById(R.id.tv_app_size);
				holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.textviewAppName.setText(data.get(position).getName());
			Date d = new Date(data.get(position).getLastUpdated());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateText = sdf.format(d);

			holder.textviewLastUpdated.setText(dateText);
			holder.textviewSize.setText(data.get(position).getSize());

			holder.imageviewAppIcon.setImageDrawable(data.get(position).getIcon());

			// The listener is replaced before setChecked below, so on a recycled row the check
			// state is written to this position's App and not to the App of the row the view
			// showed before.
			holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// position is captured as final, so each listener updates the App the row was
					// bound to.
					data.get(position).setSelected(isChecked);
					setUninstallButtonStatus();
				}
			});

			boolean isSelected = data.get(position).isSelected();
			holder.checkbox.setChecked(isSelected);

			//on click
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(intents==null)
					{
						intents = new ArrayList<IntentEx>();
					}
					else
					{
						intents.clear();
					}

					Uri packageURI = Uri.parse("package:" + data.get(position).getPackageName());
					Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
					IntentEx intent = new IntentEx(uninstallIntent, data.get(position).getPackageName());

					intents.add(intent);

					getParent().startActivityForResult(uninstallIntent, REQUEST_CODE_UNINSTALL);
				}
			});

			// on Long press
			convertView.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					String packageName = data.get(position).getPackageName();

					boolean isInFavorites =  Shared.dbAdapter.isInFavorites(packageName);
					showContextDialog(data.get(position).getIcon(), data.get(position).getName(), packageName, isInFavorites);
					// Returning true consumes the long press, so the row's click, which would start
					// an uninstall, does not also run.
					return true;
				}
			});

			return convertView;
		}

		/**
		 * Build uninstall intents for the selected rows and show or hide the uninstall button
		 */
		private void setUninstallButtonStatus() {
			int size = data.size();

			if(intents==null)
			{
				intents = new ArrayList<IntentEx>();
			}
			else
			{
				intents.clear();
			}

			for (int i = 0; i < size; i++) {
				boolean isSelected = data.get(i).isSelected();

				if (isSelected) {
					Uri packageURI = Uri.parse("package:" + data.get(i).getPackageName());
					Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);

					IntentEx intent = new IntentEx(uninstallIntent, data.get(i).getPackageName());
					intents.add(intent);
				}
			}

			// show uninstall button
			if (intents.size() > 0) {
				buttonUninstall.setVisibility(View.VISIBLE);
			} else {
				buttonUninstall.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Caches a row's child views so that recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView imageviewAppIcon;
		TextView textviewAppName;
		TextView textviewLastUpdated;
		TextView textviewSize;
		CheckBox checkbox;
	}

	// Context Dialog
	private void showContextDialog(Drawable icon, String name, final String packageName, final boolean isInFavorites) {
		final Dialog dialog = new Dialog(getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.context_dialog);
		dialog.show();

		// close
		ImageView buttonClose = (ImageView) dialog.findViewById(R.id.btn_close);
		buttonClose.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		ImageView imageviewIcon = (ImageView) dialog.findViewById(R.id.iv_app_icon);
		Display display = getWindowManager().getDefaultDisplay();

		int width = display.getWidth();
		// Same one-eighth-of-width icon sizing as the list rows.
		imageviewIcon.getLayoutParams().width = width / 8;
		imageviewIcon.getLayoutParams().height = width / 8;

		imageviewIcon.setImageDrawable(icon);

		TextView textviewAppName = (TextView) dialog.findViewById(R.id.tv_app_name);
		textviewAppName.setText(name);
		// The name is limited to the display width minus 200 px, leaving room for the other header
		// views.
		textviewAppName.getLayoutParams().width = width - 200;

		// uninstall
		TextView textviewUninstall = (TextView) dialog.findViewById(R.id.tv_uninstall);
		textviewUninstall.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				Uri packageURI = Uri.parse("package:" + packageName);
				Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
				// Unlike the row's tap, this uninstall starts from this activity rather than its
				// parent. It also leaves the batch intent list unchanged.
				startActivityForResult(uninstallIntent, REQUEST_CODE_UNINSTALL);
			}
		});

		// Add to favorites
		TextView textviewFavorites = (TextView) dialog.findViewById(R.id.tv_add_to_favorites);

		// The label and the click action both use the favourite state read at long-press time, so
		// the choice toggles that state.
		if (isInFavorites) {
			textviewFavorites.setText(getResources().getString(R.string.remove_from_favorites));
		} else {
			textviewFavorites.setText(getResources().getString(R.string.add_to_favorites));
		}

		textviewFavorites.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				if (isInFavorites) {
					Shared.dbAdapter.removeFromFavorites(packageName);
				} else {
					Shared.dbAdapter.addToFavorites(packageName, name);
				}
			}
		});

		// Open
		TextView textviewOpen = (TextView) dialog.findViewById(R.id.tv_open);
		textviewOpen.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

				// getLaunchIntentForPackage returns null for a package with no launcher entry; any
				// exception from starting it is caught and shown as a toast.
				try {
					Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
					startActivity(launchIntent);
				} catch (Exception e) {
					Toast.makeText(getParent(),
							name + " has no main activity to launch!",
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// Share
		TextView textviewShare = (TextView) dialog.findViewById(R.id.tv_share);
		textviewShare.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

				// The shared link is the store web page built from the package name.
				String url = "https://play.google.com/store/apps/details?id=" + packageName;

				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Great App!");
				intent.putExtra(Intent.EXTRA_TEXT, url);
				startActivity(Intent.createChooser(intent, "Share Using"));
			}
		});

		// Google PLay
		TextView textviewGooglePlay = (TextView) dialog.findViewById(R.id.tv_google_play);
		textviewGooglePlay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market: scheme needs an installed store app to handle it; without one,
				// startActivity throws ActivityNotFoundException and a toast is shown.
				intent.setData(Uri.parse("market://details?id=" + packageName));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getParent(), "There is no app store installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// App details
		TextView textviewAppDetails = (TextView) dialog.findViewById(R.id.tv_app_details);
		// The app-details settings screen is only used from Gingerbread on, so below that level
		// the option and its divider line are hidden.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			textviewAppDetails.setVisibility(View.GONE);
			dialog.findViewById(R.id.last_line).setVisibility(View.GONE);
		}
		textviewAppDetails.setOnClickListener(new OnClickListener() {
			@SuppressLint("InlinedApi")
			public void onClick(View v) {
				dialog.dismiss();
				Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				i.addCategory(Intent.CATEGORY_DEFAULT);
				i.setData(Uri.parse("package:" + packageName));
				startActivity(i);
			}
		});
	}

	/**
	 * Top-level menu with settings, sort, share and feedback; each item dismisses this dialog
	 * before it acts.
	 */
	private void showOptionsDialog() {

		final Dialog dialog = new Dialog(getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.options_dialog);
		dialog.show();

		// close
		ImageView buttonClose = (ImageView) dialog.findViewById(R.id.btn_close);
		buttonClose.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Display display = getWindowManager().getDefaultDisplay();

		int width = display.getWidth();
		TextView textviewAppName = (TextView) dialog.findViewById(R.id.tv_app_name);
		textviewAppName.setTypeface(Shared.font);
		textviewAppName.setText(getResources().getString(R.string.app_name));
		// The title width is the display width minus 100 px.
		textviewAppName.getLayoutParams().width = width - 100;

		// Settings
		TextView textviewSettings = (TextView) dialog.findViewById(R.id.tv_settings);
		textviewSettings.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

				Intent intent = new Intent(getParent(), Settings.class);
				startActivity(intent);
			}
		});

		// sort
		TextView textviewSort = (TextView) dialog.findViewById(R.id.tv_sort);
		textviewSort.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				showSortDialog();
			}
		});

		// Share this App
		TextView textviewShare = (TextView) dialog.findViewById(R.id.tv_share_this_app);
		textviewShare.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				String packageName = getPackageName();
				String message = "Lets download and use it to make our Android device greater! ";
				String url = "https://play.google.com/store/apps/details?id=" + packageName;

				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Great App!");
				intent.putExtra(Intent.EXTRA_TEXT, message + url);
				startActivity(Intent.createChooser(intent, "Share Using"));
			}
		});

		// Feedback
		TextView textviewFeedback = (TextView) dialog.findViewById(R.id.tv_feedback);
		textviewFeedback.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();

				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				// The recipients come from Const.EMAILS; the message/rfc822 type limits the
				// chooser to apps that handle email.
				i.putExtra(Intent.EXTRA_EMAIL, Const.EMAILS);
				i.putExtra(Intent.EXTRA_SUBJECT, "Android Unistaller App Feedback");
				i.putExtra(Intent.EXTRA_TEXT, "");

				try {
					startActivity(Intent.createChooser(i, "Send mail..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getParent(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * Shows the six sort choices, with the saved choice checked; picking one sorts the list at
	 * once, saves the choice and closes the dialog.
	 */
	private void showSortDialog() {
		final Dialog dialog = new Dialog(getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sort_dialog);
		dialog.show();

		// close
		ImageView buttonClose = (ImageView) dialog.findViewById(R.id.btn_close);
		buttonClose.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Display display = getWindowManager().getDefaultDisplay();

		int width = display.getWidth();
		TextView textviewAppName = (TextView) dialog.findViewById(R.id.tv_app_name);
		textviewAppName.setTypeface(Shared.font);
		textviewAppName.setText(getResources().getString(R.string.sort));
		textviewAppName.getLayoutParams().width = width - 100;

		RadioGroup radios = (RadioGroup) dialog.findViewById(R.id.radios);

		int sortId = sharedPrefs.getInt(Const.KEY_SORT_ID, SortType.NAME_ASC);

		// The saved choice is checked before the listener is attached, so this initial check
		// neither sorts nor writes the preference.
		if (sortId == SortType.NAME_ASC) {
			radios.check(R.id.rb_name_ascend);
		} else if (sortId == SortType.NAME_DESC) {
			radios.check(R.id.rb_name_descend);
		} else if (sortId == SortType.SIZE_ASC) {
			radios.check(R.id.rb_size_ascend);
		} else if (sortId == SortType.SIZE_DESC) {
			radios.check(R.id.rb_size_descend);
		} else if (sortId == SortType.DATE_ASC) {
			radios.check(R.id.rb_date_ascend);
		} else if (sortId == SortType.DATE_DESC) {
			radios.check(R.id.rb_date_descend);
		}

		radios.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each branch sorts first and then commits the id, so the next refresh reapplies
				// the same order in onPostExecute.
				if (checkedId == R.id.rb_name_ascend) {
					sortAppList(SortType.NAME_ASC);
					editor.putInt(Const.KEY_SORT_ID, SortType.NAME_ASC);
					editor.commit();
				} else if (checkedId == R.id.rb_name_descend) {
					sortAppList(SortType.NAME_DESC);
					editor.putInt(Const.KEY_SORT_ID, SortType.NAME_DESC);
					editor.commit();
				} else if (checkedId == R.id.rb_size_ascend) {
					sortAppList(SortType.SIZE_ASC);
					editor.putInt(Const.KEY_SORT_ID, SortType.SIZE_ASC);
					editor.commit();
				} else if (checkedId == R.id.rb_size_descend) {
					sortAppList(SortType.SIZE_DESC);
					editor.putInt(Const.KEY_SORT_ID, SortType.SIZE_DESC);
					editor.commit();
				} else if (checkedId == R.id.rb_date_ascend) {
					sortAppList(SortType.DATE_ASC);
					editor.putInt(Const.KEY_SORT_ID, SortType.DATE_ASC);
					editor.commit();
				} else if (checkedId == R.id.rb_date_descend) {
					sortAppList(SortType.DATE_DESC);
					editor.putInt(Const.KEY_SORT_ID, SortType.DATE_DESC);
					editor.commit();
				}
				dialog.dismiss();
			}
		});
	}

	/**
	 * Sorts both appList and the backup list with the same comparator, so the filtered view and
	 * the full list agree and clearing the search restores the sorted order. Names use
	 * String.compareTo, which is case-sensitive, so "Zebra" sorts before "apple". An unknown id
	 * sorts nothing but still notifies the adapter.
	 */
	private static void sortAppList(int sortId) {
		switch (sortId) {
		case SortType.NAME_ASC:
			Collections.sort(appList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return app1.getName().compareTo(app2.getName());
				}
			});

			Collections.sort(persistantList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return app1.getName().compareTo(app2.getName());
				}
			});
			break;
		case SortType.NAME_DESC:
			Collections.sort(appList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return app2.getName().compareTo(app1.getName());
				}
			});

			Collections.sort(persistantList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return app2.getName().compareTo(app1.getName());
				}
			});
			break;
		case SortType.SIZE_ASC:
			Collections.sort(appList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					// Long.compare gives the sign without subtracting the values, so large byte
					// counts cannot overflow the result.
					return Long.compare(app1.getLongSize(), app2.getLongSize());
				}
			});

			Collections.sort(persistantList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app1.getLongSize(), app2.getLongSize());
				}
			});
			break;
		case SortType.SIZE_DESC:
			Collections.sort(appList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app2.getLongSize(), app1.getLongSize());
				}
			});

			Collections.sort(persistantList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app2.getLongSize(), app1.getLongSize());
				}
			});
			break;
		case SortType.DATE_ASC:
			Collections.sort(appList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app1.getLastUpdated(), app2.getLastUpdated());
				}
			});

			Collections.sort(persistantList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app1.getLastUpdated(), app2.getLastUpdated());
				}
			});
			break;
		case SortType.DATE_DESC:
			Collections.sort(appList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app2.getLastUpdated(), app1.getLastUpdated());
				}
			});

			Collections.sort(persistantList, new Comparator<App>() {
				@Override
				public int compare(App app1, App app2) {
					return Long.compare(app2.getLastUpdated(), app1.getLastUpdated());
				}
			});
			break;

		default:
			break;
		}

		// Notifies the adapter once after both lists are sorted, so the rows redraw in the new
		// order.
		adapter.notifyDataSetChanged();

	}
}
