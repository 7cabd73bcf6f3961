/*
 * Checks that makeFrame output passes DetermineEffective and that changing one APDU byte makes it
 * fail. It then checks that ParseFrameHead returns every header field and the APDU whole, and that
 * a short server address is padded to its declared length.
 */
package com.ws.hdlc698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClsHDLCTest {

	/**
	 * 68 starts the frame and 1700 is length 0x17 (23 bytes, low byte first), followed by control
	 * 43 and address header 45, the address and client 10. Then come HCS DA5F, the APDU, FCS ED03
	 * and the closing 16.
	 */
	private static final String FRAME = "6817004345AAAAAAAAAAAA10DA5F0501004001020000ED0316";

	@Test
	public void makeFrameGivesTheFrameThatDetermineEffectiveAccepts() {
		assertEquals(FRAME, ClsHDLC.makeFrame(1, 0, 2, 0, "00", 6, "AAAAAAAAAAAA", "10", "0501004001020000"));
		assertTrue(ClsHDLC.DetermineEffective(FRAME));
		// Changing one APDU byte no longer matches the FCS, so the frame is rejected.
		assertFalse(ClsHDLC.DetermineEffective(FRAME.replace("0501004001020000", "0501004001020100")));
		// A short server address is padded to its declared 6 bytes.
		String shortAddress = ClsHDLC.makeFrame(1, 0, 2, 0, "00", 6, "1", "10", "0501004001020000");
		assertTrue(ClsHDLC.DetermineEffective(shortAddress));
		assertEquals("010000000000", ClsHDLC.ParseFrameHead(shortAddress).serverAddr);
	}

	@Test
	public void parseFrameHeadSplitsTheHeaderAndTheWholeApdu() {
		ParseMsg msg = ClsHDLC.ParseFrameHead(FRAME);
		assertEquals(1, msg.dataTransferDirection);
		assertEquals(0, msg.FramingMark);
		// Header 45 gives address type 1 in its top two bits and length 5 in its low four.
		assertEquals(3, msg.serverType);
		assertEquals(1, msg.serverAddrType);
		assertEquals("00", msg.logicAddr);
		assertEquals(5, msg.serverAddrLen);
		assertEquals("AAAAAAAAAAAA", msg.serverAddr);
		assertEquals("10", msg.clientAddr);
		assertEquals("0501004001020000", msg.applicationData);
	}
}
