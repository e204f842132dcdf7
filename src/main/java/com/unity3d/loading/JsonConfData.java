/*
 * Keeps one JSON config object in a static field set by Initial and exposes typed getters for
 * fixed keys. Each getter goes through a private helper that returns a fallback value (0, false or
 * null) when Initial has not run, or when the key is missing or cannot be read as that type.
 * Initial must be called before the getters return real values, and calling it again replaces the
 * config for every later read.
 */
package com.unity3d.loading;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfData
{
	/**
	 * Stays null until Initial runs, and every getter reads it.
	 */
	private static JSONObject s_jsonConfig = null;

    public static String back1domain()
    {
    	return GetString("back1domain");
    }
    
    public static String back2domain()
    {
    	return GetString("back2domain");
    }
    
    public static String bundleName()
    {
    	return GetString("bundleName");
    }
    
    public static String defaultIp()
    {
    	return GetString("default_ip");
    }
    
    public static String priorityIp()
    {
    	return GetString("priority_ip");
    }
    
    public static String agency()
    {
    	return GetString("agency");
    }
    
    public static int devBundleEnable()
    {
    	return GetInt("devBundleEnable");
    }
    
    public static boolean shareBenefitEnable()
    {
    	return GetBool("shareBenefitEnable");
    }
    
    public static String subfolder()
    {
    	return GetString("subfolder");
    }
    
    
	/**
	 * Stores the given reference; passing null makes every getter return its default.
	 */
	public static void Initial( JSONObject jsonConfig )
	{
		s_jsonConfig = jsonConfig;
	}
	
	private static int GetInt( String jsonKey )
	{
		int value = 0;
		if( s_jsonConfig != null )
		{
			try
			{
				value = s_jsonConfig.getInt(jsonKey);
			}
			catch( JSONException ex )
			{
				value = 0;
			}
		}
		return value;
	}
	
	private static boolean GetBool( String jsonKey )
	{
		boolean value = false;
		if( s_jsonConfig != null )
		{
			try
			{
				value = s_jsonConfig.getBoolean(jsonKey);
			}
			catch( JSONException ex )
			{
				value = false;
			}
		}
		return value;
	}
	
	private static String GetString( String jsonKey )
	{
		String value = null;
		if( s_jsonConfig != null )
		{
			try
			{
				// A JSONException is swallowed here, so the caller gets null rather than an error.
				value = s_jsonConfig.getString(jsonKey);
			}
			catch( JSONException ex )
			{
			}
		}
		return value;
	}
	
	/**
	 * Reads from any object the caller passes in; a null jsonObject is not checked and raises
	 * NullPointerException.
	 */
	public static String GetString(JSONObject jsonObject, String jsonKey )
	{
		String value = null;
		try
		{
			value = jsonObject.getString(jsonKey);
		}
		catch( JSONException ex )
		{
		}
		return value;
	}

}
