/*
 * Keyboard listener holding its fragment; it is created on each stub inflation and disposed in
 * onDetach.
 */
package app.ui.stub;

import app.ui.helpers.KeyboardLayoutListener;

public final class FragmentDisposer implements KeyboardLayoutListener.KeyboardListener
{
	private final BaseStubFragment fragment;

	public FragmentDisposer(BaseStubFragment fragment)
	{
		this.fragment = fragment;
	}
}
