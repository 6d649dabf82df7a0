package de.hybris.platform.cockpit.components.navigationarea;

import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;


/**
 * The section model of a navigation area: the sections declared on the area, drawn by the area's section panel once
 * initialized.
 */
public class DefaultNavigationAreaModel extends AbstractNavigationAreaModel
{
	public DefaultNavigationAreaModel()
	{
		// a model without navigation area: it has no sections
	}

	public DefaultNavigationAreaModel(final AbstractUINavigationArea navigationArea)
	{
		super(navigationArea);
	}
}
