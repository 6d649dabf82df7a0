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
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;
import de.hybris.platform.lanrinex.jalo.hmc.ComposedIndexedType;
import de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerCronJob;
import de.hybris.platform.lanrinex.jalo.indexer.cron.SolrIndexerHotUpdateCronJob;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.jalo.SolrfacetsearchManager;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * The Class SolrIndexerHotUpdateWizard. 
 * <p>
 * Wizard to create cronjobs of type <code>SolrIndexerHotUpdateCronJob</code> and to start cronjobs of this
 * type.
 * </p>
 * <p>
 * The wizard <code>SolrIndexerHotUpdateWizard</code> has 3 tabs:
 * <ul>
 * <li>1st tab selects the configuration to use.</li>
 * <li>2nd tab gets the update operation (update or delete), and the type that is being
 * indexed in Hot Update mode. Also shows possible indexed types</li>
 * <li>3rd tab gets the list of items to be indexed </li>
 * </ul>
 * </p>
 */
public class SolrIndexerHotUpdateWizard extends GeneratedSolrIndexerHotUpdateWizard
{

	/** The processing. */
	private final String processing = Localization.getLocalizedString("solrindexer.performindexeroperation.hotupdate.progress");

	/** The Constant LOG. */
	private static final Logger LOG = Logger.getLogger(SolrIndexerHotUpdateWizard.class.getName());

	/** The Constant TAB1. */
	private static final String TAB1 = "tab.indexerhotupdate.one";

	/** The Constant TAB2. */
	private static final String TAB2 = "tab.indexerhotupdate.two";

	/** The Constant TAB3. */
	private static final String TAB3 = "tab.indexerhotupdate.three";

	/** The indexer operation. */
	private EnumerationValue indexerOperation;

	/** The solr indexer update operation. */
	private Boolean solrIndexerUpdateOperation;

	/** The solr indexer index type. */
	private ComposedIndexedType solrIndexerIndexType;

	/** The indexed type code. */
	private String indexedTypeCode;

	/** The solr indexer solr facet search config. */
	private LanriNexConfig solrIndexerLanriNexConfig;

	/** The facet search config. */
	private FacetSearchConfig facetSearchConfig;

	/** The config service. */
	private FacetSearchConfigService configService;

	/** The manager. */
	private SolrfacetsearchManager manager;

	/** The type manager. */
	private TypeManager typeManager;

	/** The items. */
	private Collection<Item> items;

	/** The indexed types. */
	private Collection<IndexedType> indexedTypes;

	/** The possible index values. */
	private Collection<ComposedIndexedType> possibleIndexValues;

	/** The composed type. */
	private ComposedType composedType;

	/** The solr indexer items to index description. */
	private String solrIndexerItemsToIndexDescription;

	/** The cron job. */
	private SolrIndexerHotUpdateCronJob cronJob;

	/**
	 * Creates the item by delegating to the super class.
	 *
	 * @param p_ctx the ctx
	 * @param p_type the type
	 * @param p_allAttributes the all attributes
	 * @return the item
	 * @throws JaloBusinessException the jalo business exception
	 */
	@Override
	protected Item createItem(final SessionContext p_ctx, final ComposedType p_type, final Item.ItemAttributeMap p_allAttributes)
			throws JaloBusinessException
	{
		return super.createItem(p_ctx, p_type, p_allAttributes);
	}

	/**
	 * Initializes the wizard buttons.
	 *
	 * @param ctx .
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// Start stays disabled until tabChanges reaches the third tab. Next is enabled so the user
		// can leave the first tab.
		ctx.disableButton("start_button");
		ctx.enableButton("next_button");
		super.initialize(ctx);
	}

	/**
	 * Will be executed on click on button Start.
	 *
	 * @param ctx the ctx
	 * @throws VetoException the veto exception
	 */
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		// The progress indicator started here is stopped only in pollStatus, once the cron job is
		// no longer running.
		startProcessing(ctx);
		ctx.setStatus(processing, 0, false);
		SolrIndexerHotUpdateCronJob localCronJob = null;
		LOG.info("Start indexer by cronjob.");

		try
		{
			// create the cronjob of type
			// de.hybris.platform.solrfacetsearch.jalo.indexer.cron.SolrIndexerHotUpdateCronJob
			localCronJob = getSolrIndexerHotUpdateJob();
			final Job job = localCronJob.getJob();
			LOG.info(new StringBuilder().append("Perform cronjob with code: ").append(localCronJob.getCode()).toString());
			job.perform(localCronJob);
		}
		catch (final Exception e)
		{
			// Any failure, including a failure to create the cron job, is logged and swallowed, so
			// the buttons below are still updated.
			LOG.error(new StringBuilder().append("Wizard can not create cronjob for indexer. ").append(e).toString());

			// If creating the cron job itself failed, there is no code to report. In that case
			// the progress indicator is stopped and the error is shown without a code.
			if (localCronJob != null)
			{
				ctx.showErrorTab(Localization.getLocalizedString("solrindexer.performindexeroperation.error.createcronjob",
						new Object[]
						{ localCronJob.getCode(), e.getMessage() }));
			}
			else
			{
				endProcessing(ctx);
				ctx.showErrorTab(Localization.getLocalizedString("solrindexer.performindexeroperation.error.createcronjob",
						new Object[]
						{ "", e.getMessage() }));
			}
		}

		// Runs on both success and failure, turning Cancel into a Done button.
		ctx.showButton("cancel_button");
		ctx.setButtonLabel("cancel_button", "wizard.footer.done");
	}

	/**
	 * Polls the status of the indexer cronjob and shows the result when it is finished.
	 *
	 * @param ctx .
	 */
	public void pollStatus(final WizardEditorContext ctx)
	{
		// Returns the cron job cached by start. A new one is created only if none was cached yet.
		final SolrIndexerCronJob indexerCronJob = getSolrIndexerHotUpdateJob();
		if (indexerCronJob.isRunning())
		{
			final StringBuilder sb = new StringBuilder("</br>");
			sb.append(processing);
			String status = sb.toString();
			// Newlines from the localized text are turned into HTML breaks because the status is
			// shown as markup.
			status = status.replace("\n", "<br>");
			ctx.setStatus(status, 0, false);
		}
		else
		{
			// stop progress indicator
			endProcessing(ctx);
			//hide the start button
			ctx.hideButton("start_button");

			// Any result other than the job's success result shows the error tab with the job log
			// text.
			if (indexerCronJob.getResult().equals(indexerCronJob.getSuccessResult()))
			{
				ctx.showSummaryTab(Localization.getLocalizedString("solrindexer.performindexeroperation.success"));
			}
			else
			{
				ctx.showErrorTab(
						Localization.getLocalizedString("solrindexer.performindexeroperation.error", new Object[]
						{ indexerCronJob.getLogText() }));
			}
		}
	}

	/**
	 * Called when the wizard changes to another tab; adjusts the buttons.
	 *
	 * @param ctx .
	 * @param fromTabName .
	 * @param toTabName .
	 * @throws VetoException .
	 */
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName) throws VetoException
	{
		// Going back to the first tab removes the ComposedIndexedType items built for the previous
		// configuration. Leaving the first tab again builds a fresh set.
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
			ctx.disableButton("next_button");
			ctx.enableButton("start_button");
		}
	}

	/**
	 * Will check the properties on certain tabs. If the required properties are not
	 * set, an exception will be thrown and the user will not be able to continue.
	 *
	 * @param ctx .
	 * @param fromTab .
	 * @param toTab .
	 *
	 * @throws ValidationException the validation exception
	 */
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		// Runs when a tab is left. The first tab must fill possibleIndexValues here, because the
		// second tab offers its choices from that collection.
		if (TAB1.equals(fromTab))
		{
			if (ctx.getCurrentValue(SOLRFACETSEARCHCONFIG) == null)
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
				// UPDATEOPERATION must be set. A null value is rejected before setUpdateOperation
				// unboxes it.
				if (ctx.getCurrentValue(UPDATEOPERATION) == null)
				{
					throw new ValidationException("Please choose update operation", 0);
				}
				this.setUpdateOperation((Boolean) ctx.getCurrentValue(UPDATEOPERATION));
			}
		}

		if (TAB3.equals(fromTab))
		{
			// Items to index are read from the editor only when the third tab is left.
			this.setItemsToIndex((Collection<Item>) ctx.getCurrentValue(ITEMSTOINDEX));
		}
	}



	@Override
	public Collection<Item> getItemsToIndex(final SessionContext ctx)
	{
		return items;
	}

	/**
	 * Sets the items to index.
	 *
	 * @param ctx .
	 * @param items .
	 */
	@Override
	public void setItemsToIndex(final SessionContext ctx, final Collection<Item> items)
	{
		this.items = items;
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	public Collection<ComposedIndexedType> getPossibleIndexTypes(final SessionContext ctx)
	{
		// Never returns null. A null or empty stored collection yields an immutable empty list.
		return possibleIndexValues != null && !possibleIndexValues.isEmpty() ? possibleIndexValues : Collections.emptyList();
	}

	/**
	 * Sets the possible index types.
	 *
	 * @param ctx .
	 * @param value .
	 */
	@Override
	public void setPossibleIndexTypes(final SessionContext ctx, final Collection<ComposedIndexedType> value)
	{
		possibleIndexValues = value;
	}

	/**
	 * Gets the solr facet search config.
	 *
	 * @param ctx .
	 * @return the solr facet search config
	 */
	@Override
	public LanriNexConfig getLanriNexConfig(final SessionContext ctx)
	{
		return solrIndexerLanriNexConfig;
	}

	/**
	 * Gets the index type.
	 *
	 * @param ctx
	 *           .
	 * @return the index type
	 */
	@Override
	public ComposedIndexedType getIndexType(final SessionContext ctx)
	{
		return solrIndexerIndexType;
	}

	/**
	 * Sets the solr facet search config.
	 *
	 * @param ctx .
	 * @param value the value
	 */
	@Override
	public void setLanriNexConfig(final SessionContext ctx, final LanriNexConfig value)
	{
		solrIndexerLanriNexConfig = value;
	}

	/**
	 * Sets the index type.
	 *
	 * @param ctx .
	 * @param value the value
	 */
	@Override
	public void setIndexType(final SessionContext ctx, final ComposedIndexedType value)
	{
		solrIndexerIndexType = value;
	}

	/**
	 * Gets the composed type attribute.
	 *
	 * @param ctx .
	 * @return the composed type attribute
	 */
	@Override
	public ComposedType getComposedTypeAttribute(final SessionContext ctx)
	{
		return composedType;
	}

	/**
	 * Gets the items to index description.
	 *
	 * @param ctx .
	 * @return the items to index description
	 */
	@Override
	public String getItemsToIndexDescription(final SessionContext ctx)
	{
		return solrIndexerItemsToIndexDescription;
	}

	/**
	 * Sets the composed type attribute.
	 *
	 * @param ctx .
	 * @param value .
	 */
	@Override
	public void setComposedTypeAttribute(final SessionContext ctx, final ComposedType value)
	{
		composedType = value;
	}

	/**
	 * Sets the items to index description.
	 *
	 * @param ctx .
	 * @param value .
	 */
	@Override
	public void setItemsToIndexDescription(final SessionContext ctx, final String value)
	{
		solrIndexerItemsToIndexDescription = value;
	}

	/**
	 * Initialize config data.
	 *
	 * @param ctx .
	 * @throws ValidationException the validation exception
	 */
	protected void initializeConfigData(final WizardEditorContext ctx) throws ValidationException
	{
		try
		{
			setLanriNexConfig((LanriNexConfig) ctx.getCurrentValue(SOLRFACETSEARCHCONFIG));

			// The configuration is loaded by the selected item's name. A
			// FacetConfigServiceException becomes a ValidationException, which keeps the user on
			// the first tab.
			facetSearchConfig = getConfigService().getConfiguration(solrIndexerLanriNexConfig.getName());

			indexedTypes = facetSearchConfig.getIndexConfig().getIndexedTypes().values();
			// Every call creates new ComposedIndexedType items. cleanUpPossibleIndexValues removes
			// them when the user returns to the first tab.
			setPossibleIndexTypes(getComposedIndexTypes(indexedTypes));
		}
		catch (final FacetConfigServiceException e)
		{
			LOG.error(new StringBuilder().append("Can not initialize the config Data. ").append(e).toString());
			throw new ValidationException(e.getMessage(), 0);
		}
	}

	/**
	 * Initialize index type data.
	 *
	 * @param ctx .
	 * @throws ValidationException .
	 */
	protected void initializeIndexTypeData(final WizardEditorContext ctx) throws ValidationException
	{
		setIndexType((ComposedIndexedType) ctx.getCurrentValue(INDEXTYPE));
		// The description names the selected indexed type. The index type must be set before this
		// call, and the line above does that.
		setItemsToIndexDescription(Localization.getLocalizedString("solrindexer.hotupdate.selecttype",
				new Object[]
				{ getIndexType().getIndexedType() }));
		// The type code is taken from the indexed type matching the selection.
		String selectedTypeCode = indexedTypeCode;
		for (final IndexedType type : indexedTypes)
		{
			if (type.getUniqueIndexedTypeCode().equals(getIndexType().getIndexedType()))
			{
				selectedTypeCode = type.getCode();
			}
		}
		setComposedTypeAttribute(getComposedTypeByCode(selectedTypeCode));

	}

	/**
	 * Clean up possible index values.
	 *
	 * @throws VetoException the veto exception
	 */
	protected void cleanUpPossibleIndexValues() throws VetoException
	{
		try
		{
			// The first ConsistencyCheckException stops the loop, so later items are not removed,
			// and it surfaces as a VetoException.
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

	/**
	 * Gets the composed index types.
	 *
	 * @param indexedTypes the indexed types
	 * @return the composed index types
	 */
	protected Collection<ComposedIndexedType> getComposedIndexTypes(final Collection<IndexedType> indexedTypes)
	{

		if (indexedTypes != null && !indexedTypes.isEmpty())
		{
			final Collection<ComposedIndexedType> result = new ArrayList<ComposedIndexedType>();
			for (final IndexedType type : indexedTypes)
			{
				indexedTypeCode = type.getCode();
				// Each choice is keyed by the unique indexed type code, not the plain type code.
				result.add(getManager().createComposedIndexedType(
						Collections.singletonMap("indexedType", type.getUniqueIndexedTypeCode())));

			}
			return result;
		}

		// Null or empty input yields an immutable empty list, and no items are created.
		return Collections.emptyList();
	}

	/**
	 * Gets the manager.
	 *
	 * @return the manager
	 */
	protected SolrfacetsearchManager getManager()
	{
		// Looked up once per wizard instance and reused afterwards.
		if (manager == null)
		{
			manager = SolrfacetsearchManager.getInstance();
		}
		return manager;
	}

	/**
	 * Gets the config service.
	 *
	 * @return the config service
	 */
	protected FacetSearchConfigService getConfigService()
	{
		if (configService == null)
		{
			// The bean name must match the Spring bean id of the configuration service.
			configService = (FacetSearchConfigService) Registry.getApplicationContext().getBean("facetSearchConfigService");
		}
		return configService;
	}

	/**
	 * Gets the type manager.
	 *
	 * @return the type manager
	 */
	protected TypeManager getTypeManager()
	{
		if (typeManager == null)
		{
			typeManager = TypeManager.getInstance();
		}
		return typeManager;
	}

	/**
	 * Gets the composed type by code.
	 *
	 * @param code the code
	 * @return the composed type by code
	 */
	protected ComposedType getComposedTypeByCode(final String code)
	{
		return getTypeManager().getComposedType(code);
	}

	/**
	 * Returns the indexer cronjob of this wizard, creating it on first use.
	 *
	 * @return the SolrIndexerHotUpdateCronJob
	 */
	protected SolrIndexerHotUpdateCronJob getSolrIndexerHotUpdateJob()
	{
		try
		{
			// Built only once, from the config, operation, index type and items current at the
			// first call. Later changes to these fields do not affect it. The index type must
			// already be set, because getIndexedType is called on it.
			if (cronJob == null)
			{
				cronJob = getManager().createSolrIndexerHotUpdateCronJob(solrIndexerLanriNexConfig, indexerOperation,
						solrIndexerIndexType.getIndexedType(), items);
			}
		}
		catch (final JaloTypeException e)
		{
			// The checked exception is rethrown unchecked, so pollStatus needs no throws clause.
			// In start it is caught by the generic handler.
			throw new JaloSystemException(e, new StringBuilder().append("Cannot get indexer job due to: ").append(e.getMessage())
					.toString(), 0);
		}

		return cronJob;
	}

	/**
	 * Checks if is update operation.
	 *
	 * @param ctx .
	 * @return the java.lang. boolean
	 */
	@Override
	public Boolean isUpdateOperation(final SessionContext ctx)
	{
		return solrIndexerUpdateOperation;
	}

	/**
	 * Sets the update operation.
	 *
	 * @param ctx .
	 * @param value .
	 */
	@Override
	public void setUpdateOperation(final SessionContext ctx, final Boolean value)
	{
		solrIndexerUpdateOperation = value;
		// true maps to the "update" value and false to the "delete" value of
		// IndexerOperationValues. value must not be null, because it is unboxed here.
		indexerOperation = EnumerationManager.getInstance().getEnumerationValue("IndexerOperationValues",
				value.booleanValue() ? "update" : "delete");
	}
}
