package de.hybris.platform.ruleengineservices.maintenance.impl;

import de.hybris.platform.ruleengine.event.RuleEngineModuleSwapCompletedEvent;
import de.hybris.platform.ruleengineservices.RuleEngineServiceException;
import de.hybris.platform.ruleengineservices.compiler.RuleCompilerResult;
import de.hybris.platform.ruleengineservices.compiler.impl.DefaultRuleCompiler;
import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.maintenance.RuleCompilerPublisherResult;
import de.hybris.platform.ruleengineservices.maintenance.RuleMaintenanceService;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.servicelayer.event.EventService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;


/**
 * Compiles rules and publishes them to the rule engine's rules module, which this service keeps in memory (the
 * compiled content of each published rule by its code, at a version counted up by each publication; at its first use
 * it holds the rules that are published already). Publishing saves the rules as published (each at its next version)
 * and swaps the module for the new version; the {@link RuleEngineModuleSwapCompletedEvent} tells of the swap, or of its
 * failure where the rules can't be saved.
 */
public class DefaultRuleMaintenanceService implements RuleMaintenanceService
{
	private static final Logger LOG = Logger.getLogger(DefaultRuleMaintenanceService.class);

	private DefaultRuleCompiler ruleCompiler;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private EventService eventService;
	private String rulesModuleName;

	private Map<String, String> moduleRules;
	private long moduleVersion;

	@Override
	public RuleCompilerPublisherResult compileAndPublishRules(final List<? extends AbstractRuleModel> rules)
	{
		final List<RuleCompilerResult> results = new ArrayList<>();
		for (final AbstractRuleModel rule : rules)
		{
			results.add(ruleCompiler.compile(rule));
		}
		if (results.stream().anyMatch(result -> result.getResult() == RuleCompilerResult.Result.ERROR))
		{
			return new RuleCompilerPublisherResult(RuleCompilerPublisherResult.Result.COMPILER_ERROR, results);
		}
		if (rules.isEmpty())
		{
			return new RuleCompilerPublisherResult(RuleCompilerPublisherResult.Result.SUCCESS, results);
		}
		synchronized (this)
		{
			final Map<String, String> next = new TreeMap<>(getModuleRules());
			for (final AbstractRuleModel rule : rules)
			{
				rule.setStatus(RuleStatus.PUBLISHED);
				rule.setVersion(Long.valueOf(rule.getVersion() == null ? 1 : rule.getVersion().longValue() + 1));
				// the module holds the rule compiled at the version of its publication
				next.put(rule.getCode(), ruleCompiler.compile(rule).getRuleContent());
			}
			final boolean swapped = swap(next, rules);
			return new RuleCompilerPublisherResult(
					swapped ? RuleCompilerPublisherResult.Result.SUCCESS : RuleCompilerPublisherResult.Result.PUBLISHER_ERROR,
					results);
		}
	}

	@Override
	public void archiveRule(final AbstractRuleModel rule)
	{
		if (rule.getStatus() != RuleStatus.PUBLISHED && rule.getStatus() != RuleStatus.MODIFIED)
		{
			throw new RuleEngineServiceException("The rule " + rule.getCode() + " can't be archived: it is "
					+ (rule.getStatus() == null ? "of no status" : rule.getStatus().getCode().toLowerCase()) + ", not published");
		}
		synchronized (this)
		{
			final Map<String, String> next = new TreeMap<>(getModuleRules());
			next.remove(rule.getCode());
			rule.setStatus(RuleStatus.ARCHIVED);
			if (!swap(next, List.of(rule)))
			{
				throw new RuleEngineServiceException("The rule " + rule.getCode() + " could not be archived");
			}
		}
	}

	/**
	 * Saves the rules and, where they are saved, makes the rules the module's content at its next version.
	 *
	 * @return whether the module was swapped
	 */
	private boolean swap(final Map<String, String> next, final List<? extends AbstractRuleModel> rules)
	{
		final String previous = String.valueOf(moduleVersion);
		try
		{
			modelService.saveAll(rules);
		}
		catch (final RuntimeException e)
		{
			LOG.warn("cannot publish the rules of the module " + rulesModuleName, e);
			for (final AbstractRuleModel rule : rules)
			{
				modelService.refresh(rule);
			}
			eventService.publishEvent(RuleEngineModuleSwapCompletedEvent.ofFailure(rulesModuleName, previous,
					String.valueOf(e.getMessage())));
			return false;
		}
		moduleRules = Collections.unmodifiableMap(next);
		moduleVersion++;
		eventService.publishEvent(
				RuleEngineModuleSwapCompletedEvent.ofSuccess(rulesModuleName, previous, String.valueOf(moduleVersion)));
		return true;
	}

	/**
	 * @return the compiled content of each rule of the module by its code
	 */
	public synchronized Map<String, String> getModuleRules()
	{
		if (moduleRules == null)
		{
			final Map<String, String> published = new TreeMap<>();
			final List<AbstractRuleModel> rules = flexibleSearchService.<AbstractRuleModel> search("SELECT {pk} FROM {"
					+ AbstractRuleModel._TYPECODE + "} WHERE {" + AbstractRuleModel.STATUS + "} IN (?statuses) AND {"
					+ AbstractRuleModel.CURRENTVERSION + "} = ?current",
					Map.of("statuses", List.of(RuleStatus.PUBLISHED, RuleStatus.MODIFIED), "current", Boolean.TRUE)).getResult();
			for (final AbstractRuleModel rule : rules)
			{
				final RuleCompilerResult result = ruleCompiler.compile(rule);
				if (result.getResult() == RuleCompilerResult.Result.SUCCESS)
				{
					published.put(result.getRuleCode(), result.getRuleContent());
				}
			}
			moduleRules = Collections.unmodifiableMap(published);
		}
		return moduleRules;
	}

	@Required
	public void setRuleCompiler(final DefaultRuleCompiler ruleCompiler)
	{
		this.ruleCompiler = ruleCompiler;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setEventService(final EventService eventService)
	{
		this.eventService = eventService;
	}

	@Required
	public void setRulesModuleName(final String rulesModuleName)
	{
		this.rulesModuleName = rulesModuleName;
	}
}
