package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cmscockpit.components.navigationarea.LiveEditNavigationAreaModel;
import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;


/**
 * The navigation area of a live-edit perspective: its declared sections (the site and catalog version that the preview
 * shows) in a {@link LiveEditNavigationAreaModel}, which adds and hides sections as the preview changes.
 */
public class LiveEditNavigationArea extends BaseUICockpitNavigationArea
{
	@Override
	protected AbstractNavigationAreaModel createSectionModel()
	{
		return new LiveEditNavigationAreaModel(this);
	}
}
