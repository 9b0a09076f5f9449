/*
 * Runs the showAlert native function once, the way the AIR runtime would, under Robolectric. It
 * reads the message, title, button labels and the label to press from system properties, then
 * prints the toast and dialog a user would see. If a button's text matches the press property,
 * that button is clicked, and the reply shows up through the log.
 */
package ie.ixrafen.alert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does what the AIR runtime does, under Robolectric, and shows what a user would see.
 * mvn -q test -Dtest=AlertExample -Dmessage="File saved" -Dtitle=Done -Dbuttons=Keep,Undo -Dpress=Undo
 */
@RunWith(RobolectricTestRunner.class)
public class AlertExample {
	@Test
	public void run() {
		// Sends Android log output to the console, so the event logged by dispatchStatusEventAsync
		// after a click gets printed.
		ShadowLog.stream = System.out;
		FREExtension extension = new ANEToastAlertExtension();
		extension.initialize();
		FREContext context = extension.createContext(null);
		// Gives the context a started activity before the call, as the runtime would.
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		FREObject[] args = { new FREObject(System.getProperty("message")),
				new FREObject(System.getProperty("title")), new FREObject(System.getProperty("buttons")) };
		context.getFunctions().get("showAlert").call(context, args);

		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (dialog != null) {
			Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()
					+ " [" + positive.getText() + "] [" + negative.getText() + "]");
			for (Button button : new Button[] { positive, negative }) {
				if (button.getText().toString().equals(System.getProperty("press"))) {
					button.performClick();
					// Runs the tasks the click queued on the main looper, so the close event is
					// logged before the loop moves on.
					shadowOf(Looper.getMainLooper()).idle();
				}
			}
		}
		context.dispose();
		extension.dispose();
	}
}
