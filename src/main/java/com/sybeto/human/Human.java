package com.sybeto.human;

import android.os.Bundle;

import org.apache.cordova.DroidGap;

public class Human extends DroidGap {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// JavaScript in appView reaches this object under the global name CustomNativeAccess.
		appView.addJavascriptInterface(new CustomNativeAccess(this, appView), "CustomNativeAccess");
	}
}
