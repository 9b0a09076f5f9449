package ie.ixrafen.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowAlert extends Activity implements FREFunction 
{
	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext, com.adobe.fre.FREObject[])
	 * 
	 * showAlert() is the native method for displaying a dialog on Android after it has been called from AIR
	 */
	FREContext localContext = null;	// a FREContext object that will be used to call back the results of the user pressing on one of the alert dialog buttons
	
	
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		
		localContext = context;		// initialise the context object
		Log.e("ANECore_ShowAlert", " called - changed by JD");		// print to the log for debugging
		
		// Any failure, including fewer than three arguments or a null string, is only logged, and
		// the caller still receives null.
		try {	// attempt to do something to catch runtime errors
			// Assign the method arguments to local string variables
			FREObject messageObject = passedArgs[0];
			String argMessage = messageObject.getAsString();
			
			messageObject = passedArgs[1];
			String argTitle = messageObject.getAsString();
			
	        messageObject = passedArgs[2];
	        String argButtons = messageObject.getAsString();
	        // A button list without a comma gives one element and a dialog with one button. The array
	        // is local, so an open dialog keeps its own labels when the function is called again.
	        final String[] buttonList = argButtons.split(",");			// deconstruct the argButtons variable which is a string holding both buttons into the buttons array
	        	        
			// print to the log for debugging
	        Log.i("ANECore_ShowAlert"," inside method call - creating toast new text");
			Log.i("ANECore_ShowAlert", "Context = " + this.toString());
			
			// tell the built-in function makeText to create a Toast object and show it to the user by calling show() on it
	        Activity activity = context.getActivity(); 
		    // The toast appears before the dialog is built, so it is shown even when the dialog
		    // setup later fails.
		    Toast.makeText(activity, argMessage, Toast.LENGTH_LONG).show();

			// print to the log for debugging
			Log.i("ANECore_ShowAlert"," after method call - should have shown toast");
			
			// create a new builder object and tell it to build an alert dialog with a title and a message
			AlertDialog.Builder alert = new AlertDialog.Builder(activity);	// this is set to the current activity - stored in the activity variable
			alert.setTitle(argTitle);
			alert.setMessage(argMessage);

			// this is the title button 1 passed from the AIR side. It sets this button as the positive one as per the Android docs.
            alert.setPositiveButton(buttonList[0], new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
        			Log.i("ANECore_ShowAlert_OnClickPositive", "buttonList[0] = " + buttonList[0]);
                	// Each button sends "alertClosed" with its own label as the level, so two
                	// buttons with the same label cannot be told apart.
                	localContext.dispatchStatusEventAsync( "alertClosed", buttonList[0]);
                }
            });
            // this is the title button 2 passed from the AIR side. It sets this button as the negative one as per the Android docs.
            if (buttonList.length > 1)
            alert.setNegativeButton(buttonList[1], new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
        			Log.i("ANECore_ShowAlert_OnClickNegative", "buttonList[1] = " + buttonList[1]);
	                localContext.dispatchStatusEventAsync( "alertClosed", buttonList[1]);
                }
            });
			
			alert.show();
		}
		catch(Exception e) {
			Log.e("Error with toast call: ", String.valueOf(e.getMessage()));	// print any error message from the above code to the log
		}
		return null;
	}
}
