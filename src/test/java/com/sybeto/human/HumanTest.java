package com.sybeto.human;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class HumanTest {

	Human human;
	CustomNativeAccess access;
	ShadowTelephonyManager telephony;

	@Before
	public void start() {
		human = Robolectric.setupActivity(Human.class);
		access = (CustomNativeAccess) shadowOf(human.appView).getJavascriptInterface("CustomNativeAccess");
		telephony = shadowOf(human.getSystemService(TelephonyManager.class));
	}

	@Test
	public void getImeiNumber() {
		telephony.setLine1Number("555");
		assertEquals("555", access.getImeiNumber());
		telephony.setLine1Number(null);
		assertEquals("", access.getImeiNumber());
	}

	@Test
	public void sendSMS() {
		access.sendSMS("555", "hi");
		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("555", sms.getDestinationAddress());
		assertEquals("hi", sms.getText());
		InsertStatement sent = shadowOf(human.getContentResolver()).getInsertStatements().get(0);
		assertEquals("content://sms/sent", sent.getUri().toString());
		assertEquals("555", sent.getContentValues().getAsString("address"));
		assertEquals("hi", sent.getContentValues().getAsString("body"));
	}

	@Test
	public void deviceType() {
		telephony.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		assertEquals("Tablet", access.deviceType());
		telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		assertEquals("Mobile", access.deviceType());
	}

	@Test
	public void checkSIMState() {
		telephony.setSimState(TelephonyManager.SIM_STATE_READY);
		assertEquals("SIM_STATE_READY", access.checkSIMState());
		telephony.setSimState(TelephonyManager.SIM_STATE_PERM_DISABLED);
		assertEquals("", access.checkSIMState());
	}
}
