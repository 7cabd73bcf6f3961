package com.ws.apdu698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ws.Util698.Format;
import com.ws.data698.TI;
import org.junit.Test;

public class ResponseTest {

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
		GetResponseNormal response = new GetResponseNormal(READ_ADDRESS
				+ "01010120150200010600000005" + "01" + "07E60C1F173B3B010005");
		assertEquals(1, response.getFollowReportOption());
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
}
