package de.hybris.platform.virtualjdbc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Vjdbc utilties
 */
public final class VJdbcUtil
{

	/**
	 * http select parameter when of tennant when creating http connection
	 */
	public static final String TENANT_REQUEST_KEY = "tenant";

	/**
	 * Unknown tenant ids are logged as warnings here before falling back to the master tenant.
	 */
	private static final Logger LOG = Logger.getLogger(VJdbcUtil.class.getName());

	private VJdbcUtil()
	{
		//no-op
	}

	/**
	 * Resolves the tenant given in the request, falling back to the master tenant if none or an unknown one is given
	 */
	public static Tenant getTenant(final HttpServletRequest httpServletRequest)
	{
		// A missing or empty "tenant" parameter means "master". For example, "?tenant=foo" with no
		// such tenant also ends up on the master tenant, after a warning.
		String tennantID = null;
		if (StringUtils.isEmpty(httpServletRequest.getParameter(TENANT_REQUEST_KEY)))
		{
			tennantID = "master";
		}
		else
		{
			tennantID = httpServletRequest.getParameter(TENANT_REQUEST_KEY);
		}
		// Null here means no tenant is registered under the id, and the caller gets the master
		// tenant instead.
		final Tenant fetchedTenant = Registry.getTenantByID(tennantID);
		if (fetchedTenant == null)
		{
			LOG.warn(new StringBuilder().append("Discovered  tennant id <<").append(tennantID)
					.append(">> does not exists, using <<master>> instead  ").toString());
			return Registry.getMasterTenant();
		}
		else
		{
			return fetchedTenant;
		}
	}



}
