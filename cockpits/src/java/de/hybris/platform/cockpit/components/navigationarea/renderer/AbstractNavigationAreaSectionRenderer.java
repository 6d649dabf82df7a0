package de.hybris.platform.cockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;

import org.zkoss.zk.ui.Sessions;


/**
 * The base of the renderers of a navigation area's sections: they act on the navigation area that their section
 * belongs to (set by the area), else on the one of the session's current perspective.
 */
public abstract class AbstractNavigationAreaSectionRenderer implements SectionRenderer
{
	private UINavigationArea navigationArea;

	/**
	 * @return the navigation area of the renderer's section, else of the session's current perspective; null if there
	 *         is none (also outside a ZK request)
	 */
	public AbstractUINavigationArea getNavigationArea()
	{
		if (navigationArea instanceof AbstractUINavigationArea)
		{
			return (AbstractUINavigationArea) navigationArea;
		}
		if (Sessions.getCurrent() == null)
		{
			return null;
		}
		final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		return perspective == null ? null : (AbstractUINavigationArea) perspective.getNavigationArea();
	}

	/**
	 * Makes the renderer act on the area (the one that its section belongs to).
	 */
	public void setNavigationArea(final UINavigationArea navigationArea)
	{
		this.navigationArea = navigationArea;
	}
}
