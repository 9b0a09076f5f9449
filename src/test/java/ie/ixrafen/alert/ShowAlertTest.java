/*
 * Checks the showAlert function against Robolectric shadows: the toast text, the dialog's title,
 * message and button labels, and the "alertClosed <label>" event logged under the FREContext tag
 * when a button is pressed. Every call goes through a helper that wraps the strings as FREObjects
 * and sets a fresh activity first.
 */
package ie.ixrafen.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowAlertTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own context and
	 * function.
	 */
	private final FREContext context = new ANEToastAlertExtension().createContext(null);
	private final FREFunction function = context.getFunctions().get("showAlert");

	private FREObject showAlert(String... args) {
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) objects[i] = new FREObject(args[i]);
		return function.call(context, objects);
	}

	/**
	 * Presses a button on the most recently shown dialog; which is an AlertDialog button constant
	 * such as BUTTON_POSITIVE.
	 */
	private String press(int which) {
		return press((AlertDialog) ShadowAlertDialog.getLatestDialog(), which);
	}

	private String press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the first entry for the tag, not the latest, so a test that presses twice must
		// clear the log in between.
		return ShadowLog.getLogsForTag("FREContext").get(0).msg;
	}

	@Test
	public void showsToastAndDialogAndReportsThePressedButton() {
		assertNull(showAlert("File saved", "Done", "Keep,Undo"));
		assertEquals("File saved", ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Done", shadowOf(dialog).getTitle());
		assertEquals("File saved", shadowOf(dialog).getMessage());
		assertEquals("Keep", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("Undo", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		assertEquals("alertClosed Keep", press(AlertDialog.BUTTON_POSITIVE));

		// Without this, the second press would still read the earlier "alertClosed Keep" entry.
		ShadowLog.clear();
		showAlert("File saved", "Done", "Keep,Undo");
		assertEquals("alertClosed Undo", press(AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void anOpenDialogKeepsItsLabelsWhenCalledAgain() {
		showAlert("File saved", "Done", "Keep,Undo");
		AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		showAlert("Quit?", "Exit", "Yes,No");
		// Pressing the first dialog after the second call must still report Undo, not No: each
		// dialog keeps the labels it was built with.
		assertEquals("alertClosed Undo", press(first, AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void oneLabelShowsADialogWithOneButton() {
		assertNull(showAlert("File saved", "Done", "OK"));
		assertEquals("File saved", ShadowToast.getTextOfLatestToast());
		assertEquals("alertClosed OK", press(AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void fewerThanThreeArgumentsShowNothing() {
		// With only two arguments, the call returns null and neither a toast nor a dialog appears.
		assertNull(showAlert("File saved", "Done"));
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestDialog());
	}
}
