package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.btgcockpit.components.navigationarea.BtgcockpitNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;


/**
 * The navigation area of the BTG perspective: its declared sections (the site section that narrows the segment
 * browser) in a {@link BtgcockpitNavigationAreaModel}.
 */
public class BtgcockpitNavigationArea extends BaseUICockpitNavigationArea
{
	@Override
	protected AbstractNavigationAreaModel createSectionModel()
	{
		return new BtgcockpitNavigationAreaModel(this);
	}
}
