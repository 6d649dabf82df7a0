/*
 * This static link adds two script strings, script and visibleScript, read by name from the
 * persistence context; the class offers no setters for them.
 */
package de.hybris.platform.mcc.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type DynamicLink.
 */
public class DynamicLinkModel extends StaticLinkModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DynamicLink";
	public static final String SCRIPT = "script";
	public static final String VISIBLESCRIPT = "visibleScript";

	public DynamicLinkModel()
	{
		super();
	}

	public DynamicLinkModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getScript()
	{
		return getPersistenceContext().getPropertyValue(SCRIPT);
	}

	public String getVisibleScript()
	{
		return getPersistenceContext().getPropertyValue(VISIBLESCRIPT);
	}
}
