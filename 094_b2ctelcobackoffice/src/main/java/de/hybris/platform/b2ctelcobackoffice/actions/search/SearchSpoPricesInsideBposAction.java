/*
 * Loads the advanced search configuration named by the "advancedSearchConfig" parameter through
 * the widget instance manager passed as "wim". It then builds search data for the PriceRow type
 * and pins the "affectedProductOffering" condition to the action data. If the configuration
 * already has that condition, its value is replaced; otherwise a new EQUALS condition is added. In
 * both cases the field is set disabled and selected. A missing PriceRow type yields "error", while
 * a failed configuration load falls back to an empty configuration.
 */
package de.hybris.platform.b2ctelcobackoffice.actions.search;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchInitContext;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.backoffice.widgets.advancedsearch.util.AdvancedSearchDataUtil;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;
import com.calvitro.cockpitng.core.config.CockpitConfigurationException;
import com.calvitro.cockpitng.core.config.impl.DefaultConfigContext;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.AdvancedSearch;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.dataaccess.facades.type.TypeFacade;
import com.calvitro.cockpitng.dataaccess.facades.type.exceptions.TypeNotFoundException;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.engine.impl.AbstractComponentWidgetAdapterAware;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Prepares an advanced search over price rows, restricted to the affected product offering given as the action data.
 * The output socket receives the resulting {@link AdvancedSearchInitContext}.
 */
public class SearchSpoPricesInsideBposAction extends AbstractComponentWidgetAdapterAware
		implements CockpitAction<Object, Object>
{
	private static final Logger LOG = LoggerFactory.getLogger(SearchSpoPricesInsideBposAction.class);


	/**
	 * These are the action parameter keys that carry the widget instance manager and the
	 * configuration name; the output goes to the finder socket.
	 */
	private static final String WIDGET_INSTANCE_MANAGER_ACTION_CONTEXT_PARAM_NAME = "wim";
	private static final String ADVANCED_SEARCH_ACTION_CONTEXT_PARAM_NAME = "advancedSearchConfig";
	private static final String ADVANCED_SEARCH_CONTEXT_OUTPUT_SOCKET_NAME = "finderOutput";

	@Resource
	private AdvancedSearchDataUtil advancedSearchDataUtil;
	@Resource
	private TypeFacade typeFacade;


	@Override
	public ActionResult<Object> perform(final ActionContext<Object> actionContext)
	{
		try
		{
			// This is the only step that can throw TypeNotFoundException, when the PriceRow type
			// cannot be loaded; the catch below turns it into "error".
			final AdvancedSearchData searchData = createAdvancedSearchData(actionContext);
			final Optional<SearchConditionData> affectedProductOfferingSearchCondition = retrieveSearchConditionFor(
					"affectedProductOffering", searchData);
			// Only the first configured condition for the field is used. If the configuration
			// defines the field, its condition is updated in place; if not, a new one is added.
			if (!affectedProductOfferingSearchCondition.isPresent())
			{
				addSearchConditionForFieldTypeWithValue("affectedProductOffering", searchData, actionContext.getData());
			}
			else
			{
				updateSearchConditionWithValue(affectedProductOfferingSearchCondition.get(), actionContext.getData());
				// Only the update path locks the configured field here; the add path sets the
				// flags on its new field inside addSearchConditionForFieldTypeWithValue.
				disableSearchForFieldType(affectedProductOfferingSearchCondition.get().getFieldType());
			}
			// The output is sent only when the search data was built; on error nothing reaches the
			// socket.
			final AdvancedSearchInitContext initContext = new AdvancedSearchInitContext(searchData);
			sendOutput(ADVANCED_SEARCH_CONTEXT_OUTPUT_SOCKET_NAME, initContext);
		}
		catch (TypeNotFoundException exception)
		{
			LOG.error("An exception occured while trying to render prices", exception);
			return new ActionResult("error");
		}
		return new ActionResult("success");
	}

	protected AdvancedSearchData createAdvancedSearchData(final ActionContext<Object> actionContext)
			throws TypeNotFoundException
	{
		// Both values are read from action parameters; the manager is required to load the named
		// configuration.
		final WidgetInstanceManager widgetInstanceManager = (WidgetInstanceManager) actionContext
				.getParameter(WIDGET_INSTANCE_MANAGER_ACTION_CONTEXT_PARAM_NAME);
		final AdvancedSearch advancedSearchConfiguration = loadAdvancedConfiguration(widgetInstanceManager,
				(String) actionContext.getParameter(ADVANCED_SEARCH_ACTION_CONTEXT_PARAM_NAME));
		// The type is loaded on its own and paired with the configuration to build the search
		// data.
		final DataType priceRowDataType = getTypeFacade().load("PriceRow");
		return getAdvancedSearchDataUtil().buildAdvancedSearchData(advancedSearchConfiguration, priceRowDataType);
	}

	private AdvancedSearch loadAdvancedConfiguration(final WidgetInstanceManager wim, final String name)
	{
		// The lookup pairs the configured name with the PriceRow type.
		final DefaultConfigContext context = new DefaultConfigContext(name, "PriceRow");
		try
		{
			return wim.loadConfiguration(context, AdvancedSearch.class);
		}
		catch (final CockpitConfigurationException e)
		{
			LOG.error("Failed to load default advanced configuration.", e);
			// On failure, an empty configuration lets the action continue instead of returning
			// "error"; the exception is only logged.
			return new AdvancedSearch();
		}
	}


	protected Optional<SearchConditionData> retrieveSearchConditionFor(final String fieldTypeName,
			final AdvancedSearchData searchData)
	{
		// CollectionUtils.isNotEmpty treats a null list the same as an empty one, so both cases
		// lead to Optional.empty().
		final List<SearchConditionData> fieldTypeSearchConditions = searchData.getConditions(fieldTypeName);
		if (CollectionUtils.isNotEmpty(fieldTypeSearchConditions))
		{
			final SearchConditionData fieldTypeSearchCondition = fieldTypeSearchConditions.iterator().next();
			// ofNullable covers a list whose first element is null and turns it into an empty
			// Optional.
			return Optional.ofNullable(fieldTypeSearchCondition);
		}
		return Optional.empty();
	}

	protected void updateSearchConditionWithValue(final SearchConditionData affectedProductOfferingSearchCondition,
			final Object data)
	{
		// Only the value is replaced; the condition's operator is left as configured.
		affectedProductOfferingSearchCondition.updateValue(data);
	}

	protected void addSearchConditionForFieldTypeWithValue(final String fieldTypeName, final AdvancedSearchData searchData,
			final Object actionContextData)
	{
		// The new field type carries only its name and the two flags set below.
		final FieldType affectedProductOfferingFieldType = new FieldType();
		affectedProductOfferingFieldType.setName(fieldTypeName);
		// The flags are set before the condition is added, so the added condition refers to a
		// field that is already locked.
		disableSearchForFieldType(affectedProductOfferingFieldType);
		// The condition matches price rows whose field equals the action data.
		searchData.addCondition(affectedProductOfferingFieldType, ValueComparisonOperator.EQUALS,
				actionContextData);
	}

	/**
	 * Both flags are set to TRUE; configured and newly added fields get the same treatment.
	 */
	private void disableSearchForFieldType(final FieldType fieldType)
	{
		fieldType.setDisabled(Boolean.TRUE);
		fieldType.setSelected(Boolean.TRUE);
	}


	protected AdvancedSearchDataUtil getAdvancedSearchDataUtil()
	{
		return advancedSearchDataUtil;
	}

	protected TypeFacade getTypeFacade()
	{
		return typeFacade;
	}
}
