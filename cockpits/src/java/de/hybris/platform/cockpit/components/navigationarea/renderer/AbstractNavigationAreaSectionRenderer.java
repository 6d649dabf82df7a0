package de.hybris.platform.cockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;


/**
 * The base of the renderers of a navigation area's sections: they act on the navigation area of the current
 * perspective.
 */
public abstract class AbstractNavigationAreaSectionRenderer implements SectionRenderer
{
	/**
	 * @return the navigation area of the session's current perspective, null if it has none
	 */
	public AbstractUINavigationArea getNavigationArea()
	{
		final UISession session = UISessionUtils.getCurrentSession();
		if (session == null || session.getCurrentPerspective() == null)
		{
			return null;
		}
		return (AbstractUINavigationArea) session.getCurrentPerspective().getNavigationArea();
	}
}
