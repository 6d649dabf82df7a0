/*
 * Model of the ImportCockpitMapping type: a plain media item with no attributes of its own, whose
 * constructors just hand off to the media model's.
 */
package de.hybris.platform.importcockpit.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImportCockpitMapping.
 */
public class ImportCockpitMappingModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImportCockpitMapping";

	public ImportCockpitMappingModel()
	{
		super();
	}

	public ImportCockpitMappingModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
