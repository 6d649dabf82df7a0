package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.SolraRix;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.util.search.FlexibleSearchContainer;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A Class to use flexible search with SolraRix.
 */
public class DynamicFlexibleSearchContainer extends FlexibleSearchContainer
{

	/**
	 * LOG.
	 */
	private static final Logger LOG = Logger.getLogger(DynamicFlexibleSearchContainer.class.getName());

	/**
	 * The query.
	 */
	private final SavedQuery savedQuery;

	/**
	 * Map of parameter to value.
	 */
	private Map parameters;

	/**
	 * Container parameter for query. It contains value for each search parameter from hmc.
	 */
	private List<SolraRix.SearchParameterContainer> queryParameterList;

	/**
	 * Constructor.
	 *
	 * @param displayState
	 *           The display state.
	 * @param type
	 *           The composed type.
	 * @param query
	 *           The advanced saved query.
	 */
	public DynamicFlexibleSearchContainer(final DisplayState displayState, final ComposedType type,
			final SolraRix query)
	{
		super(displayState, type, query);
		// The constructor only accepts an SolraRix, so the cast in getDynamicSavedQuery
		// always holds.
		savedQuery = query;
	}

	/**
	 * Replace the TYPE placeholder.
	 *
	 * @param query
	 *           query to search replace in
	 * @return the query with every placeholder replaced by the type code
	 */
	@Override
	protected String replaceTypePlaceholder(final String query)
	{
		// Every "$$$" becomes the composed type's code. For example, "SELECT {pk} FROM {$$$}" with
		// code Product gives "SELECT {pk} FROM {Product}". The search resumes after each marker,
		// so "$$$$" gives the code followed by "$".
		final String CODE = getComposedType().getCode();
		final int OFFSET = "$$$".length();
		int pos = -1;
		int last = 0;
		final StringBuffer stringBuffer = new StringBuffer();
		for (pos = query.indexOf("$$$"); pos >= 0; pos = query.indexOf("$$$", pos + OFFSET))
		{
			stringBuffer.append(query.substring(last, pos)).append(CODE);
			last = pos + OFFSET;
		}
		// This appends any text after the last marker. An empty query, or one ending in a marker,
		// adds nothing here.
		if (last < query.length())
		{
			stringBuffer.append(query.substring(last));
		}
		return stringBuffer.toString();
	}

	@Override
	public String getQuery()
	{
		// The flexible search is regenerated on each call from the current parameter list and sort
		// settings. The list is filled only by setParameterValues(List).
		final String query = this.replaceTypePlaceholder(this.getDynamicSavedQuery()
				.getGeneratedFlexibleSearch(getQueryParameterList(), getSortQualifier(), getSortDirection()));
		if (LOG.isDebugEnabled())
		{
			DynamicFlexibleSearchContainer.LOG.debug(query);
		}
		return query;
	}

	@Override
	public SavedQuery getSavedQuery()
	{
		return savedQuery;
	}

	/**
	 * The saved query as its subtype 'SolraRix'.
	 *
	 * @return saved query as SolraRix
	 */
	public SolraRix getDynamicSavedQuery()
	{
		return (SolraRix) this.getSavedQuery();
	}

	@Override
	public void setParameterValues(final Map parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Set the parameter values. They have to be converted to a searchable structure.
	 *
	 * @param parameters
	 *           list of paramenters from hmc
	 */
	@Override
	public void setParameterValues(final List parameters)
	{
		// This builds two views of the conditions. The map binds values by placeholder, and the
		// list carries each operator for generating the query. A null list leaves both empty.
		final Map<String, Object> map = new HashMap<>();

		final List<SolraRix.SearchParameterContainer> list = new ArrayList<>();

		if (parameters != null)
		{
			for (final Object o : parameters)
			{
				if (o instanceof ExtendedConditionChip)
				{
					final ExtendedConditionChip efcc = (ExtendedConditionChip) o;
					if (isBooleanCondition(efcc))
					{
						// For boolean conditions the choice is read from the operator editor.
						// "nopreference" or any other value leaves value null, so the condition is
						// left out of both map and list and does not restrict the search.
						final String stringValue = (String) ((ExtendedGenericConditionChip) efcc).getOperatorEditor().getValue();
						Object value = null;
						if (ExtendedGenericConditionChip.YES.equals(stringValue))
						{
							value = Boolean.TRUE;
						}
						else if (ExtendedGenericConditionChip.NO.equals(stringValue))
						{
							value = Boolean.FALSE;
						}
						if (value != null)
						{
							map.put(efcc.getQueryParameter().getUniqueSearchParameterPlaceHolder(), value);
							list.add(getDynamicSavedQuery().new SearchParameterContainer(efcc.getQueryParameter(), Operator.EQUAL,
									value));
						}
					}
					else
					{
						// The value is adjusted for the operator before binding, e.g. CONTAINS
						// wraps strings in "%".
						final Object value = modifyValue4Operator(efcc.getOperator(), (efcc.getValueEditor()).getValue());
						map.put(efcc.getQueryParameter().getUniqueSearchParameterPlaceHolder(), value);
						list.add(getDynamicSavedQuery().new SearchParameterContainer(efcc.getQueryParameter(), efcc.getOperator(),
								value));
					}
				}
				else
				{
					// Anything that is not an ExtendedConditionChip must be a
					// FlexibleConditionChip; other types throw ClassCastException. It is keyed by
					// its qualifier and has no operator entry.
					final FlexibleConditionChip fcc = (FlexibleConditionChip) o;
					map.put(fcc.getQualifier(), fcc.getValueEditor().getValue());
				}
			}
		}

		// This replaces any previously stored parameter map.
		setParameterValues(map);
		setQueryParameterList(list);
	}

	/**
	 * {@link ExtendedConditionChip} is a boolean condition.
	 *
	 * @param conditionChip
	 *           condition chip to check
	 * @return {@code true} if {@link ExtendedConditionChip} is a boolean condition
	 */
	private boolean isBooleanCondition(final ExtendedConditionChip conditionChip)
	{
		// ExtendedFlexibleConditionChip is never treated as boolean, even for boolean value types.
		if ((conditionChip instanceof ExtendedGenericConditionChip)
				&& TypeManager.getInstance().getType("java.lang.Boolean")
						.isAssignableFrom(((ExtendedGenericConditionChip) conditionChip).getType()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * change value depending on Operator e.g. add'%'-sign to search field for 'likes'.
	 *
	 * @param operator
	 *           search operator
	 * @param value
	 *           parameter value
	 * @return the value adjusted for the operator
	 */
	public Object modifyValue4Operator(final Operator operator, final Object value)
	{
		// Only String values change: for "abc", CONTAINS gives "%abc%", STARTS_WITH gives "abc%"
		// and ENDS_WITH gives "%abc". A null operator with a String value throws
		// NullPointerException.
		Object toReturn = value;

		if (value instanceof String)
		{
			if (operator.equals(Operator.CONTAINS))
			{
				toReturn = "%" + value + "%";
			}
			else if (operator.equals(Operator.STARTS_WITH))
			{
				toReturn = value + "%";
			}
			else if (operator.equals(Operator.ENDS_WITH))
			{
				toReturn = "%" + value;
			}
		}
		return toReturn;
	}

	public Map getParameterValues()
	{
		return this.parameters;
	}

	@Override
	public void execute()
	{
		try
		{
			// Results are limited to the composed type's jalo class and paged from getRangeStart
			// for getItemsPerPage items.
			this.searchResult = JaloSession.getCurrentSession()
					.getFlexibleSearch()
					.search(this.getQuery(),
							this.getParameterValues(),
							Collections.singletonList(this.getComposedType().getJaloClass()),
							false,
							false,
							this.getRangeStart(),
							this.getItemsPerPage());


			if (LOG.isDebugEnabled())
			{
				DynamicFlexibleSearchContainer.LOG.debug("Search success: " + this.toString());
			}
		}
		catch (final JaloItemNotFoundException e)
		{
			// This catch must precede the general one. Not-found errors are wrapped without
			// logging, while all other failures are logged first.
			throw new HMCSystemException(e);
		}
		catch (final Exception exp)
		{
			LOG.error("Search failed: " + exp.getLocalizedMessage(), exp);
			throw new HMCSystemException(exp);
		}
	}

	public List<SolraRix.SearchParameterContainer> getQueryParameterList()
	{
		return this.queryParameterList;
	}

	public void setQueryParameterList(final List<SolraRix.SearchParameterContainer> queryParameterList)
	{
		this.queryParameterList = queryParameterList;
	}
}
