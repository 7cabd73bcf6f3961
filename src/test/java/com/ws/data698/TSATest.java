/*
 * Checks that TSA splits parsed hex into address type, logic address, length and address and
 * writes it back unchanged. It also checks that building from parts accepts address types 0 to 3
 * and addresses of up to 16 bytes, returning null beyond either limit.
 */
package com.ws.data698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TSATest {

	@Test
	public void parsedTsaReadsTheHeaderFromTheFirstByteOfTheSa() {
		// 07 counts the bytes that follow; 05 is the header, whose low four bits are the address
		// length less one, so six address bytes follow.
		TSA tsa = new TSA("0705000000000001");
		assertEquals(0, tsa.get_addType());
		assertEquals("00", tsa.get_logicAdd());
		assertEquals(6, tsa.get_SubAdd());
		assertEquals("000000000001", tsa.get__subADD());
		assertEquals("", tsa.getRestData());
		assertEquals("0705000000000001", tsa.toString());
	}

	@Test
	public void tsaFromPartsTakesAddressTypes0To3AndUpTo16Bytes() {
		// Address type 1 turns the header from 05 into 45; type 4 is out of range and gives null.
		assertEquals("0745000000000001", new TSA(1, "00", "000000000001").toString());
		assertEquals("0705000000000001", new TSA(0, "00", "000000000001").toString());
		assertNull(new TSA(4, "00", "000000000001").toString());
		// Here 11 is 17 bytes, the header plus 16 address bytes, and 0F is 16 less one; a 17-byte
		// address gives null.
		assertEquals("110F00112233445566778899AABBCCDDEEFF",
				new TSA(0, "00", "00112233445566778899AABBCCDDEEFF").toString());
		assertNull(new TSA(0, "00", "00112233445566778899AABBCCDDEEFF00").toString());
	}
}
