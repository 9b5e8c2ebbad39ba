/*
 * Keyboard listener holding its activity; the inflate listener creates it and onDestroy disposes
 * it.
 */
package app.ui.stub;

import app.ui.helpers.KeyboardLayoutListener;

public final class ActivityDisposer implements KeyboardLayoutListener.KeyboardListener
{
	private final BaseStubActivity activity;
	public ActivityDisposer(BaseStubActivity activity)
	{
	    this.activity = activity;
	}
}
