/*
 * Decodes each response and report APDU from hex and checks the fields and the JSON that Gson
 * writes from them. The cases cover both the data and the DAR choice, and the follow report and
 * time tag read after a result. They also cover record rows with and without data, and nested
 * arrays and structures read to the right length. The last test checks that a wrong tag, a short
 * input or non-hex input leaves the fields null.
 */
package com.ws.apdu698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ws.Util698.AResultNormal;
import com.ws.Util698.AResultRecord;
import com.ws.Util698.Format;
import com.ws.data698.DAR;
import com.ws.data698.Data;
import com.ws.data698.OAD;
import com.ws.data698.TI;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ResponseTest {

	/**
	 * 8501 is get response normal with PIID-ACD 01, OAD 40010200, 01 for data and 09 06 for a
	 * six-byte octet string; each test appends the follow report and time tag bytes.
	 */
	private static final String READ_ADDRESS = "85010140010200010906000000000001";

	private static JsonObject json(BaseResponse response) {
		return JsonParser.parseString(response.toJson()).getAsJsonObject();
	}

	@Test
	public void getResponseNormalJsonHoldsTheOadAndData() {
		String json = new GetResponseNormal(READ_ADDRESS + "0000").toJson();
		assertTrue(json, json.contains("\"40010200\""));
		assertTrue(json, json.contains("\"000000000001\""));
	}

	@Test
	public void followReportAndTimeTagAreParsedAfterTheResult() {
		// Follow report 01 is then choice 01 (normal) and count 01, then OAD 20150200, 01 and type
		// 06 with four bytes; then time tag 01 with a date_time_s and TI 01 0005.
		GetResponseNormal response = new GetResponseNormal(READ_ADDRESS
				+ "01010120150200010600000005" + "01" + "07E60C1F173B3B010005");
		assertEquals(1, response.getFollowReportOption());
		// The JSON keys are the Java field names, so renaming a field such as resultNormals, _OAD
		// or _value changes this output.
		JsonArray results = json(response).getAsJsonObject("followReport").getAsJsonArray("resultNormals");
		assertEquals(1, results.size());
		JsonObject result = results.get(0).getAsJsonObject();
		assertEquals("20150200", result.getAsJsonObject("_OAD").get("_value").getAsString());
		assertEquals("00000005", result.getAsJsonObject("_getResult").getAsJsonObject("data").get("data").getAsString());
		assertEquals(1, response.getTimeTagOption());
		assertEquals("2022-12-31 23:59:59", response.getTimeTag().getDateTimes().toString(Format.HEX));
		assertEquals(TI.Unit.minutes, response.getTimeTag().getTI().GetUnit());
		assertEquals(5, response.getTimeTag().getTI().GetTimeInterval());
	}

	@Test
	public void getResponseNormalDarBranch() {
		// After the OAD, 00 chooses DAR, and 06 maps to object_notExist; data stays null.
		GetResponseNormal response = new GetResponseNormal("850101400102000006" + "0000");
		assertEquals(DAR.object_notExist, response.getResultNoraml().get_getResult().getDar());
		assertNull(response.getResultNoraml().get_getResult().getData());
		// An unknown result choice leaves both unset.
		response = new GetResponseNormal("85010140010200" + "02" + "0000");
		// A result choice of 02 sets neither dar nor data.
		assertEquals("{\"normaldata\":null}", response.getResultNoraml().get_getResult().toJson());
	}

	@Test
	public void fixedSizeTypesHaveNoLengthByte() {
		// Type 03 has one value byte and no length byte, so the data is 01 and the 0000 is left
		// for the option bytes.
		GetResponseNormal response = new GetResponseNormal("8501014000020001" + "0301" + "0000");
		assertEquals("01", response.getResultNoraml().get_getResult().getData().getData());
		// Type 16 is Data.Enum with the single byte 02, leaving exactly 0000 after it.
		response = new GetResponseNormal("85010140160200011602" + "0000");
		assertEquals(Data.Enum, response.getResultNoraml().get_getResult().getData().getDataType());
		assertEquals("02", response.getResultNoraml().get_getResult().getData().getData());
		assertEquals("0000", response.getResultNoraml().getRestData());
		// Type 00 is Data.NULL, with empty data, and consumes nothing after its type byte.
		response = new GetResponseNormal("850101401602000100" + "0000");
		assertEquals(Data.NULL, response.getResultNoraml().get_getResult().getData().getDataType());
		assertEquals("", response.getResultNoraml().get_getResult().getData().getData());
		assertEquals("0000", response.getResultNoraml().getRestData());
	}

	@Test
	public void getResponseRecordWithRows() {
		// 8503 is followed by PIID 01 and the OAD, then an RCSD with count 02, each column 00 plus
		// an OAD, then 01 data and 01 row. The row holds 1c plus a date_time_s and an array 0102
		// of two type 06 values.
		AResultRecord record = new GetResponseRecord("850301" + "50040200" + "02" + "0020210200" + "0000100200"
				+ "0101" + "1c07E60C1F000000" + "01020600000064" + "0600000032" + "0000").getResultRecord();
		assertEquals(1, record.getRecordRows().size());
		// An array column's value is its elements' text without the 0102 head, and the date
		// column's value drops its 1c.
		assertEquals("06000000640600000032", record.getRecordRows().get(0).getColumnDatas().get(1).getValue());
		JsonObject json = JsonParser.parseString(record.toJson()).getAsJsonObject();
		assertEquals("07E60C1F000000", json.getAsJsonArray("recordRows").get(0).getAsJsonArray()
				.get(0).getAsJsonObject().get("value").getAsString());
	}

	@Test
	public void getResponseRecordWithNoRowsGivesAnEmptyList() {
		// This is one RCSD column, then 01 for data and 00 rows; JSON still shows recordRows as an
		// empty array rather than null.
		AResultRecord record = new GetResponseRecord("850301" + "50040200" + "010020210200" + "0100" + "0000")
				.getResultRecord();
		assertEquals(0, JsonParser.parseString(record.toJson()).getAsJsonObject().getAsJsonArray("recordRows").size());
		// RCSD 00 means no columns, and the row count 00 then gives an empty list, not null.
		record = new GetResponseRecord("850301" + "60120300" + "00" + "0100" + "0000").getResultRecord();
		assertEquals(0, record.getRecordRows().size());
		assertEquals(0, JsonParser.parseString(record.toJson()).getAsJsonObject().getAsJsonArray("recordRows").size());
	}

	@Test
	public void getResponseRecordDarBranch() {
		// 00 chooses DAR and 06 is object_notExist; recordRows stays null, unlike the zero-row
		// case.
		AResultRecord record = new GetResponseRecord("850301" + "50040200" + "010020210200" + "0006" + "0000")
				.getResultRecord();
		assertEquals(DAR.object_notExist, record.getDAR());
		assertNull(record.getRecordRows());
		// An unknown DAR code is shown as null.
		record = new GetResponseRecord("850301" + "50040200" + "010020210200" + "00EE" + "0000").getResultRecord();
		assertTrue(record.toJson(), record.toJson().endsWith(",\"dar\":null}"));
	}

	@Test
	public void nestedArraysAndStructuresAreReadWhole() {
		// This is an array of two structures, each holding 11 and a byte and then 12 and two
		// bytes, so the parser must walk every nested element to find where the value ends.
		String array = "0102" + "0202" + "1101" + "120202" + "0202" + "1103" + "120004";
		GetResponseNormal response = new GetResponseNormal("85010140000200" + "01" + array + "0000");
		assertEquals(array, response.getResultNoraml().get_getResult().getData().toString());
		assertEquals("0000", response.getResultNoraml().getRestData());
		AResultRecord record = new GetResponseRecord("850301" + "50040200" + "02" + "0020210200" + "0000100200"
				+ "0101" + array + "0600000032" + "0000").getResultRecord();
		// As a record column the array loses only its first four hex digits, 0102, and the next
		// column 0600000032 gives 00000032.
		assertEquals(array.substring(4), record.getRecordRows().get(0).getColumnDatas().get(0).getValue());
		assertEquals("00000032", record.getRecordRows().get(0).getColumnDatas().get(1).getValue());
	}

	@Test
	public void setResponseNormal() {
		// 8601 is set response normal with PIID 01 and the OAD, then DAR 03, refuse_readAndWrite,
		// then the two option bytes.
		SetResponseNormal response = new SetResponseNormal("860101" + "41000200" + "03" + "0000");
		assertEquals("41000200", response.getOAD().toString());
		assertEquals(DAR.refuse_readAndWrite, response.getDAR());
	}

	@Test
	public void setResponseNormalList() {
		// 8602 is followed by PIID 02 and count 02, then each OAD with its DAR, 00 for success and
		// 03 for refuse; the entries are read back by string key.
		SetResponseNormalList response = new SetResponseNormalList("86020202" + "4100020000" + "4001020003" + "0000");
		Map<String, DAR> results = new HashMap<String, DAR>();
		for( Map.Entry<OAD, DAR> e : response.getEntries().entrySet() )
			results.put(e.getKey().toString(), e.getValue());
		assertEquals(2, results.size());
		assertEquals(DAR.success, results.get("41000200"));
		assertEquals(DAR.refuse_readAndWrite, results.get("40010200"));
	}

	@Test
	public void actionResponseNormalWithData() {
		// 8701 is action response normal with PIID 03 and the OMD, then DAR 00 success, 01 for
		// data present and 120064.
		ActionResponseNormal response = new ActionResponseNormal("870103" + "43000300" + "00" + "01" + "120064" + "0000");
		assertEquals("43000300", response.getOMD().toString());
		assertEquals(DAR.success, response.getDAR());
		assertEquals("0064", response.getData().getData());
	}

	@Test
	public void proxyGetResponseListWithDataAndDar() {
		// 8901 is followed by PIID 04, one target 01 and the TSA, then two results. The first is
		// an OAD with 01 and an octet string, and the second is an OAD with 00 and DAR 06.
		ProxyGetResponseList response = new ProxyGetResponseList("89010401" + "0705000000000001" + "02"
				+ "40010200" + "01" + "0906000000000001" + "00100200" + "0006" + "0000");
		assertEquals(1, response.getProxyGetResult().size());
		ProxyGetResponseList.ProxyGetResult result = response.getProxyGetResult().get(0);
		assertEquals("000000000001", result.getTSA().get__subADD());
		assertEquals("000000000001", result.getListAResultNormal().get(0).get_getResult().getData().getData());
		assertEquals(DAR.object_notExist, result.getListAResultNormal().get(1).get_getResult().getDar());
	}

	@Test
	public void proxyGetResponseRecord() {
		// 8902 is followed by PIID 05 and the TSA, then the OAD and one RCSD column, then 01 for
		// data and 01 row holding 1c and a date_time_s.
		ProxyGetResponseRecord response = new ProxyGetResponseRecord("890205" + "0705000000000001"
				+ "50040200" + "010020210200" + "0101" + "1c07E60C1F000000" + "0000");
		assertEquals("000000000001", response.getTSA().get__subADD());
		assertEquals("07E60C1F000000", response.getRecord().getRecordRows().get(0).getColumnDatas().get(0).getValue());
	}

	@Test
	public void reportNotificationList() {
		// 8801 is report notification list with PIID 06 and count 01, then the OAD, 01 and type 06
		// with four bytes.
		ReportNotificationList report = new ReportNotificationList("88010601" + "20150200" + "01" + "0600000005" + "0000");
		AResultNormal result = report.getReusltNormals().get(0);
		assertEquals("20150200", result.get_OAD().toString());
		assertEquals("00000005", result.get_getResult().getData().getData());
	}

	@Test
	public void reportNotificationRecordList() {
		// 8802 is the record list with PIID 07 and count 01, then OAD 30110200, one RCSD column on
		// 20220200, 01 for data, 01 row and 06 with four bytes.
		ReportNotificationRecordList report = new ReportNotificationRecordList("88020701" + "30110200"
				+ "010020220200" + "0101" + "0600000001" + "0000");
		AResultRecord record = report.getReusltRecords().get(0);
		assertEquals("30110200", record.getOAD().toString());
		assertEquals("00000001", record.getRecordRows().get(0).getColumnDatas().get(0).getValue());
	}

	@Test
	public void wrongTypeShortOrNonHexInputLeavesTheFieldsUnset() {
		// Tag 86 is handed to the get parser, so PIID-ACD stays null.
		assertNull(new GetResponseNormal("860101400102000100" + "0000").getPIID_ACD());
		// These two inputs stop right after the DAR, with no option bytes.
		assertNull(new GetResponseRecord("850101" + "50040200" + "010020210200" + "0006").getResultRecord());
		assertNull(new SetResponseNormal("8601014100020003").getOAD());
		// zz is not hex, so the whole list is left null.
		assertNull(new SetResponseNormalList("86020202" + "41000200zz" + "4001020003").getEntries());
		// 8702 does not match the 8701 that ActionResponseNormal reads.
		assertNull(new ActionResponseNormal("870203" + "43000300" + "00" + "00" + "0000").getOMD());
		// The TSA declares six address bytes but only five follow.
		assertNull(new ProxyGetResponseList("8901040107050000000001").getProxyGetResult());
		// Tag 8802 is the record list, so the normal list parser leaves its results null.
		assertNull(new ReportNotificationList("88020601" + "20150200" + "01" + "0600000005").getReusltNormals());
	}
}
