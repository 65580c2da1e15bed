/*
 * Gives web-app code native phone details and SMS sending through one object built from the
 * Cordova activity and its WebView. Each telephony method fetches the TelephonyManager from the
 * activity on every call and turns its result into a string, with an empty string where there is
 * no value. sendSMS splits a message into parts, sends them, then writes a row to the SMS sent
 * box.
 */
package com.sybeto.human;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import org.apache.cordova.DroidGap;

public class CustomNativeAccess {

    private WebView mAppView;
    private DroidGap cordova;
    
	public CustomNativeAccess(DroidGap cordova, WebView appView) {
		this.mAppView = appView;
		this.cordova = cordova;
		
	}	
	/**
	 * Returns the line-1 phone number reported by TelephonyManager, not an IMEI; null becomes ""
	 * so callers always get a string.
	 */
	public String getImeiNumber() {
		TelephonyManager tm = (TelephonyManager) cordova
			.getSystemService(Context.TELEPHONY_SERVICE);

		String lineNumber = tm.getLine1Number();
		if (lineNumber == null)
			lineNumber = "";
		return lineNumber;
	}

public void sendSMS(String destination, String msg) {

        SmsManager sm = SmsManager.getDefault();
        PendingIntent sentPI;
        // The sent-intent list holds a single PendingIntent built from an empty Intent, and
        // delivery intents are null, so no delivery report is requested.
        sentPI = PendingIntent.getActivity(cordova.getContext(), 0, new Intent(), 0);

        // divideMessage splits msg into parts that each fit one SMS, and sendMultipartTextMessage
        // sends them as one multipart message.
        sm.sendMultipartTextMessage(destination, null, sm.divideMessage(msg),
                new java.util.ArrayList<>(java.util.Arrays.asList(sentPI)), null);

        // Record the message in the sent box
        ContentValues values = new ContentValues();
        values.put("address", destination);
        values.put("body", msg);
        cordova.getContext().getContentResolver().insert(Uri.parse("content://sms/sent"), values);
}


public String deviceType() {
	TelephonyManager tm = (TelephonyManager) cordova
			.getSystemService(Context.TELEPHONY_SERVICE);

	int type = tm.getPhoneType();
	String val;
	// Only PHONE_TYPE_NONE gives "Tablet"; GSM, CDMA, SIP and any other type give "Mobile".
	if(type == TelephonyManager.PHONE_TYPE_NONE){
		val="Tablet";
	}
	else{
		val="Mobile";
	}
	return val;
}



public String checkSIMState() {
    String SIM_State = null;
    TelephonyManager telMgr = (TelephonyManager)cordova.getSystemService(Context.TELEPHONY_SERVICE);
    
    int simState = telMgr.getSimState();
    // Any state without a case here, such as SIM_STATE_NOT_READY, leaves SIM_State null, and the
    // check below turns that into "".
    switch (simState) {
    case TelephonyManager.SIM_STATE_ABSENT:
        SIM_State = "SIM_STATE_ABSENT";
        break;
    case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
        SIM_State = "SIM_STATE_NETWORK_LOCKED";
        break;
    case TelephonyManager.SIM_STATE_PIN_REQUIRED:
        SIM_State = "SIM_STATE_PIN_REQUIRED";
        break;
    case TelephonyManager.SIM_STATE_PUK_REQUIRED:
        SIM_State = "SIM_STATE_PUK_REQUIRED";
        break;
    case TelephonyManager.SIM_STATE_READY:
        SIM_State = "SIM_STATE_READY";
        break;
    case TelephonyManager.SIM_STATE_UNKNOWN:
        SIM_State = "SIM_STATE_UNKNOWN";
        break;
    }
    
    if (SIM_State == null) SIM_State = "";
    return SIM_State;
}



}
