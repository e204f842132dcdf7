/*
 * Robolectric tests for Utils: a blank-aware empty check, little-endian int reading from a stream,
 * and the Alert dialog. Each alert test goes through showAlert, which sets Utils.s_Activity to a
 * freshly built activity, calls Alert and fetches the newest dialog through ShadowAlertDialog.
 * clickOk then presses the positive button and runs queued main-thread work.
 */
package com.unity3d.loading;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest
{
	@Test
	public void isNullOrEmptyCountsBlankAsEmpty()
	{
		assertTrue( Utils.IsNullOrEmpty( null ) );
		assertTrue( Utils.IsNullOrEmpty( "" ) );
		assertTrue( Utils.IsNullOrEmpty( " \t\n" ) );
		assertFalse( Utils.IsNullOrEmpty( " a " ) );
	}

	@Test
	public void readIntReadsLittleEndianIntsInTurn() throws Exception
	{
		// The first four bytes read little-endian give 1 + 2*256 = 513, and the next four give
		// 0x80000000, which is Integer.MIN_VALUE. The second call proves each read consumes
		// exactly four bytes.
		InputStream input = new ByteArrayInputStream( new byte[] { 1, 2, 0, 0, 0, 0, 0, (byte)0x80 } );
		assertEquals( 513, Utils.ReadInt( input ) );
		assertEquals( Integer.MIN_VALUE, Utils.ReadInt( input ) );
	}

	@Test
	public void alertShowsMessageAndOkRunsOnClick()
	{
		// A one-element array lets the lambda set a flag, because a captured local must be
		// effectively final.
		boolean[] clicked = { false };
		AlertDialog dialog = showAlert( "hello", ( d, which ) -> clicked[0] = true );
		assertEquals( "hello", shadowOf( dialog ).getMessage() );
		assertEquals( "ok", dialog.getButton( DialogInterface.BUTTON_POSITIVE ).getText() );
		// The dialog must still show after back, so the alert cannot be cancelled that way.
		dialog.onBackPressed();
		assertTrue( dialog.isShowing() );
		clickOk( dialog );
		assertTrue( clicked[0] );
		assertFalse( dialog.isShowing() );
	}

	@Test
	public void alertWithoutOnClickRunsAlertOnClick()
	{
		boolean[] clicked = { false };
		// Alert is given no listener here, so this static fallback is expected to run. It stays
		// set for any later test.
		Utils.s_AlertOnClick = ( d, which ) -> clicked[0] = true;
		clickOk( showAlert( "fallback", null ) );
		assertTrue( clicked[0] );
	}

	private static AlertDialog showAlert( String message, DialogInterface.OnClickListener onClick )
	{
		Utils.s_Activity = Robolectric.buildActivity( Activity.class ).setup().get();
		Utils.Alert( message, onClick );
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void clickOk( AlertDialog dialog )
	{
		dialog.getButton( DialogInterface.BUTTON_POSITIVE ).performClick();
		// Idling the main looper runs work posted by the click before the test asserts on it.
		shadowOf( Looper.getMainLooper() ).idle();
	}
}
