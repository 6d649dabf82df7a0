/*
 * A navigation area model that only narrows the type of the area it returns, casting the parent's
 * area to the cockpit's own area class.
 */
package de.hybris.platform.cscockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.navigationarea.DefaultNavigationAreaModel;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;
import de.hybris.platform.cscockpit.session.impl.CscockpitNavigationArea;

public class NorberaNavigationAreaModel extends DefaultNavigationAreaModel
{
	public NorberaNavigationAreaModel()
	{
		super();
	}

	public NorberaNavigationAreaModel(final AbstractUINavigationArea navigationArea)
	{
		super(navigationArea);
	}

	@Override
	public CscockpitNavigationArea getNavigationArea()
	{
		// A null area passes the cast and comes back as null, while an area of any other type
		// throws ClassCastException here.
		return (CscockpitNavigationArea)super.getNavigationArea();
	}
}
