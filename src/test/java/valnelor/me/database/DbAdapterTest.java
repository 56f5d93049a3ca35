/*
 * Tests the favourites store against a real database file under Robolectric. Each test starts the
 * app through Host, so Shared.dbAdapter is the adapter the app opened itself. The tests add,
 * remove and query favourites, and check that getFavoriteApps drops packages the package manager
 * no longer knows. They also open a copied database file three ways: from a stream, by path with
 * true, and by path with false. Each time they check whether changes made through that adapter
 * reach the file.
 */
package valnelor.me.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import valnelor.me.common.Shared;
import valnelor.me.common.Utils;
import valnelor.me.data.App;
import valnelor.me.uninstaller.Host;

@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest
{
	private final Application application = RuntimeEnvironment.getApplication();
	private DbAdapter favorites;

	@Before
	public void startApp() throws Exception
	{
		// Notes and Camera are installed first so that their favourite rows match installed
		// packages.
		Host.install("Notes", "example.notes", 100, 0);
		Host.install("Camera", "example.camera", 100, 0);
		Host.start();
		// Host.start runs the app's own startup, which leaves its open adapter in
		// Shared.dbAdapter; the tests work through that adapter.
		favorites = Shared.dbAdapter;
	}

	/** A copy of the app's database file, holding Notes and Camera as favourites. */
	private File copyOfDatabase() throws Exception
	{
		favorites.addToFavorites("example.notes", "Notes");
		favorites.addToFavorites("example.camera", "Camera");
		// The adapter is closed before copying so the database file holds both inserts.
		favorites.close();
		File copy = File.createTempFile("favorites", ".db");
		Utils.copy(new FileInputStream(application.getDatabasePath(DbHelper.DATABASE_NAME)),
				new FileOutputStream(copy));
		return copy;
	}

	@Test
	public void firstStartCreatesTableAndFavoritesChange()
	{
		favorites.addToFavorites("example.notes", "Notes");
		favorites.addToFavorites("example.camera", "Camera");
		favorites.removeFromFavorites("example.notes");

		assertFalse(favorites.isInFavorites("example.notes"));
		assertTrue(favorites.isInFavorites("example.camera"));
	}

	@Test
	public void favoriteAppsSkipsPackagesNoLongerInstalled()
	{
		favorites.addToFavorites("example.notes", "Notes");
		favorites.addToFavorites("example.camera", "Camera");
		// Notes leaves the package manager but keeps its favourite row, which shows that
		// getFavoriteApps checks each row against the installed packages.
		shadowOf(application.getPackageManager()).deletePackage("example.notes");

		List<App> apps = favorites.getFavoriteApps(null);
		assertEquals(1, apps.size());
		assertEquals("Camera", apps.get(0).getName());
		assertEquals("example.camera", apps.get(0).getPackageName());
	}

	@Test
	public void opensCopiedInDatabases() throws Exception
	{
		File copy = copyOfDatabase();
		// With the app's own database gone, every later open can only read the copy.
		application.deleteDatabase(DbHelper.DATABASE_NAME);

		DbAdapter fromStream = new DbAdapter(application).open(new FileInputStream(copy));
		assertTrue(fromStream.isInFavorites("example.notes"));
		// This removal must not reach the file: the next adapter opened on the same path still
		// finds Notes.
		fromStream.removeFromFavorites("example.notes");
		fromStream.close();

		DbAdapter copied = new DbAdapter(application).open(copy.getPath(), true);
		assertTrue(copied.isInFavorites("example.notes"));
		// Both rows come back because setup installed Notes and Camera and neither has been
		// removed.
		assertEquals(2, copied.getFavoriteApps(null).size());
		copied.close();

		// Opened with false, changes land in the file itself: a fresh adapter on the same path no
		// longer finds Camera.
		DbAdapter inPlace = new DbAdapter(application).open(copy.getPath(), false);
		assertTrue(inPlace.isInFavorites("example.camera"));
		inPlace.removeFromFavorites("example.camera");
		inPlace.close();
		assertFalse(new DbAdapter(application).open(copy.getPath(), false).isInFavorites("example.camera"));

		// A path with no file behind it gives null instead of an adapter.
		assertNull(new DbAdapter(application).open(copy.getPath() + ".missing", true));
	}
}
