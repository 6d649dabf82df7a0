/*
 * Model of ImpExImportCockpitMedia, which adds nothing to ImpExMediaModel except its own type
 * code, so it carries the same media properties.
 */
package de.hybris.platform.importcockpit.model;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImpExImportCockpitMedia.
 */
public class ImpExImportCockpitMediaModel extends ImpExMediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImpExImportCockpitMedia";

	public ImpExImportCockpitMediaModel()
	{
		super();
	}

	public ImpExImportCockpitMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
