package com.sybeto.human;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HumanTest {

	Human human;
	CustomNativeAccess access;
	ShadowTelephonyManager telephony;

	@Before
	public void start() {
		human = Robolectric.setupActivity(Human.class);
		// Fetches the same instance Human registered, by the name pages use.
		access = (CustomNativeAccess) shadowOf(human.appView).getJavascriptInterface("CustomNativeAccess");
		telephony = shadowOf(human.getSystemService(TelephonyManager.class));
	}

	@Test
	public void getImeiNumber() {
		telephony.setLine1Number("555");
		assertEquals("555", access.getImeiNumber());
		telephony.setLine1Number(null);
		// A missing line number must come back as an empty string, not null.
		assertEquals("", access.getImeiNumber());
	}

	@Test
	public void sendSMS() {
		ReflectionHelpers.setStaticField(TelephonyManager.class, "sISms", new ISms.Default());
		// 60 repeats of "hi " make 180 characters, over one 160-character SMS, so two parts are
		// expected.
		String msg = "hi ".repeat(60);
		access.sendSMS("555", msg);
		var sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("555", sms.getDestinationAddress());
		assertEquals(2, sms.getParts().size());
		// The sent message must also be written to the sent box.
		var sent = shadowOf(human.getContentResolver()).getInsertStatements().get(0);
		assertEquals("content://sms/sent", sent.getUri().toString());
		assertEquals("555", sent.getContentValues().getAsString("address"));
		assertEquals(msg, sent.getContentValues().getAsString("body"));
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
		// PERM_DISABLED has no name here and gives an empty string.
		assertEquals("", access.checkSIMState());
	}
}
