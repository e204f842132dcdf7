/*
 * Checks that the static config reader returns typed values from the JSONObject last passed to
 * Initial, and falls back to null, 0 or false when there is no config, a key is missing or a value
 * has the wrong type. Getters read shared static state, so each test calls Initial before
 * asserting.
 */
package com.unity3d.loading;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

public class JsonConfDataTest
{
	@Test
	public void gettersReturnConfigValues() throws Exception
	{
		// The text uses bare keys and single quotes, which the lenient org.json parser accepts.
		JSONObject config = new JSONObject( "{back1domain:'b1.example',back2domain:'b2.example',bundleName:'main',"
			+ "default_ip:'127.0.0.1',priority_ip:'127.0.0.2',agency:'ag',subfolder:'sub',"
			+ "devBundleEnable:3,shareBenefitEnable:true}" );
		JsonConfData.Initial( config );
		assertEquals( "b1.example", JsonConfData.back1domain() );
		assertEquals( "b2.example", JsonConfData.back2domain() );
		assertEquals( "main", JsonConfData.bundleName() );
		assertEquals( "127.0.0.1", JsonConfData.defaultIp() );
		assertEquals( "127.0.0.2", JsonConfData.priorityIp() );
		assertEquals( "ag", JsonConfData.agency() );
		assertEquals( "sub", JsonConfData.subfolder() );
		assertEquals( 3, JsonConfData.devBundleEnable() );
		assertTrue( JsonConfData.shareBenefitEnable() );
		assertEquals( "ag", JsonConfData.GetString( config, "agency" ) );
	}

	@Test
	public void gettersGiveDefaultsWithoutConfigOrValue() throws Exception
	{
		// s_jsonConfig starts null, so this is also the state before Initial.
		JsonConfData.Initial( null );
		assertNull( JsonConfData.agency() );
		assertEquals( 0, JsonConfData.devBundleEnable() );
		assertFalse( JsonConfData.shareBenefitEnable() );

		// A string where an int is read and a number where a boolean is read must yield the
		// defaults rather than throw.
		JSONObject config = new JSONObject( "{devBundleEnable:'abc',shareBenefitEnable:5}" );
		JsonConfData.Initial( config );
		// The key is absent from this config, so the getter returns null.
		assertNull( JsonConfData.back1domain() );
		assertEquals( 0, JsonConfData.devBundleEnable() );
		assertFalse( JsonConfData.shareBenefitEnable() );
		assertNull( JsonConfData.GetString( config, "agency" ) );
	}
}
