package de.hybris.platform.cscockpit.exceptions;

import de.hybris.platform.commerceservices.impersonation.ImpersonationService;


/**
 * The type of what work run in an impersonation context throws when it throws nothing checked.
 */
public abstract class NothingException extends ImpersonationService.Nothing
{
	private static final long serialVersionUID = 1L;
}
