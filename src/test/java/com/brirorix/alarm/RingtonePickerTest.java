/*
 * Tests RingtoneActivity against the nested Media provider, which the setup registers under the
 * media authority, together with ShadowMediaPlayer hooks that collect every created player. The
 * tests start the editor or the picker through Screens. They reach each tab's page through its
 * fragment's INTENT_KEY_DATA argument and tap rows by their text. From there they check radio
 * states, the preview carried by the newest MediaPlayer, the storage permission and settings flow,
 * and the result handed back on OK or cancel.
 */
package com.brirorix.alarm;

import static com.brirorix.alarm.Screens.byText;
import static com.brirorix.alarm.Screens.open;
import static com.brirorix.alarm.Screens.returnTo;
import static com.brirorix.alarm.Screens.start;
import static com.brirorix.alarm.Screens.tap;
import static com.brirorix.alarm.Screens.tapText;
import static com.brirorix.alarm.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.uimodel.Ringtone;
import app.viewmodel.RingtoneViewModel;
import calralio.alarm.R;
import com.brirorix.alarm.activity.CreateAlarmActivity;
import com.brirorix.alarm.activity.RingtoneActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The ringtone screen's system and device tabs, the storage permission, preview, OK and cancel. */
@RunWith(RobolectricTestRunner.class)
public class RingtonePickerTest {

    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Real MediaPlayer objects in creation order; the last one is the current preview. As an
     * instance field it starts empty for each test, because JUnit makes a new instance per test
     * method.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /** The phone's media store: alarm tones on the internal volume, music and one alarm tone on the external one. */
    public static class Media extends ContentProvider {
        /**
         * Picks the rows from the Uri's first path segment and the selection text. Internal gives
         * Bell and Chime. External with is_music gives Song and Tune, and external with is_alarm
         * gives Siren; anything else returns an empty cursor. Music is tested before alarm, so a
         * selection that names both yields the music rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            boolean system = uri.getPathSegments().get(0).equals("internal");
            boolean music = !system && selection != null && selection.contains("is_music");
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean alarm = !system && selection != null && selection.contains("is_alarm");
            String[] titles = system ? new String[] {"Bell", "Chime"} : music ? new String[] {"Song", "Tune"}
                    : alarm ? new String[] {"Siren"} : new String[0];
            for (int row = 0; row < titles.length; row++) {
                Object[] values = new Object[projection.length];
                for (int column = 0; column < projection.length; column++) {
                    values[column] = projection[column].equals("_id") ? (Object) (7L + row) : titles[row];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * The provider only serves queries; writes and getType return null or zero.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void phoneWithTonesAndMusic() {
        // Content Uris with the media authority now resolve to Media, including the internal and
        // external audio Uris the screen builds.
        Robolectric.setupContentProvider(Media.class, "media");
        // Supplies media info for every data source, so the shadow player can accept any Uri the
        // screen previews.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void tonesAreListedPreviewedAndReturnedToTheEditor() {
        // The editor shows Bell, the first internal row, as its ringtone value before anything is
        // picked.
        CreateAlarmActivity editor = start(CreateAlarmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAlarmActivity.class).putExtra("INTENT_KEY_DATA", 1));
        assertEquals("Bell", text(editor.getWindow().getDecorView(), R.id.textViewRingToneValue));
        tap(editor.findViewById(R.id.layoutRingtone));
        // open checks that the editor's last result request targets RingtoneActivity, then starts
        // it with that intent copied through a Parcel.
        RingtoneActivity picker = open(editor, RingtoneActivity.class);
        View system = page(picker, 0);
        assertTrue(radio(system, "Bell").isChecked());
        assertFalse(system.findViewById(R.id.buttonEnablePermission).isShown());
        // The system tab lists the internal alarm tones only, the ids its Uris are built from.
        assertNull(byText(system, "Siren"));

        // Tapping Chime moves the check off Bell and previews its Uri, id 7 + 1 = 8 on the
        // internal volume.
        tapText(system, "Chime");
        assertTrue(radio(system, "Chime").isChecked());
        assertFalse(radio(system, "Bell").isChecked());
        assertPlaying("content://media/internal/audio/media/8");

        // The device tab asks for the storage permission; once granted it lists the music.
        tapText(picker.getWindow().getDecorView(), "Device");
        View device = page(picker, 1);
        assertEquals("Allow storage access to list the music on this device.", text(device, R.id.textViewPermissionMsg));
        tap(device.findViewById(R.id.buttonEnablePermission));
        assertEquals(STORAGE, shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted before the result arrives, so a permission check the screen
        // makes while handling the result already sees it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        picker.onRequestPermissionsResult(701, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Runs the posted work, such as loading the external rows, before their views are read.
        Screens.idle();
        assertFalse(device.findViewById(R.id.buttonEnablePermission).isShown());
        tapText(device, "Tune");
        // Tune is the second external music row, so the preview is external id 8.
        assertPlaying("content://media/external/audio/media/8");

        tap(picker.findViewById(R.id.buttonPositive));
        // returnTo passes the picker's result intent through a Parcel to the editor's result
        // handler, and the editor then shows Tune.
        returnTo(editor, picker);
        assertEquals("Tune", text(editor.getWindow().getDecorView(), R.id.textViewRingToneValue));
    }

    @Test
    public void refusedPermissionLeadsToTheAppSettingsAndTheSavedToneIsMarkedOnItsOwnTab() {
        // Song with id 7 matches the first external music row the provider returns.
        Ringtone song = new Ringtone();
        song.setId(7);
        song.setTitle("Song");
        song.setType(1);
        RingtoneActivity picker = start(RingtoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class).putExtra("INTENT_KEY_DATA", song));
        // It opens on the device tab, so that page is added before the system page.
        View device = page(picker, 1);
        tap(device.findViewById(R.id.buttonEnablePermission));
        // The permission stays ungranted in the shadow application, so the denial is genuine when
        // the screen checks it.
        picker.onRequestPermissionsResult(701, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.idle();
        assertEquals("Open Settings and allow storage access to list the music on this device.",
                text(device, R.id.textViewPermissionMsg));
        // After a denial the request button is hidden and the message points to the app settings
        // instead.
        assertFalse(device.findViewById(R.id.buttonEnablePermission).isShown());

        tap(device.findViewById(R.id.buttonOpenSetting));
        // The settings screen is started for a result, so its return reaches the picker's result
        // handler.
        Intent settings = shadowOf(picker).peekNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // Settings reports RESULT_CANCELED, yet the list must appear. The permission granted
        // meanwhile has to be rechecked on return rather than read from the result code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(picker).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Screens.idle();
        assertTrue(radio(device, "Song").isChecked());
        // Bell on the system tab also has id 7 but stays unchecked, so a saved tone is marked only
        // on its own tab.
        assertFalse(radio(page(picker, 0), "Bell").isChecked());

        // Cancel finishes the screen with RESULT_CANCELED and no tone handed back.
        tap(picker.findViewById(R.id.buttonNegative));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void anUnplayableToneIsReleasedAndTheScreenGoesOn() {
        // Bell's Uri, internal id 7, will throw on setDataSource, so the failure shows up when
        // Bell is previewed.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("content://media/internal/audio/media/7")), new IOException("gone"));
        Ringtone bell = new Ringtone();
        bell.setId(7);
        bell.setTitle("Bell");
        RingtoneActivity picker = start(RingtoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class).putExtra("INTENT_KEY_DATA", bell));
        View system = page(picker, 0);
        assertTrue(radio(system, "Bell").isChecked());
        tapText(system, "Chime");
        assertPlaying("content://media/internal/audio/media/8");

        // Tapping Bell still checks it. The player made for it fails, ends in END, and the screen
        // keeps running.
        tapText(system, "Bell");
        assertTrue(radio(system, "Bell").isChecked());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
        assertFalse(picker.isFinishing());

        // Pages closed while the screen stays leave no observer behind.
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            picker.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        // The ViewModelProvider on the picker returns the activity-scoped RingtoneViewModel the
        // pages used.
        assertFalse(new ViewModelProvider(picker).get(RingtoneViewModel.class).getRingtonesData(0).hasObservers());
    }

    private void assertPlaying(String uri) {
        // The newest player is the one made for the last tapped row. Its data source is compared
        // with one built from the same Uri.
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(uri)), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    /** The view of the ringtone page for the given tab. */
    private static View page(RingtoneActivity picker, int tab) {
        // Matches the tab index against each fragment's INTENT_KEY_DATA argument. requireArguments
        // throws for any fragment that has no arguments.
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment.requireArguments().getInt("INTENT_KEY_DATA") == tab) {
                return fragment.requireView();
            }
        }
        // No fragment carries that tab index, for example before the page has been added.
        throw new AssertionError("no page " + tab);
    }

    private static CompoundButton radio(View page, String title) {
        // The radio button sits in the same row as the title. byText returns null for a title that
        // is not shown, which fails here with a NullPointerException.
        return ((View) byText(page, title).getParent()).findViewById(R.id.radioButton);
    }
}
