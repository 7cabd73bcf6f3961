/*
 * Reads date, date_time, date_time_s and time from HEX input and checks the fields and the text
 * form. Each test then parses that text again as OCTET input and checks that it writes the
 * original bytes back, in lowercase.
 */
package com.ws.data698;

import static org.junit.Assert.assertEquals;

import com.ws.Util698.Format;
import org.junit.Test;

/**
 * Each type from hex to text and back to hex, under the machine's own locale.
 */
public class DateTest {

	@Test
	public void date() {
		// 07E8 is 2024 and 01 0F is January 15; the last byte, 01, is the weekday that
		// getDayOfWeek returns.
		date d = new date("07E8010F01", Format.HEX);
		assertEquals(1, d.getDayOfWeek());
		assertEquals("2024-01-15 星期一", d.toString(Format.HEX));
		assertEquals("07e8010f01", new date(d.toString(Format.HEX), Format.OCTET).toString(Format.OCTET));
	}

	@Test
	public void dateTime() {
		date_time dt = new date_time("07E60C1F06173B3B0064", Format.HEX);
		assertEquals(6, dt.getDayOfWeek());
		// The last two bytes, 0064, are 100 and are shown as .0100 after the seconds.
		assertEquals("2022-12-31 星期六 23:59:59.0100", dt.toString(Format.HEX));
		assertEquals("07e60c1f06173b3b0064", new date_time(dt.toString(Format.HEX), Format.OCTET).toString(Format.OCTET));
	}

	@Test
	public void dateTimeS() {
		date_time_s dts = new date_time_s("07E60C1F173B3B", Format.HEX);
		assertEquals("2022-12-31 23:59:59", dts.toString(Format.HEX));
		assertEquals("07e60c1f173b3b", new date_time_s(dts.toString(Format.HEX), Format.OCTET).toString(Format.OCTET));
	}

	@Test
	public void time() {
		time t = new time("173B3B", Format.HEX);
		assertEquals("23:59:59", t.toString(Format.HEX));
		assertEquals("173b3b", new time(t.toString(Format.HEX), Format.OCTET).toString(Format.OCTET));
	}
}
