/*
 * Collects input across three wizard tabs and then builds and runs a hot-update indexer cron job
 * from it. validate copies the values of the tab being left into fields. Leaving tab one loads the
 * facet search configuration and creates one ComposedIndexedType item per indexed type as choices.
 * Leaving tab two stores the chosen type, its composed type and the update-or-delete operation,
 * and leaving tab three stores the items. start and pollStatus both get the same cron job, created
 * once from those fields. Entering tab one again removes the created choice items.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.hmc.jalo.ValidationException;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloTypeException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.IndexerService;
import de.hybris.platform.solrfacetsearch.jalo.SolrfacetsearchManager;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrFacetSearchConfig;
import de.hybris.platform.solrfacetsearch.jalo.hmc.ComposedIndexedType;
import de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrIndexerCronJob;
import de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrIndexerHotUpdateCronJob;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * Wizard implementation for hot-update indexer cron job.
 */
public class SolrIndexerHotUpdateWizard extends GeneratedSolrIndexerHotUpdateWizard
{
	private static Logger LOG = Logger.getLogger(SolrIndexerHotUpdateWizard.class.getName());

	/**
	 * Localized progress text, resolved once per instance; start and pollStatus both show it as
	 * the status.
	 */
	private final String processing = de.hybris.platform.util.localization.Localization.getLocalizedString("solrindexer.performindexeroperation.hotupdate.progress");
	/**
	 * Tab names compared against the from and to tab names in tabChanges and validate.
	 */
	private static final String TAB1 = "tab.indexerhotupdate.one";
	private static final String TAB2 = "tab.indexerhotupdate.two";
	private static final String TAB3 = "tab.indexerhotupdate.three";

	/**
	 * Derived only inside setUpdateOperation and passed on when the cron job is created.
	 */
	private EnumerationValue indexerOperation;
	private Boolean updateOperation;
	private ComposedIndexedType indexType;
	private SolrFacetSearchConfig lanriNexConfig;
	/**
	 * Service-level configuration looked up by the name of lanriNexConfig; its index config
	 * supplies indexedTypes.
	 */
	private FacetSearchConfig facetSearchConfig;
	private FacetSearchConfigService configService;
	private IndexerService indexerService;
	private SolrfacetsearchManager manager;
	private TypeManager typeManager;
	private Collection<Item> items;
	/**
	 * Kept from tab one so initializeIndexTypeData can match the chosen unique code against these
	 * types.
	 */
	private Collection<IndexedType> indexedTypes;
	/**
	 * Persistent choice items made by getComposedIndexTypes; cleanUpPossibleIndexValues removes
	 * them.
	 */
	private Collection<ComposedIndexedType> possibleIndexValues;
	private ComposedType composedType;
	private String itemsToIndexDescription;
	/**
	 * Cached job: once created, later calls reuse it even if the wizard fields change afterwards.
	 */
	private SolrIndexerHotUpdateCronJob cronJob;

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final Item item = super.createItem(ctx, type, allAttributes);
		return item;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.hmc.jalo.WizardBusinessItem#initialize(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// Start stays disabled until tabChanges moves to a tab other than the first two.
		ctx.disableButton("start_button");
		ctx.enableButton("next_button");
		super.initialize(ctx);
	}

	public void start(final WizardEditorContext ctx) throws VetoException
	{
		startProcessing(ctx);
		ctx.setStatus(processing, 0, false);
		SolrIndexerHotUpdateCronJob cronJob = null;

		LOG.info("Start indexer by cronjob.");
		try
		{
			// Any exception from creating or performing the job lands in the catch below, which
			// shows the job code, or null if no job was created, with the message.
			cronJob = getSolrIndexerHotUpdateJob();
			final Job job = cronJob.getJob();
			LOG.info("Perform cronjob with code: " + cronJob.getCode());
			job.perform(cronJob);
		}
		catch (final Exception e)
		{
			LOG.error("Wizard can not create cronjob for indexer. " + e);
			ctx.showErrorTab(de.hybris.platform.util.localization.Localization.getLocalizedString(
					"solrindexer.performindexeroperation.error.createcronjob",
					new Object[] { cronJob == null ? null : cronJob.getCode(), e.getMessage() }));
		}
		// Runs after both success and failure, so the cancel button always ends up labelled as
		// done.
		ctx.showButton("cancel_button");
		ctx.setButtonLabel("cancel_button", "wizard.footer.done");
	}

	public void pollStatus(final WizardEditorContext ctx)
	{
		// Returns the job cached by start rather than creating a new one.
		final SolrIndexerCronJob indexerCronJob = getSolrIndexerHotUpdateJob();

		if (indexerCronJob.isRunning())
		{
			// The text starts with a break tag, and newlines become <br>, because the status is
			// rendered as HTML.
			final StringBuilder sb = new StringBuilder("</br>");
			sb.append(processing);
			String status = sb.toString();
			status = status.replace("\n", "<br>");
			ctx.setStatus(status, 0, false);
		}
		else
		{
			endProcessing(ctx);
			ctx.hideButton("start_button");
			// Any result other than the job's success result, such as an error result, shows the
			// error tab with the job's log text.
			if (indexerCronJob.getResult().equals(indexerCronJob.getSuccessResult()))
			{
				ctx.showSummaryTab(de.hybris.platform.util.localization.Localization
						.getLocalizedString("solrindexer.performindexeroperation.success"));

			}
			else
			{
				ctx.showErrorTab(de.hybris.platform.util.localization.Localization.getLocalizedString(
						"solrindexer.performindexeroperation.error", new Object[] { indexerCronJob.getLogText() }));
			}
		}
	}

	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName) throws VetoException
	{
		// Going back to tab one disables back and removes the choice items from the earlier pass,
		// since leaving tab one again creates a fresh set.
		if (toTabName.equals(TAB1))
		{
			ctx.enableButton("next_button");
			ctx.disableButton("back_button");
			cleanUpPossibleIndexValues();
		}
		else if (toTabName.equals(TAB2))
		{
			ctx.enableButton("next_button");
		}
		else
		{
			// Every tab other than the first two counts as the last one here, so start becomes
			// available.
			ctx.disableButton("next_button");
			ctx.enableButton("start_button");
		}
	}

	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		// Each branch both checks the tab's input and copies it into fields; a ValidationException
		// keeps the wizard on that tab.
		if (TAB1.equals(fromTab))
		{
			if (ctx.getCurrentValue("lanriNexConfig") == null)
			{
				throw new ValidationException("Configuration cannot be empty", 0);
			}
			else
			{
				initializeConfigData(ctx);
			}
		}
		if (TAB2.equals(fromTab))
		{
			if (ctx.getCurrentValue(INDEXTYPE) == null)
			{
				throw new ValidationException("Please choose index type", 0);
			}
			else
			{
				initializeIndexTypeData(ctx);

				// Goes through setUpdateOperation so that indexerOperation is derived along with
				// the flag.
				setUpdateOperation((Boolean) ctx.getCurrentValue(UPDATEOPERATION));
			}
		}
		if (TAB3.equals(fromTab))
		{
			// Whatever the editor holds for the items is stored, including null.
			setItemsToIndex((Collection<Item>) ctx.getCurrentValue(ITEMSTOINDEX));
		}
	}

	@Override
	public Collection<Item> getItemsToIndex(final SessionContext ctx)
	{
		return items;
	}

	@Override
	public void setItemsToIndex(final SessionContext ctx, final Collection<Item> items)
	{
		this.items = items;
	}

	@Override
	public Collection<ComposedIndexedType> getPossibleIndexTypes(final SessionContext ctx)
	{
		// Null and empty both map to an empty list, so callers never receive null.
		return (possibleIndexValues == null || possibleIndexValues.isEmpty()) ? Collections.EMPTY_LIST : possibleIndexValues;
	}

	@Override
	public void setPossibleIndexTypes(final SessionContext ctx, final Collection<ComposedIndexedType> value)
	{
		this.possibleIndexValues = value;
	}

	@Override
	public SolrFacetSearchConfig getLanriNexConfig(final SessionContext ctx)
	{
		return lanriNexConfig;
	}

	@Override
	public ComposedIndexedType getIndexType(final SessionContext ctx)
	{
		return indexType;
	}

	@Override
	public void setLanriNexConfig(final SessionContext ctx, final SolrFacetSearchConfig value)
	{
		lanriNexConfig = value;
	}

	@Override
	public void setIndexType(final SessionContext ctx, final ComposedIndexedType value)
	{
		this.indexType = value;
	}

	@Override
	public ComposedType getComposedTypeAttribute(final SessionContext ctx)
	{
		return composedType;
	}

	@Override
	public String getItemsToIndexDescription(final SessionContext ctx)
	{
		return itemsToIndexDescription;
	}

	@Override
	public void setComposedTypeAttribute(final SessionContext ctx, final ComposedType value)
	{
		composedType = value;
	}

	@Override
	public void setItemsToIndexDescription(final SessionContext ctx, final String value)
	{
		itemsToIndexDescription = value;
	}

	protected void initializeConfigData(final WizardEditorContext ctx) throws ValidationException
	{
		try
		{
			setLanriNexConfig((SolrFacetSearchConfig) ctx.getCurrentValue("lanriNexConfig"));
			// The failing lookup's FacetConfigServiceException becomes a ValidationException,
			// keeping the user on tab one.
			this.facetSearchConfig = getConfigService().getConfiguration(lanriNexConfig.getName());
			this.indexedTypes = facetSearchConfig.getIndexConfig().getIndexedTypes().values();
			setPossibleIndexTypes(getComposedIndexTypes(indexedTypes));
		}
		catch (final FacetConfigServiceException e)
		{
			throw new ValidationException(e.getMessage(), 0);
		}
	}

	protected void initializeIndexTypeData(final WizardEditorContext ctx) throws ValidationException
	{
		// The chosen item's indexedType value is the unique indexed type code set in
		// getComposedIndexTypes.
		setIndexType((ComposedIndexedType) ctx.getCurrentValue(INDEXTYPE));
		setItemsToIndexDescription(de.hybris.platform.util.localization.Localization.getLocalizedString(
				"solrindexer.hotupdate.selecttype", new Object[] { getIndexType().getIndexedType() }));
		// The composed type is that of the indexed type whose unique code was chosen.
		for (final IndexedType type : indexedTypes)
		{
			// With several matches the last one wins; with none, the composed type keeps its
			// earlier value.
			if (type.getUniqueIndexedTypeCode().equals(indexType.getIndexedType()))
			{
				setComposedTypeAttribute(getComposedTypeByCode(type.getCode()));
			}
		}
	}

	protected void cleanUpPossibleIndexValues() throws VetoException
	{
		try
		{
			// A ConsistencyCheckException from remove is wrapped in a VetoException, which blocks
			// the tab change.
			for (final ComposedIndexedType composedIndexedType : possibleIndexValues)
			{
				composedIndexedType.remove();
			}
		}
		catch (final ConsistencyCheckException e)
		{
			throw new VetoException(e, 0);
		}
	}

	private Collection<ComposedIndexedType> getComposedIndexTypes(final Collection<IndexedType> indexedTypes)
	{
		if (indexedTypes != null && !indexedTypes.isEmpty())
		{
			final Collection<ComposedIndexedType> result = new ArrayList<ComposedIndexedType>();
			for (final IndexedType type : indexedTypes)
			{
				// Each indexed type yields one new persistent item whose indexedType attribute is
				// its unique code, so two indexed types give two choices.
				result.add(getManager().createComposedIndexedType(
						Collections.singletonMap("indexedType", type.getUniqueIndexedTypeCode())));
			}

			return result;
		}
		return Collections.EMPTY_LIST;
	}

	private SolrfacetsearchManager getManager()
	{
		if (manager == null)
		{
			manager = SolrfacetsearchManager.getInstance();
		}

		return manager;
	}

	private FacetSearchConfigService getConfigService()
	{
		if (configService == null)
		{
			// Fetched once by bean name from the application context and cached in the field.
			configService = (FacetSearchConfigService) Registry.getApplicationContext().getBean("facetSearchConfigService");
		}

		return configService;
	}

	private TypeManager getTypeManager()
	{
		if (typeManager == null)
		{
			typeManager = TypeManager.getInstance();
		}

		return typeManager;
	}

	private ComposedType getComposedTypeByCode(final String code)
	{
		return getTypeManager().getComposedType(code);
	}

	protected SolrIndexerHotUpdateCronJob getSolrIndexerHotUpdateJob()
	{
		try
		{
			if (cronJob == null)
			{
				// Built from the chosen configuration, the derived operation, the chosen unique
				// type code and the items, so validate must have filled these before start runs.
				cronJob = getManager().createSolrIndexerHotUpdateCronJob(lanriNexConfig, indexerOperation,
						indexType.getIndexedType(), items);
			}
		}
		catch (final JaloTypeException e)
		{
			// The checked JaloTypeException is rethrown unchecked; in start it is caught by the
			// general catch and shown on the error tab.
			throw new JaloSystemException("Cannot get indexer job due to: " + e.getMessage());
		}
		return cronJob;
	}

	@Override
	public Boolean isUpdateOperation(final SessionContext ctx)
	{
		return updateOperation;
	}

	@Override
	public void setUpdateOperation(final SessionContext ctx, final Boolean value)
	{
		this.updateOperation = value;
		// True selects the "update" value of the IndexerOperationValues enumeration, false selects
		// "delete".
		this.indexerOperation = EnumerationManager.getInstance().getEnumerationValue("IndexerOperationValues",
				value.booleanValue() ? "update" : "delete");
	}
}
