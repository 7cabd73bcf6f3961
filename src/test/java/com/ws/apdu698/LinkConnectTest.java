/*
 * Checks LinkRequest decoding and JSON, LinkResponse encoding, and ConnectResponse decoding with
 * and without security data. It also checks that a ConnectResponse with a wrong tag, a missing
 * security option byte or short security data gives up as a whole.
 */
package com.ws.apdu698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ws.Util698.Format;
import com.ws.Util698.LinkEnum;
import com.ws.data698.ConnectResult;
import com.ws.data698.date_time;
import org.junit.Test;

public class LinkConnectTest {

	/**
	 * A fixed block that ConnectResponse must hand back unchanged from getFactoryVersion and put
	 * into its JSON under factoryVersion.
	 */
	private static final String FACTORY = "57534350" + "56312E30" + "323032323132" + "56312E30" + "323032323132"
			+ "0000000000000000";
	/**
	 * After 8201 and FACTORY come protocol version 0016 (22), the two conformance blocks, then
	 * 0200 (512), 0100 (256), 01, 0400 (1024), timeout 00001C20 (7200) and 00 for allow_connect;
	 * each test appends the security data option.
	 */
	private static final String CONNECT = "8201" + FACTORY + "0016" + "FFFFFFFFC0000000"
			+ "FFFEC400000000000000000000000000" + "0200" + "0100" + "01" + "0400" + "00001C20" + "00";

	@Test
	public void linkRequestIsDecoded() {
		// Type 01, PIID-ACD 00, 00 for link_login, heartbeat 00B4 (180), then date_time 07E6 0C 1F
		// (2022-12-31), weekday 06, 17 3B 3B (23:59:59) and 0000 milliseconds.
		LinkRequest request = new LinkRequest("01" + "00" + "00" + "00B4" + "07E60C1F06173B3B0000");
		assertEquals("00", request.getPIID_ACD());
		assertEquals(LinkEnum.link_login, request.getLinkEnum());
		assertEquals(180, request.getHeartbeatCycle());
		assertEquals("2022-12-31 星期六 23:59:59.0000", request.getDateTime().toString(Format.HEX));
		String json = request.toJson();
		assertTrue(json, json.contains("\"linkEnum\":\"link_login\"") && json.contains("\"cycle_HB\":180")
				&& json.contains("\"year\":2022"));

		// 81 is the tag that LinkResponse writes, so the request parser rejects it and leaves
		// every field null.
		LinkRequest wrongType = new LinkRequest("81" + "00" + "00" + "00B4" + "07E60C1F06173B3B0000");
		assertNull(wrongType.getPIID_ACD());
		assertNull(wrongType.getDateTime());
	}

	@Test
	public void linkResponseIsEncoded() {
		LinkResponse response = new LinkResponse();
		response.setPIID_ACD("00");
		response.setResult("80");
		response.setRequestTime(new date_time("07E60C1F06173B3B0000", Format.HEX));
		response.setReceiveTime(new date_time("07E60C1F06173B3B0064", Format.HEX));
		response.setResponseTime(new date_time("07E60C1F06173B3B00C8", Format.HEX));
		// The times are written back as lowercase hex even though they were read from uppercase
		// text; 80 is the result byte passed to setResult.
		assertEquals("81" + "00" + "80" + "07e60c1f06173b3b0000" + "07e60c1f06173b3b0064" + "07e60c1f06173b3b00c8",
				response.toString());
	}

	@Test
	public void connectResponseWithoutSecurityData() {
		// A trailing 00 security option means there is no security data, so getSecurityData is
		// null.
		ConnectResponse response = new ConnectResponse(CONNECT + "00");
		assertEquals(1, response.getPIID_ACD().getSeq());
		assertEquals(FACTORY, response.getFactoryVersion());
		assertEquals(22, response.getProtocolVer());
		assertEquals("FFFFFFFFC0000000", response.getProtocolConfor());
		assertEquals("FFFEC400000000000000000000000000", response.getFunctionConfor());
		assertEquals(512, response.getServerSendMax());
		assertEquals(256, response.getServerRecMax());
		assertEquals(1, response.getServerRecWinMax());
		assertEquals(1024, response.getApduMaxSize());
		assertEquals(7200, response.getTimeout());
		assertEquals(ConnectResult.allow_connect, response.getConnectResult());
		assertNull(response.getSecurityData());
		String json = response.toJson();
		assertTrue(json, json.contains("\"factoryVersion\":\"" + FACTORY + "\"") && json.contains("\"timeout\":7200"));
	}

	@Test
	public void connectResponseWithSecurityData() {
		// Option 01 is followed by RN as length 04 plus four bytes, then sign info as length 02
		// plus two bytes.
		ConnectResponse response = new ConnectResponse(CONNECT + "01" + "0411223344" + "02AABB");
		assertEquals(1, response.getSecurityData().getOptional());
		assertEquals("11223344", response.getSecurityData().getRN());
		assertEquals("AABB", response.getSecurityData().getSignInfo());
		assertEquals(7200, response.getTimeout());
	}

	@Test
	public void badConnectResponseLeavesTheDefaults() {
		// The cases are tag 83, no security option byte, and sign info declaring two bytes but
		// holding one; each leaves PIID null, timeout 0 and no security data, not a partly filled
		// object.
		for( String bad : new String[] { "83" + CONNECT.substring(2) + "00", CONNECT, CONNECT + "01" + "0411223344" + "02AA" } ) {
			ConnectResponse response = new ConnectResponse(bad);
			assertNull(response.getPIID_ACD());
			assertEquals(0, response.getTimeout());
			assertNull(response.getSecurityData());
		}
	}
}
