package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.AbstractSelectToolbarActionChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.AttributeSelectToolbarActionChip;
import de.hybris.platform.hmc.TypedChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * The toolbar of a search by condition rows ({@link AbstractGenericConditionalSearchChip}): its attribute choice adds
 * a row of the attribute chosen, its saved query choice runs a saved query of the type instead of the rows. Sub
 * classes add their action chips in {@link #initialize()}, which runs before the toolbar is first used.
 */
public class AbstractGenericConditionalSearchToolbarChip extends AbstractToolbarChip
{
	private final ComposedType type;
	private final TypedChip typedChip;
	private AttributeSelectToolbarActionChip attributeSelector;

	public AbstractGenericConditionalSearchToolbarChip(final DisplayState displayState,
			final AbstractGenericConditionalSearchChip parent, final ComposedType type, final TypedChip typedChip)
	{
		super(displayState, parent);
		this.type = type;
		this.typedChip = typedChip;
	}

	/**
	 * Adds the attribute choice and the saved query choice of the type.
	 */
	@Override
	protected void initialize()
	{
		super.initialize();
		final AttributeSelectToolbarActionChip selector = new AttributeSelectToolbarActionChip(getDisplayState(), this,
				"attributeselect", "select_attribute", null, type);
		addCoreActionChip(selector);
		getSearchChip().addTypeChangeListener(selector);
		setAttributeSelector(selector);
		addCoreActionChip(new SavedQuerySelectToolbarActionChip(getDisplayState(), this, type));
	}

	/**
	 * @return the toolbar's action chips, the toolbar set up at the first call
	 */
	@Override
	public List<ToolbarActionChip> getCoreActionChips()
	{
		if (!isInitialized())
		{
			initialize();
		}
		return super.getCoreActionChips();
	}

	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		if (!isInitialized())
		{
			initialize();
		}
		super.processEvents(events);
	}

	/**
	 * @return the search the toolbar belongs to
	 */
	public AbstractGenericConditionalSearchChip getSearchChip()
	{
		return (AbstractGenericConditionalSearchChip) getParent();
	}

	/**
	 * @return the type searched at first
	 */
	public ComposedType getType()
	{
		return type;
	}

	/**
	 * @return the chip of the type that the search belongs to, null if it stands alone
	 */
	public TypedChip getTypedChip()
	{
		return typedChip;
	}

	/**
	 * @return the attribute choice of the toolbar, null before the toolbar is set up
	 */
	public AttributeSelectToolbarActionChip getAttributeSelector()
	{
		return attributeSelector;
	}

	public void setAttributeSelector(final AttributeSelectToolbarActionChip attributeSelector)
	{
		this.attributeSelector = attributeSelector;
	}

	/**
	 * The saved query choice: no saved query (the rows' conditions), or one of the saved queries that find the type's
	 * items.
	 */
	private static class SavedQuerySelectToolbarActionChip extends AbstractSelectToolbarActionChip
	{
		private final ComposedType type;

		SavedQuerySelectToolbarActionChip(final DisplayState displayState, final AbstractGenericConditionalSearchToolbarChip parent,
				final ComposedType type)
		{
			super(displayState, parent, null, "savedquery", null);
			this.type = type;
			setLabel("savedquery.select");
			setCommandAction(true);
		}

		@Override
		protected List createEntries()
		{
			final List<Entry> entries = new ArrayList<>();
			entries.add(new Entry("-", "", null));
			for (final SavedQuery query : FlexibleSearch.getInstance()
					.search("SELECT {pk} FROM {SavedQuery} ORDER BY {code}", Collections.emptyMap(), SavedQuery.class).getResult())
			{
				if (query.getResultType() != null && query.getResultType().isAssignableFrom(type))
				{
					entries.add(new Entry(code(query), query.getPK().toString(), query));
				}
			}
			return entries;
		}

		private static String code(final SavedQuery query)
		{
			try
			{
				return (String) query.getAttribute(SavedQuery.CODE);
			}
			catch (final JaloSecurityException e)
			{
				throw new JaloSystemException(e, "cannot read the code of " + query.getPK(), 0);
			}
		}

		/**
		 * Runs the saved query chosen (none: the rows' conditions) from now on, if it is another than the search's.
		 */
		@Override
		public void setSelectedEntry(final Entry entry)
		{
			super.setSelectedEntry(entry);
			final SavedQuery query = entry == null ? null : (SavedQuery) entry.getValue();
			if (query != getSearchChip().getSavedQuery())
			{
				getSearchChip().setSavedQuery(query);
			}
		}

		@Override
		public String getFieldName()
		{
			return getSearchChip().getID() + "[" + getName() + "]";
		}

		private AbstractGenericConditionalSearchChip getSearchChip()
		{
			return ((AbstractGenericConditionalSearchToolbarChip) getParent()).getSearchChip();
		}
	}
}
