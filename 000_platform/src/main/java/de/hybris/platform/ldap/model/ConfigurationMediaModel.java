/*
 * This media subtype adds nothing but its type code, and both constructors pass straight through
 * to MediaModel's.
 */
package de.hybris.platform.ldap.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ConfigurationMedia.
 */
public class ConfigurationMediaModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ConfigurationMedia";

	public ConfigurationMediaModel()
	{
		super();
	}

	public ConfigurationMediaModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
