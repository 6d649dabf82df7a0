/*
 * Starts and stops the extension's SMS engines and sets up its project data. A static block
 * registers one tenant listener: it starts engines after a tenant has started, unless that tenant
 * is still initializing, and stops them before shutdown. notifyInitializationEnd covers the
 * initializing case by starting engines once initialization finishes. startupEngines goes ahead
 * only if the system is initialized, the tenant ID is not listed in a configured exclusion
 * property, and the MobileAggregator type exists with a JNDI name. createProjectData imports
 * deeplink rules, deletes existing MobileReceiveGenericAction and MobileAggregator items, then
 * imports sample text configuration when a sampledata or testdata extension is present. The
 * services are injected through setters and must be set before any engine call.
 */
package de.hybris.platform.mobileservices.jalo;

import de.hybris.platform.core.Initialization;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.core.TenantListener;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.mobileservices.jalo.text.MobileAggregator;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveGenericAction;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.util.JspContext;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.SingletonCreator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

//CHECKSTYLE:OFF

public class MobileManager extends GeneratedMobileManager
{
	/**
	 * Used only by normalizePhoneNumber.
	 */
	private PhoneNumberService phoneNumberService;
	/**
	 * Receives the actual start and stop calls. If it is unset, the NullPointerException is caught
	 * and logged by startupEngines or shutdownEngines.
	 */
	private SMSEngineRegistry smsEngineRegistry;
	/**
	 * Read by startupEngines to get the list of excluded tenants.
	 */
	private ConfigurationService configurationService;
	private static final Logger LOG = Logger.getLogger(MobileManager.class.getName());

	/**
	 * register tenant listener to start/stop sms engines
	 */
	static
	{
		// A static initializer runs once when the class loads. The listener is therefore
		// registered a single time, and it is notified for every tenant.
		Registry.registerTenantListener(new TenantListener()
		{

			@Override
			public void afterSetActivateSession(final Tenant tenant)
			{
				// nothing to do here
			}

			// Tenants that are still initializing are skipped, because notifyInitializationEnd
			// starts the engines once initialization completes. Exceptions, including a failed
			// getInstance, are only logged, so tenant startup goes on.
			@Override
			public void afterTenantStartUp(final Tenant newTenant)
			{
				// only start up if no initialization process is running for the tenant
				if (!Initialization.isTenantInitializing(newTenant))
				{
					try
					{
						getInstance(newTenant).startupEngines();
					}
					catch (final Exception x)
					{
						LOG.error("Unable to start up SMS Engines", x);
					}
				}
			}

			@Override
			public void beforeTenantShutDown(final Tenant tenant)
			{
				// The singleton may not be creatable during a redeploy shutdown. That failure is
				// swallowed, and logged at debug level, only while a shutdown is in progress;
				// otherwise it is rethrown.
				try
				{
					getInstance(tenant).shutdownEngines();
				}
				catch (final SingletonCreator.SingletonCreateException e)
				{
					if (!RedeployUtilities.isShutdownInProgress())
					{
						throw e;
					}
					else
					{
						if (LOG.isDebugEnabled())
						{
							LOG.debug("Can not stop mobile engines, system shutdown already in progress", e);
						}
					}
				}
			}

			@Override
			public void beforeUnsetActivateSession(final Tenant tenant)
			{
			}

		});

	}

	/**
	 * 
	 * @return the instance of this extension
	 */
	public static final MobileManager getInstance()
	{
		// Resolves through the current tenant's JaloConnection. Callers that hold a specific
		// tenant use the overload below.
		return (MobileManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(GeneratedMobileConstants.EXTENSIONNAME);
	}

	/**
	 * 
	 * @param tenant
	 * @return the instance for a tenant of this extension
	 */
	public static MobileManager getInstance(final Tenant tenant)
	{
		// Used by the listener, which gets the affected tenant as a callback argument.
		return (MobileManager) tenant.getJaloConnection().getExtensionManager()
				.getExtension(GeneratedMobileConstants.EXTENSIONNAME);
	}

	@Override
	public void notifyInitializationEnd(final Map<String, String> params, final JspContext ctx) throws Exception
	{
		// The superclass handling runs first; the engines are started only after it returns
		// without throwing.
		super.notifyInitializationEnd(params, ctx);
		startupEngines();
	}

	protected void startupEngines()
	{
		try
		{
			// Checks use Registry.getCurrentTenant() rather than a tenant parameter.
			final Tenant tenant = Registry.getCurrentTenant();
			if (tenant.getJaloConnection().isSystemInitialized())
			{
				// The property is split on commas without trimming. For example, "a,b" gives
				// ["a","b"], but "a, b" gives ["a"," b"], which fails to match tenant ID "b".
				final List<String> deactivatedTenants = Arrays.asList(configurationService.getConfiguration()
						.getString("mobile.smsengines.deactivated.tenants").split(","));
				// The info message below is logged both when the model is incompatible and when
				// this tenant is excluded.
				if (isModelCompatible() && !deactivatedTenants.contains(Registry.getCurrentTenant().getTenantID()))
				{
					smsEngineRegistry.startupEngines();
				}
				else
				{
					LOG.info("cannot start up SMS engines since system needs migration");
				}
			}
			else
			{
				LOG.info("cannot start up SMS engines since system is not initialized");
			}
		}
		catch (final Exception e)
		{
			// Exceptions are swallowed silently during a redeploy shutdown and logged as errors
			// otherwise. Neither path propagates to the caller.
			if (!RedeployUtilities.isShutdownInProgress())
			{
				LOG.error("error starting up SMS engines", e);
			}

		}
	}

	protected void shutdownEngines()
	{
		try
		{
			final Tenant tenant = Registry.getCurrentTenant();
			// Mirrors startupEngines, but has no exclusion or model check.
			if (tenant.getJaloConnection().isSystemInitialized())
			{
				smsEngineRegistry.shutdownEngines();
			}
			else
			{
				LOG.info("no need to shut down SMS engines since system is not initialized");
			}
		}
		catch (final Exception e)
		{
			if (!RedeployUtilities.isShutdownInProgress())
			{
				LOG.error("error shuting down SMS engines", e);
			}

		}
	}

	/**
	 * @return a flag whether the type "MobileAggregator" exists and has a JNDI name, i.e. whether the current model is
	 *         compatible with the deployment
	 */
	private boolean isModelCompatible()
	{
		// Returns false when the type is missing or the type system throws. Returns true only when
		// the type is found and getJNDIName is non-empty.
		ComposedType ct = null;
		try
		{
			ct = TypeManager.getInstance().getComposedType("MobileAggregator");
		}
		catch (final JaloItemNotFoundException e)
		{
			return false;
		}
		catch (final JaloSystemException jse)
		{
			return false;
		}

		if (null != ct && StringUtils.isNotEmpty(ct.getJNDIName()))
		{
			return true;
		}
		return false;
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		LOG.info("Importing deeplink url rule mappings for mobile extension");
		// Reads the classpath resource as UTF-8, with ';' as the field separator and '"' as the
		// quote character.
		ImpExManager.getInstance().importData(MobileManager.class.getResourceAsStream("/sampledata/mobile.deeplinkurl.csv"),
					"utf-8", ';', '"', true);

		// Remove all existing MobileReceiveGenericAction and MobileAggregator instances.
		final List<MobileReceiveGenericAction> receiveGenericActions = FlexibleSearch.getInstance().search(
					"select {pk} from {MobileReceiveGenericAction}", MobileReceiveGenericAction.class).getResult();
		// Each removal is attempted separately. A ConsistencyCheckException is logged and the loop
		// goes on, so the other items are still removed.
		if (receiveGenericActions.isEmpty() == false)
		{
			LOG.info(new StringBuilder().append("found ").append(receiveGenericActions.size())
						.append(" instances of the abstract type MobileReceiveGenericAction. Removing them...").toString());
			for (final MobileReceiveGenericAction item : receiveGenericActions)
			{
				try
				{
					item.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					LOG.error("Could not remove an instance of abstract type MobileReceiveGenericAction.");
				}
			}
		}

		// Uses the same remove-and-continue pattern for every MobileAggregator found.
		final List<MobileAggregator> aggregators = FlexibleSearch.getInstance().search("select {pk} from {MobileAggregator}",
					MobileAggregator.class).getResult();
		if (aggregators.isEmpty() == false)
		{
			LOG.info(new StringBuilder().append("found ").append(aggregators.size())
						.append(" instances of the abstract type MobileReceiveGenericAction. Removing them...").toString());
			for (final MobileAggregator item : aggregators)
			{
				try
				{
					item.remove();
				}
				catch (final ConsistencyCheckException e)
				{
					LOG.error("Could not remove an instance of abstract type MobileReceiveGenericAction.");
				}
			}
		}

		// The sample text configuration is imported only after both removals, and only when the
		// tenant's extension list names sampledata or testdata.
		final List<String> tenantNames = getTenant().getTenantSpecificExtensionNames();
		if (tenantNames.contains("sampledata") || tenantNames.contains("testdata"))
		{
			ImpExManager.getInstance().importData(MobileManager.class.getResourceAsStream("/sampledata/sampletextconfig.csv"),
						"utf-8", ';', '"', true);
		}

		LOG.debug("Done creating SMS Text Configuration");
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// Creates no data; it only logs that project data must be run.
		LOG.info("The mobile Shop mobile services module needs to perform cronjob configuration");
		LOG.info("Please ensure you run the project data update for mobileservices to ensure it gets created");
	}

	public NormalizedPhoneNumber normalizePhoneNumber(final String number, final String countryIsoCode)
	{
		// The service takes the country code first, so the order of the two arguments is swapped
		// here.
		return phoneNumberService.validateAndNormalizePhoneNumber(countryIsoCode, number);
	}

	/**
	 * @param phoneNumberHelper
	 *           the phoneNumberHelper to set
	 */
	@Required
	public void setPhoneNumberService(final PhoneNumberService phoneNumberHelper)
	{
		this.phoneNumberService = phoneNumberHelper;
	}

	/**
	 * @param smsEngineRegistry
	 *           the smsEngineRegistry to set
	 */
	@Required
	public void setSmsEngineRegistry(final SMSEngineRegistry smsEngineRegistry)
	{
		this.smsEngineRegistry = smsEngineRegistry;
	}

	/**
	 * @return the configurationService
	 */
	public ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

	/**
	 * @param configurationService
	 *           the configurationService to set
	 */
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}
}
