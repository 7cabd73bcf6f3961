package com.ws.data698;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RegionTest {

	@Test
	public void parsedRegionEncodesAsItWasRead() {
		// Front closed, back open: unsigned 05 to unsigned 0A.
		Region region = new Region("001105110A");
		assertEquals(Data.unsigned, region.Getenddata());
		assertEquals("0A", region.Getinenddata());
		assertEquals("001105110A", region.toString());
		// An octet string keeps its length byte.
		assertEquals("02090201020903040506", new Region("02090201020903040506").toString());
	}
}
