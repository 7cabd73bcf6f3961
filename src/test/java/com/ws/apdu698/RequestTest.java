/*
 * Encodes each request APDU and compares it to exact hex: get normal and record, set normal and
 * list, action, proxy get list and record, and report response list. It also checks that a time
 * tag, when asked for, is appended after the body. Each builder returns null instead of a partial
 * string whenever any part it needs is null.
 */
package com.ws.apdu698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ws.Util698.Format;
import com.ws.Util698.GetRecord;
import com.ws.Util698.NormalData;
import com.ws.Util698.TimeTag;
import com.ws.data698.Data;
import com.ws.data698.OAD;
import com.ws.data698.OMD;
import com.ws.data698.PIID;
import com.ws.data698.RCSD;
import com.ws.data698.RSD;
import com.ws.data698.TI;
import com.ws.data698.TSA;
import com.ws.data698.date_time_s;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class RequestTest {

	/**
	 * Type 12 with value 0064, that is 100, encoded with no length byte.
	 */
	private static final NormalData HUNDRED = new NormalData(Data.long_unsigned, 0, "0064");
	/**
	 * Type 09 with a six-byte value, so it is encoded with a 06 length byte.
	 */
	private static final NormalData ADDRESS = new NormalData(Data.octet_string, 6, "000000000001");
	/**
	 * Selector 1 on OAD 20210200 with a date_time_s value; the outer RSD serves only to create the
	 * inner class and holds nulls.
	 */
	private static final RSD.Selector1 BY_FREEZE_TIME = new RSD(null, null).new Selector1(
			new OAD("20210200"), Data.date_time_s, "07E60C1F000000");

	@Test
	public void getRequestNormal() {
		// 05 01 is get request normal, then PIID(2,0) as 02, the OAD and 00 for no time tag.
		assertEquals("0501024001020000", new GetRequestNormal(new PIID(2, 0), new OAD("40010200")).toString());
	}

	@Test
	public void timeTagIsWrittenAsHex() {
		GetRequestNormal request = new GetRequestNormal(new PIID(2, 0), new OAD("40010200"));
		request.setTimeTagOption(1);
		request.setTimeTag(new TimeTag(new date_time_s("07E60C1F173B3B", Format.HEX), new TI(TI.Unit.minutes, 5)));
		// Option 01 is followed by the date_time_s in lowercase and the TI as 01 (minutes) and
		// 0005 (5).
		assertEquals("05010240010200" + "01" + "07e60c1f173b3b" + "010005", request.toString());
	}

	@Test
	public void getRequestRecordWithSelector1() {
		RCSD rcsd = new RCSD("0200001002000020000200");
		GetRecord record = new GetRecord(new OAD("50040200"), new RSD(RSD.Selector.selector1, BY_FREEZE_TIME), rcsd);
		// 0503 is get request record, followed by PIID 02 and the OAD, then selector 01 with OAD
		// 20210200 and 1c plus the value as given. The RCSD text is unchanged, and the final 00
		// means no time tag.
		assertEquals("05030250040200" + "01202102001c07E60C1F000000" + "0200001002000020000200" + "00",
				new GetRequestRecord(new PIID(2, 0), record).toString());
		// GetRecord alone writes no service header or time tag byte; the closing 00 here is
		// RCSD("00"), an empty column list.
		assertEquals("60120300" + "01202102001c07E60C1F000000" + "00",
				new GetRecord(new OAD("60120300"), new RSD(RSD.Selector.selector1, BY_FREEZE_TIME), new RCSD("00")).toString());
	}

	@Test
	public void setRequestNormal() {
		// 06 01 is set request normal, then PIID 03, the OAD, the data 120064 and 00 for no time
		// tag.
		assertEquals("06010341000200" + "120064" + "00",
				new SetRequestNormal(new PIID(3, 0), new OAD("41000200"), HUNDRED).toString());
		// The builder adds type 02 and count 02 before the body; parsing that text back gives the
		// same string, and an array uses type 01.
		NormalData structure = new NormalData(Data.structure, 2, "12000109020AAB");
		assertEquals("020212000109020AAB", structure.toString());
		assertEquals("020212000109020AAB", new NormalData("020212000109020AAB").toString());
		assertEquals("0102120001120002", new NormalData(Data.array, 2, "120001120002").toString());
		assertEquals("06010140010200020212000109020AAB00",
				new SetRequestNormal(new PIID(1, 0), new OAD("40010200"), structure).toString());
	}

	@Test
	public void setRequestNormalListKeepsTheMapOrder() {
		Map<OAD, NormalData> entries = new LinkedHashMap<OAD, NormalData>();
		entries.put(new OAD("41000200"), HUNDRED);
		entries.put(new OAD("40010200"), ADDRESS);
		// 0602 is set request normal list, then PIID 04 and count 02, then each OAD with its data
		// in the map's insertion order.
		assertEquals("06020402" + "41000200120064" + "400102000906000000000001" + "00",
				new SetRequestNormalList(new PIID(4, 0), entries).toString());
	}

	@Test
	public void actionRequest() {
		NormalData now = new NormalData(Data.date_time_s, 0, "07E60C1F173B3B");
		// 0701 is action request with PIID 05, then the OMD written as 4000 plus 7f (127) plus 00,
		// then 1c plus the time and 00 for no time tag.
		assertEquals("070105" + "40007f00" + "1c07E60C1F173B3B" + "00",
				new ActionRequest(new PIID(5, 0), new OMD("4000", 127), now).toString());
		// A time tag that is missing, or lacks a part, gives null.
		ActionRequest tagged = new ActionRequest(new PIID(5, 0), new OMD("4000", 127), now);
		tagged.setTimeTagOption(1);
		// Option 1 with no tag set, and then a tag whose date part is null, both make toString
		// return null.
		assertNull(tagged.toString());
		tagged.setTimeTag(new TimeTag(null, new TI(TI.Unit.minutes, 5)));
		assertNull(tagged.toString());
	}

	@Test
	public void proxyGetRequestList() {
		ArrayList<ProxyGetRequestList.ProxyOAD> list = new ArrayList<ProxyGetRequestList.ProxyOAD>();
		ProxyGetRequestList request = new ProxyGetRequestList(new PIID(6, 0), 60, list);
		list.add(request.new ProxyOAD(new TSA(1, "00", "000000000001"), 30,
				new ArrayList<OAD>(Arrays.asList(new OAD("00100200"), new OAD("00200200")))));
		// The item is added after the request is built and still appears, so the list is read when
		// toString runs. The output is 0901, PIID 06, timeout 003c (60), count 01, TSA, 001e (30),
		// two OADs and 00.
		assertEquals("090106003c01" + "0745000000000001" + "001e02" + "0010020000200200" + "00", request.toString());
	}

	@Test
	public void proxyGetRequestRecordWithSelector4() {
		RSD.Selector4 byStartTime = new RSD(null, null).new Selector4(
				new date_time_s("07E60C1F000000", Format.HEX), "07E60C1F000000", null, "01");
		ProxyGetRequestRecord request = new ProxyGetRequestRecord(new PIID(7, 0), 60, new TSA("0705000000000001"),
				new OAD("60120300"), new RSD(RSD.Selector.selector4, byStartTime), new RCSD("0100202a0200"));
		// 0902 is followed by PIID 07, timeout 60, the TSA and the OAD, then selector 04 with 1C
		// and the start time, then what the last two Selector4 arguments add, and then the RCSD.
		assertEquals("090207003c" + "0705000000000001" + "60120300" + "041C07E60C1F0000005C01" + "0100202a0200" + "00",
				request.toString());
	}

	@Test
	public void reportResponseList() {
		ArrayList<OAD> oads = new ArrayList<OAD>(Arrays.asList(new OAD("30110200")));
		// 0801 is report response list, then PIID 08, count 01, the OAD and 00.
		assertEquals("080108013011020000", new ReportResponseList(new PIID(8, 0), oads).toString());
	}

	@Test
	public void aMissingPartGivesNull() {
		PIID piid = new PIID(1, 0);
		RCSD rcsd = new RCSD("0100202a0200");
		RSD rsd = new RSD(RSD.Selector.selector1, BY_FREEZE_TIME);
		Map<OAD, NormalData> entries = new LinkedHashMap<OAD, NormalData>();
		entries.put(new OAD("41000200"), null);
		ArrayList<ProxyGetRequestList.ProxyOAD> list = new ArrayList<ProxyGetRequestList.ProxyOAD>();
		ProxyGetRequestList proxyList = new ProxyGetRequestList(piid, 60, list);
		list.add(proxyList.new ProxyOAD(null, 30, new ArrayList<OAD>(Arrays.asList(new OAD("00100200")))));

		// Each case has just one missing part, including a null value inside a map entry and a
		// null TSA in a proxy item, and every builder answers with null.
		assertNull(new GetRequestNormal(piid, null).toString());
		assertNull(new GetRequestRecord(piid, new GetRecord(null, rsd, rcsd)).toString());
		assertNull(new SetRequestNormal(piid, new OAD("41000200"), null).toString());
		assertNull(new SetRequestNormalList(piid, entries).toString());
		assertNull(new ActionRequest(piid, null, HUNDRED).toString());
		assertNull(proxyList.toString());
		assertNull(new ProxyGetRequestRecord(piid, 60, new TSA("0705000000000001"), null, rsd, rcsd).toString());
		assertNull(new ReportResponseList(null, new ArrayList<OAD>(Arrays.asList(new OAD("30110200")))).toString());
	}
}
