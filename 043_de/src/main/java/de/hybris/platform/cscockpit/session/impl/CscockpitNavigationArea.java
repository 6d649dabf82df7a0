package de.hybris.platform.cscockpit.session.impl;

import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;
import de.hybris.platform.cscockpit.components.navigationarea.NorberaNavigationAreaModel;


/**
 * The navigation area of the customer service perspective: its declared sections (the widget and help sections) are
 * drawn from a {@link NorberaNavigationAreaModel}.
 */
public class CscockpitNavigationArea extends BaseUICockpitNavigationArea
{
	@Override
	protected AbstractNavigationAreaModel createSectionModel()
	{
		return new NorberaNavigationAreaModel(this);
	}
}
