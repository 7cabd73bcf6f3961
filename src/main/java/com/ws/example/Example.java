/*
 * Builds a read of OAD 40010200 as an APDU and wraps it in a link frame. It checks that frame's
 * HCS and FCS and parses the header fields back out of the frame. Separately, it decodes a fixed
 * response string and prints the OAD and value it carries, then the whole decoded object as JSON.
 */
package com.ws.example;

import com.ws.apdu698.GetRequestNormal;
import com.ws.apdu698.GetResponseNormal;
import com.ws.data698.OAD;
import com.ws.data698.PIID;
import com.ws.hdlc698.ClsHDLC;
import com.ws.hdlc698.ParseMsg;

/**
 * Reads the meter address (OAD 40010200): builds and frames the request, checks and splits the
 * frame, then decodes a response.
 */
public class Example {

	public static void main(String[] args) {
		String apdu = new GetRequestNormal(new PIID(1, 0), new OAD("40010200")).toString();
		// These are the same arguments as ClsHDLCTest's FRAME, so this prints that frame; the 6 is
		// the server address length in bytes, and ParseFrameHead reports it back as 5, the length
		// less one.
		String frame = ClsHDLC.makeFrame(1, 0, 2, 0, "00", 6, "AAAAAAAAAAAA", "10", apdu);
		System.out.println("frame: " + frame);
		System.out.println("valid: " + ClsHDLC.DetermineEffective(frame));

		ParseMsg msg = ClsHDLC.ParseFrameHead(frame);
		System.out.println("direction " + msg.dataTransferDirection + ", server address " + msg.serverAddr
				+ ", client address " + msg.clientAddr + ", APDU " + msg.applicationData);

		// The string is 8501 then PIID-ACD 01, OAD 40010200, 01 choosing data, and 09 06 for a
		// six-byte octet string; the trailing 0000 says no follow report and no time tag.
		GetResponseNormal response = new GetResponseNormal("85010140010200010906000000000001" + "0000");
		System.out.println("OAD " + response.getResultNoraml().get_OAD()
				+ ", data " + response.getResultNoraml().get_getResult().getData().getData());
		System.out.println(response.toJson());
	}
}
