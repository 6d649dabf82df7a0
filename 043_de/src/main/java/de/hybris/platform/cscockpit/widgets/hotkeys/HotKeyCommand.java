/*
 * Takes one key code and returns whether this command consumed it.
 */
package de.hybris.platform.cscockpit.widgets.hotkeys;

public interface HotKeyCommand
{
	public boolean handleHotKey(final String keyCode);
}
