/*
 * Navigation area model whose constructors only delegate to the parent model, and whose one change
 * is narrowing getNavigationArea to the BTG cockpit navigation area type.
 */
package de.hybris.platform.btgcockpit.components.navigationarea;

import de.hybris.platform.btgcockpit.session.impl.BtgcockpitNavigationArea;
import de.hybris.platform.cockpit.components.navigationarea.DefaultNavigationAreaModel;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;

/**
 * Extended {@link DefaultNavigationAreaModel} for BTG cockpit
 */
public class BtgcockpitNavigationAreaModel extends DefaultNavigationAreaModel
{

	public BtgcockpitNavigationAreaModel()
	{
		super();
	}

	public BtgcockpitNavigationAreaModel(final AbstractUINavigationArea area)
	{
		super(area);
	}

	/**
	 * The cast throws ClassCastException if this model wraps an area of any other type.
	 */
	@Override
	public BtgcockpitNavigationArea getNavigationArea()
	{
		return (BtgcockpitNavigationArea) super.getNavigationArea();
	}

}
