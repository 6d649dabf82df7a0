/*
 * Keeps the SMS engines collected by the container in a map keyed by engine type and routes
 * aggregator work to them. afterPropertiesSet builds that map from the injected engine collection,
 * so every other method needs it to have run first. startupEngines, updateEngines and
 * shutdownEngines share the enginesStarted flag under the instance lock. Startup loads all
 * aggregators from the database, groups them by engine and schedules each engine's startup on a
 * daemon timer after that engine's own delay. Update pushes fresh aggregator settings to engines
 * already started, and shutdown cancels pending startups before stopping each engine, while send
 * and isAvailable turn models into DTOs for the engine.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.mobileservices.enums.EnginesType;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.SMSEngine;
import de.hybris.platform.mobileservices.text.engine.SMSEngineException;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.util.RedeployUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of the SMS engine registry.
 */
public class DefaultSMSEngineRegistry implements SMSEngineRegistry, InitializingBean
{
	private static final Logger LOG = Logger.getLogger(DefaultSMSEngineRegistry.class.getName());

	/**
	 * Injected by type before afterPropertiesSet and only read there to build enginesMap.
	 */
	private Collection<SMSEngine> collectedEngines;
	/**
	 * Null until afterPropertiesSet runs; holds at most one engine per type, the first one
	 * registered for that type.
	 */
	private ConcurrentHashMap<EnginesType, SMSEngine> enginesMap;
	/**
	 * Read and written only inside synchronized methods, so startup, update and shutdown see a
	 * consistent value.
	 */
	private boolean enginesStarted = false;
	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;

	@Override
	public boolean isAvailable(final MobileAggregatorModel aggregator)
	{
		// The null check keeps a null key away from the ConcurrentHashMap; an aggregator without
		// an engine, or with an unregistered one, is reported as unavailable rather than failing.
		final SMSEngine engine = aggregator.getEngine() == null ? null : enginesMap.get(aggregator.getEngine());
		if ((engine != null) && engine.isAvailable(createAggregatorSettings(aggregator)))
		{
			return true;
		}
		return false;
	}

	@Override
	public void send(final MobileAggregatorModel aggregator, final MobileMessageContextModel message)
			throws SMSEngineException
	{
		// Unlike isAvailable, an unregistered engine type is not treated as unavailable here:
		// getEngine throws IllegalArgumentException.
		final SMSEngine engine = getEngine(aggregator.getEngine());
		engine.send(createAggregatorSettings(aggregator), createMessageDTO(message));
	}


	/**
	 * Timer task that sends the startup command to a specific SMS engine instance after a delay.
	 */
	private static class StartupDelayer extends TimerTask
	{

		private final Collection<AggregatorSettingsDTO> settings;
		private final String tenantId;
		private final SMSEngine engine;

		/**
		 * Set by cancel under the task's lock and checked by run, so a task the Timer has already
		 * dequeued still does nothing once cancelled.
		 */
		private boolean canceled = false;

		/**
		 * Creates a new instance.
		 * 
		 * @param engine
		 *           the engine to start up
		 * @param settings
		 *           startup parameters
		 * @param tenant
		 *           tenant in which context the startup will be executed
		 */
		public StartupDelayer(final SMSEngine engine, final Collection<AggregatorSettingsDTO> settings, final Tenant tenant)
		{

			this.settings = settings;
			// Only the ID is kept; run re-binds it on the timer thread, which has no current
			// tenant of its own.
			this.tenantId = tenant.getTenantID();
			this.engine = engine;

		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.TimerTask#cancel()
		 */
		@Override
		public synchronized boolean cancel()
		{
			// Because cancel and run are both synchronized on this task, a cancel issued while a
			// startup is running waits until that startup finishes.
			canceled = true;
			return super.cancel();
		}

		/**
		 * Tells whether this runnable is allowed to execute.
		 * 
		 * @return <code>true</code> if this runnable is allowed to execute, <code>false</code> otherwise
		 */
		private boolean isAllowedToRun()
		{
			// Also skips the startup while the platform is shutting down, even if the task was
			// never cancelled.
			return (!canceled && (!RedeployUtilities.isShutdownInProgress()));
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.TimerTask#run()
		 */
		@Override
		public synchronized void run()
		{
			if (isAllowedToRun())
			{
				try
				{
					// The timer thread is shared by every scheduled startup, so the tenant is set
					// here and always unset in finally to keep it from leaking into the next task.
					Registry.setCurrentTenantByID(tenantId);
					engine.startup(settings);
					if (LOG.isDebugEnabled())
					{
						LOG.debug(new StringBuilder().append("started engine ").append(engine.getEngineId()).append(" with ")
								.append(settings.size()).append(" aggregator accounts after delay of ")
								.append(engine.getStartupDelaySeconds()).append(" seconds.").toString());
					}
				}
				catch (final Exception x)
				{
					// Failures are only logged; the engine stays unstarted and nothing is
					// rescheduled.
					LOG.error(new StringBuilder().append("Engine could not be started due to ").append(x.getMessage()).toString());
				}
				finally
				{
					Registry.unsetCurrentTenant();
				}
			}
		}
	}

	/**
	 * Daemon timer, so pending startups do not keep the JVM alive; all delayed startups run one
	 * after another on its single thread.
	 */
	private final Timer scheduler = new Timer(true);
	/**
	 * Grows by one task per scheduled startup; shutdownEngines walks it to cancel every task.
	 */
	private final List<StartupDelayer> startupDelayerList = new ArrayList<StartupDelayer>();

	@Override
	public synchronized void startupEngines()
	{
		if (!enginesStarted)
		{
			// Set before scheduling, so a second call returns at once even though the engines
			// themselves start later on the timer thread.
			enginesStarted = true;

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Starting up SMS engines ...");
			}
			// Starts with every registered engine; engines that own aggregators are removed in the
			// loop, and the rest are still started with an empty settings list.
			final Set<SMSEngine> enginesWithoutAggregators = new HashSet<SMSEngine>(enginesMap.values());

			for (final Entry<EnginesType, Set<MobileAggregatorModel>> e : getEngineAggregators().entrySet())
			{
				// getEngineAggregators only returns types present in enginesMap, so this lookup
				// does not throw.
				final SMSEngine engine = getEngine(e.getKey());
				final Collection<AggregatorSettingsDTO> settings = new ArrayList<AggregatorSettingsDTO>(e.getValue().size());
				for (final MobileAggregatorModel aggr : e.getValue())
				{
					settings.add(createAggregatorSettings(aggr));
				}
				enginesWithoutAggregators.remove(engine);
				scheduledDelayedStartup(engine, settings);
			}

			for (final SMSEngine engine : enginesWithoutAggregators)
			{
				scheduledDelayedStartup(engine);
			}

			if (LOG.isDebugEnabled())
			{
				LOG.debug("SMS engine startup scheduled.");
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("SMS engines already started");
			}
		}
	}

	/**
	 * Called from shutdownEngines while the lock is held; cancelling a task that already ran only
	 * marks it canceled.
	 */
	private synchronized void cancelAllDelayedStartups()
	{
		for (final StartupDelayer stDelayer : startupDelayerList)
		{
			stDelayer.cancel();
		}
	}

	/**
	 * Schedules the delayed startup of a SMS engine without aggregator settings.
	 * 
	 * @param engine
	 *           the engine to start up
	 */
	private void scheduledDelayedStartup(final SMSEngine engine)
	{
		scheduledDelayedStartup(engine, Collections.EMPTY_LIST);
	}

	/**
	 * Schedules the delayed startup of a SMS engine by using given configuration.
	 * 
	 * @param engine
	 *           the engine to start up
	 * @param settings
	 *           startup parameters
	 */
	private void scheduledDelayedStartup(final SMSEngine engine, final Collection<AggregatorSettingsDTO> settings)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Scheduling ").append(engine).append(" for execution in ")
					.append(engine.getStartupDelaySeconds()).append(" seconds").toString());
		}
		// Captures the calling thread's current tenant, which the task later restores on the timer
		// thread.
		final StartupDelayer runnable = new StartupDelayer(engine, settings, Registry.getCurrentTenant());

		startupDelayerList.add(runnable);//remember it, so it can be cancelled on shutdown.
		// The delay is given in seconds and converted to milliseconds: a delay of 30 schedules the
		// task 30000 ms from now, and 0 runs it as soon as the timer thread is free.
		scheduler.schedule(runnable, engine.getStartupDelaySeconds() * 1000);

	}


	@Override
	public synchronized void shutdownEngines()
	{
		if (enginesStarted)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Shutting down SMS engines ...");
			}

			// Cleared first so that a later startupEngines call schedules the engines again.
			enginesStarted = false;

			// Pending startups are cancelled before the engines are shut down so that no delayed
			// startup can start an engine after its shutdown.
			cancelAllDelayedStartups();

			for (final Entry<EnginesType, SMSEngine> e : enginesMap.entrySet())
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("shutting down ").append(e.getKey()).toString());
				}
				try
				{
					// Each engine is shut down in its own try block, so one failure is logged and
					// the remaining engines are still shut down.
					final SMSEngine engine = getEngine(e.getKey());
					engine.shutdown();
				}
				catch (final Exception ex)
				{
					LOG.error(new StringBuilder().append("error shutting down engine ").append(e.getKey()).append(" due to ")
							.append(ex.getMessage()).toString(), ex);
				}
			}
			LOG.info("SMS engines shut down.");
		}
	}

	@Override
	public synchronized void updateEngines()
	{
		if (enginesStarted)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Updating SMS engines ...");
			}

			// Same split as in startupEngines: engines left in this set after the loop have no
			// aggregator rows and are updated with an empty list.
			final Set<SMSEngine> enginesWithoutAggregators = new HashSet<SMSEngine>(enginesMap.values());

			for (final Entry<EnginesType, Set<MobileAggregatorModel>> e : getEngineAggregators().entrySet())
			{
				final Collection<AggregatorSettingsDTO> settings = new ArrayList<AggregatorSettingsDTO>(e.getValue().size());
				for (final MobileAggregatorModel aggr : e.getValue())
				{
					settings.add(createAggregatorSettings(aggr));
				}
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("updating ").append(e.getKey()).append(" using ").append(settings.size())
							.append(" aggregator accounts").toString());
				}
				// A failing engine is logged and skipped, and the loop goes on with the next
				// engine type.
				try
				{
					final SMSEngine engine = getEngine(e.getKey());
					enginesWithoutAggregators.remove(engine);
					engine.updateAggregators(settings);
				}
				catch (final Exception ex)
				{
					LOG.error(new StringBuilder().append("error updating engine ").append(e.getKey()).append(" due to ")
							.append(ex.getMessage()).toString(), ex);
				}
			}

			for (final SMSEngine engine : enginesWithoutAggregators)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("updating ").append(engine.getEngineId())
							.append(" using 0 aggregator accounts").toString());
				}
				try
				{
					engine.updateAggregators(Collections.EMPTY_LIST);
				}
				catch (final Exception ex)
				{
					LOG.error(new StringBuilder().append("error updating engine ").append(engine.getEngineId()).append(" due to ")
							.append(ex.getMessage()).toString(), ex);
				}
			}

			LOG.info("SMS engines updated.");
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Cannot update SMS engines since they have not been started yet - trying startup instead!");
			}
			// Calling update before any startup therefore performs a full delayed startup instead
			// of an immediate update.
			startupEngines();
		}
	}

	/**
	 * Copies every parameter of the aggregator as a name/value pair; an aggregator with null or no
	 * parameters yields an empty settings object.
	 */
	protected AggregatorSettingsDTO createAggregatorSettings(final MobileAggregatorModel aggregator)
	{
		final AggregatorSettingsDTO ret = new AggregatorSettingsDTO();
		final Collection<MobileAggregatorParameterModel> params = aggregator.getParameters();

		if ((params != null) && !params.isEmpty())
		{
			for (final MobileAggregatorParameterModel p : params)
			{
				ret.setAggregatorParameter(p.getName(), p.getValue());
			}
		}
		return ret;
	}

	protected OutgoingSMSMessageDTO createMessageDTO(final MobileMessageContextModel message)
	{
		final OutgoingSMSMessageDTO ret = new OutgoingSMSMessageDTO();

		ret.setMessageContextPK(message.getPk());
		// A null isLink flag counts as a plain text message.
		ret.setLink(Boolean.TRUE.equals(message.getIsLink()));
		ret.setContent(message.getOutgoingText());
		// A null or empty subject becomes "", so engines never receive a null subject.
		ret.setSubject(StringUtils.isEmpty(message.getOutgoingSubject()) ? "" : message.getOutgoingSubject());

		ret.setPhoneNumber(message.getPhoneNumber());
		ret.setPhoneCountryIsoCode(message.getPhoneCountryIsoCode());
		ret.setNormalizedPhoneNumber(message.getNormalizedPhoneNumber());

		final MessageType type = message.getType();

		final boolean gotNormShortcode = !StringUtils.isEmpty(message.getNormalizedShortcode());
		final boolean gotShortcode = !StringUtils.isEmpty(message.getShortcode());

		// A TWO_WAY message that carries its own shortcode replies from that code, preferring the
		// normalized form, with the message's country ISO code; every other case uses the
		// configured outgoing shortcode and its country, and leaves the shortcode unset when there
		// is none. For example, a TWO_WAY message with an empty normalized shortcode and shortcode
		// "12345" gets "12345".
		if (MessageType.TWO_WAY.equals(type) && (gotNormShortcode || gotShortcode))
		{
			if (gotNormShortcode)
			{
				ret.setShortcode(message.getNormalizedShortcode());
			}
			else
			{
				ret.setShortcode(message.getShortcode());
			}

			ret.setShortCodeCountryIsoCode(message.getCountryIsoCode());
		}
		else
		{
			final MobileShortcodeModel shortcode = message.getOutgoingShortcode();
			if (shortcode != null)
			{
				ret.setShortcode(shortcode.getCode());
				ret.setShortCodeCountryIsoCode(shortcode.getCountry().getIsocode());
			}
		}

		ret.setOptOperator(message.getOptOperator());
		ret.setOptTariff(message.getOptTariff());
		ret.setOptSessionId(message.getOptSessionId());

		return ret;
	}


	/**
	 * Reads every aggregator with one query returning engine type and aggregator per row and
	 * groups the aggregators into sets by engine type; registered types with no aggregators are
	 * absent from the map.
	 */
	protected Map<EnginesType, Set<MobileAggregatorModel>> getEngineAggregators()
	{
		final FlexibleSearchQuery search = new FlexibleSearchQuery("SELECT {a.engine},{a.pk} FROM {MobileAggregator AS a } ");
		search.setResultClassList(Arrays.asList(new Class[]
		{ EnginesType.class, MobileAggregatorModel.class }));

		final SearchResult<List<Object>> searchResult = flexibleSearchService.search(search);

		// Sized by the row count, which is an upper bound on the number of distinct engine types.
		final Map<EnginesType, Set<MobileAggregatorModel>> ret = new HashMap<EnginesType, Set<MobileAggregatorModel>>(
				searchResult.getTotalCount());

		for (final List<Object> row : searchResult.getResult())
		{
			final EnginesType engine = (EnginesType) row.get(0);

			final MobileAggregatorModel agg = (MobileAggregatorModel) row.get(1);

			// Rows whose engine is null or not registered are logged and left out, so every key of
			// the returned map is a registered engine type.
			if (engine == null)
			{
				LOG.error(new StringBuilder().append("invalid aggregator ").append(agg).append(" - got no engine Id!").toString());
			}
			else if (!enginesMap.containsKey(engine))
			{
				LOG.error(new StringBuilder().append("invalid aggregator ").append(agg).append(" - engine  '").append(engine)
						.append("' doesn't belong to any installed engine!").toString());
			}
			else
			{
				Set<MobileAggregatorModel> set = ret.get(engine);
				if (set == null)
				{
					set = new HashSet<MobileAggregatorModel>();
					ret.put(engine, set);
				}
				set.add(agg);
			}
		}
		return ret;
	}

	@Override
	public Set<SMSEngine> getAllEngines()
	{
		// Returns a snapshot that cannot be modified; later additions or removals are not
		// reflected in it.
		return Collections.unmodifiableSet(new HashSet<SMSEngine>(enginesMap.values()));
	}

	@Override
	public SMSEngine getEngine(final EnginesType engine)
	{
		// Throws IllegalArgumentException, listing the registered types, when no engine is
		// registered for the given type.
		final SMSEngine ret = enginesMap.get(engine);
		if (ret == null)
		{
			throw new IllegalArgumentException(new StringBuilder().append("cannot find SMS engine ").append(engine)
					.append(" - got ").append(enginesMap.keySet()).toString());
		}
		return ret;
	}

	@Override
	public boolean isValidEngine(final EnginesType engine)
	{
		return enginesMap.containsKey(engine);
	}

	/**
	 * Unlike afterPropertiesSet, which logs and skips duplicates, adding an engine whose type is
	 * already registered throws IllegalStateException and leaves the existing engine in place.
	 */
	public void addEngine(final SMSEngine smsEngine)
	{
		final EnginesType engine = EnginesType.valueOf(smsEngine.getEngineId());
		if (engine == null)
		{
			throw new IllegalArgumentException(new StringBuilder().append("invalid SMS engine ").append(engine)
					.append(" to add - missing id").toString());
		}

		// putIfAbsent makes the check and the insert one atomic step, so two concurrent adds of
		// the same type cannot both succeed.
		final SMSEngine prev = enginesMap.putIfAbsent(engine, smsEngine);
		if (prev != null)
		{
			throw new IllegalStateException(new StringBuilder().append("Cannot add engine ").append(engine).append("/")
					.append(smsEngine).append(" since id is used by ").append(prev).toString());
		}
	}

	public void removeEngine(final SMSEngine engine)
	{
		final String id = engine.getEngineId();
		if (StringUtils.isEmpty(id))
		{
			throw new IllegalArgumentException(new StringBuilder().append("invalid SMS engine ").append(engine)
					.append(" to remove - missing id").toString());
		}

		// The two-argument remove only drops the mapping if it currently points to this engine, so
		// removing another instance with the same id leaves the registered engine in place.
		enginesMap.remove(EnginesType.valueOf(id), engine);
	}

	@Autowired
	public void setCollectedEngines(final Collection<SMSEngine> collectedEngines)
	{
		this.collectedEngines = collectedEngines;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		// Must run after setCollectedEngines; until then enginesMap is null and every lookup in
		// this class fails.
		enginesMap = new ConcurrentHashMap<EnginesType, SMSEngine>(collectedEngines.size());

		for (final SMSEngine smsEngine : collectedEngines)
		{
			final EnginesType engine = EnginesType.valueOf(smsEngine.getEngineId());
			if (engine == null)
			{
				LOG.error(new StringBuilder().append("invalid SMS engine ").append(engine).append(" - skipped due to missing id")
						.toString());
			}
			else
			{
				// On duplicate ids, the engine that comes first in the injected collection's
				// iteration order stays registered and the later one is only logged.
				final SMSEngine prevEngine = enginesMap.putIfAbsent(engine, smsEngine);
				if (prevEngine != null)
				{
					LOG.error(new StringBuilder().append("duplicate SMS engine id ").append(engine).append(" - found ")
							.append(prevEngine).append(" and ").append(smsEngine).append(" using the same id").toString());
				}
			}
		}
	}

	/**
	 * @param flexibleSearchService
	 *           the flexibleSearchService to set
	 */
	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
