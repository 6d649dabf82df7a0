/*
 * Model of ChangeDescriptor items with no properties of its own: it supplies the type code and
 * passes the plain and context constructors to ItemModel.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ChangeDescriptor.
 */
public class ChangeDescriptorModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ChangeDescriptor";

	public ChangeDescriptorModel()
	{
		super();
	}

	public ChangeDescriptorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
