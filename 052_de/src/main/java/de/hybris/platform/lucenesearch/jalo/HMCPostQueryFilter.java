package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;

public class HMCPostQueryFilter extends DefaultPostQueryFilter
{

	/**
	 * Admins skip the read check. Other users see a type only when AccessManager grants read
	 * access to it.
	 */
	@Override
	protected boolean isTypeVisible(final SessionContext ctx, final ComposedType type)
	{
		// verify if type is visible - always the case for admins
		if (!ctx.getUser().isAdmin() && !AccessManager.getInstance().canRead(type))
		{
			return false;
		}
		return true;
	}


}
