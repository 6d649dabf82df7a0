package de.hybris.platform.virtualjdbc.jalo;

import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.virtualjdbc.constants.VjdbcConstants;


/**
 * Generated base of {@link VjdbcManager}: names the extension it is registered under and hands out the server wrapper
 * bean of the tenant.
 */
@SuppressWarnings("PMD")
public abstract class GeneratedVjdbcManager extends Extension
{
	@Override
	public String getName()
	{
		return VjdbcConstants.EXTENSIONNAME;
	}

	/**
	 * @return the bean that started the VJDBC server
	 */
	public VjdbcServerWrapper getWrapper()
	{
		return getTenant().getApplicationContext().getBean(VjdbcServerWrapper.class);
	}
}
