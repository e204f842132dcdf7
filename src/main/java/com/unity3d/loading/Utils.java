/*
 * Holds static Android state shared across the loader, with helpers for a blank-string test, a
 * little-endian int read and a one-button alert. s_Activity must be set before Alert is called,
 * because the dialog is built on it.
 */
package com.unity3d.loading;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
	public static boolean s_bStartUnity = false;
	public static Handler s_Handler = null;
	public static Activity s_Activity = null;
	public static DialogInterface.OnClickListener s_AlertOnClick = null;

	public static Activity GetActivity() {
		return s_Activity;
	}
	
	/**
	 * Whitespace-only strings count as empty, so "  " returns true.
	 */
	public static boolean IsNullOrEmpty(String str){
		return str == null || str.trim().length() == 0;
	}

	// Reads a little-endian 32-bit integer; throws EOFException if the stream ends first.
	public static int ReadInt( InputStream input ) throws IOException 
	{
        int b0 = input.read(), b1 = input.read(), b2 = input.read(), b3 = input.read();
        // read returns -1 at end of stream, so the OR is negative if any of the four bytes is
        // missing.
        if( ( b0 | b1 | b2 | b3 ) < 0 )
            throw new EOFException();
        // For example, bytes 01 02 00 00 give 1 + (2 << 8) = 513.
        return ( ( b0       ) +
                 ( b1 << 8  ) +
                 ( b2 << 16 ) +
                 ( b3 << 24 ) );
    }
	
	public static void Alert( String message, DialogInterface.OnClickListener onClick ) {
		AlertDialog.Builder builder = new AlertDialog.Builder( s_Activity );
		
		builder.setMessage( message );
		// The passed listener wins; otherwise the shared s_AlertOnClick is used, which may also be
		// null.
		builder.setPositiveButton( "ok", onClick != null ? onClick : s_AlertOnClick ); 		
		// The back button cannot dismiss the dialog.
		builder.setCancelable(false);
		builder.create().setCanceledOnTouchOutside(false);
		builder.show();
	}
}
