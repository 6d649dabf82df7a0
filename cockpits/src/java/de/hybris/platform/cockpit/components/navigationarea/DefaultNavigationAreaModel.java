package de.hybris.platform.cockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;


/**
 * The section model of a navigation area: once initialized, an update draws the page of the area's perspective anew
 * (which draws the sections).
 */
public class DefaultNavigationAreaModel implements SectionPanelModel
{
	private AbstractUINavigationArea navigationArea;
	private boolean initialized;

	public DefaultNavigationAreaModel()
	{
		// a model without navigation area: its updates draw nothing
	}

	public DefaultNavigationAreaModel(final AbstractUINavigationArea navigationArea)
	{
		this.navigationArea = navigationArea;
	}

	public AbstractUINavigationArea getNavigationArea()
	{
		return navigationArea;
	}

	@Override
	public void initialize()
	{
		initialized = true;
	}

	/**
	 * Draws the page of the area's perspective anew; nothing before {@link #initialize()}, as the panel isn't drawn
	 * yet.
	 */
	@Override
	public void update()
	{
		final UICockpitPerspective perspective = navigationArea == null ? null : navigationArea.getPerspective();
		if (initialized && perspective instanceof BaseUICockpitPerspective)
		{
			((BaseUICockpitPerspective) perspective).update();
		}
	}
}
