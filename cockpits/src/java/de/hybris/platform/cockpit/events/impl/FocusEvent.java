package de.hybris.platform.cockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.session.UIBrowserArea;


/**
 * Tells the acceptors of a perspective that a browser (the source) got the focus in a browser area.
 */
public class FocusEvent implements CockpitEvent
{
	private final Object source;
	private final UIBrowserArea area;

	public FocusEvent(final Object source, final UIBrowserArea area)
	{
		this.source = source;
		this.area = area;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	/**
	 * @return the browser area that holds the focused browser, null if none does
	 */
	public UIBrowserArea getArea()
	{
		return area;
	}
}
