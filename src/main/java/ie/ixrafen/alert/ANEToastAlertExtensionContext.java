/*
 * Builds the native context for AIR, whose getFunctions maps the name showAlert to a new ShowAlert
 * handler; dispose only logs.
 */
package ie.ixrafen.alert;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ANEToastAlertExtensionContext extends FREContext {

	@Override
	public void dispose() {
		Log.e("ToastAlert", "VibrationExtensionContextDispose");
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.e("ToastAlert", "Map function called");
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		// The AS3 side calls the function by this key, so it must match that name exactly.
		functionMap.put("showAlert", new ShowAlert());
		return functionMap;
	}

}
