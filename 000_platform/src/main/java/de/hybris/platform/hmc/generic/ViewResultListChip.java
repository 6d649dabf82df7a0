package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.attribute.AbstractAttributeDisplayChip;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.generic.organizer.OrganizerListChip;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.util.search.AbstractSearchContainer;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.util.ViewResultItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The rows of a view ({@link ViewType}) for the item of the editor that shows the chip: the structure places it
 * (<code>&lt;chip class="de.hybris.platform.hmc.generic.ViewResultListChip" view="view type" parameter="qualifier"/&gt;</code>),
 * and the view's query runs with the editor's item as the value of the parameter. A row shows the view's columns, a
 * column through the cell class that the structure names for it (<code>&lt;cell qualifier="..." class="..."/&gt;</code>
 * in the view type's element: an {@link AbstractAttributeDisplayChip}). The view's search result actions run on the
 * rows selected (on all rows if none is).
 */
public class ViewResultListChip extends CustomChip
{
	private ResultList list;

	public ViewResultListChip(final DisplayState displayState, final Chip parent, final Map attributes, final String jspURI)
	{
		super(displayState, parent, attributes, jspURI);
	}

	public ViewType getView()
	{
		return (ViewType) TypeManager.getInstance().getComposedType((String) getAttributes().get("view"));
	}

	/**
	 * @return the list of the view's rows, found at the first call; null while the editor's item isn't saved
	 */
	public OrganizerListChip getList()
	{
		final Item item = GenericHelper.getItemChip(this).getItem();
		if (list == null && item != null)
		{
			list = new ResultList(getDisplayState(), this, getView(),
					Collections.singletonMap((String) getAttributes().get("parameter"), item));
			list.update();
		}
		return list;
	}

	/**
	 * @return the view's columns, in the order of its query
	 */
	public List<AttributeDescriptor> getColumns()
	{
		return getView().getColumns();
	}

	/**
	 * @return the cell of the row's column: of the class that the structure names for it, else one showing its value
	 */
	public AbstractAttributeDisplayChip getCell(final Item row, final AttributeDescriptor column)
	{
		for (final HMCExtensionRegistry.Entry entry : HMCExtensionRegistry.getInstance().getEntries(getView(), "cell"))
		{
			if (column.getQualifier().equalsIgnoreCase(entry.get("qualifier")))
			{
				try
				{
					return (AbstractAttributeDisplayChip) Class.forName(entry.get("class")).getConstructor(DisplayState.class,
							Chip.class, String.class, Item.class, String.class).newInstance(getDisplayState(), list, null, row,
									column.getQualifier());
				}
				catch (final ReflectiveOperationException e)
				{
					throw new JaloSystemException(e, "cannot create the cell " + entry.get("class"), 0);
				}
			}
		}
		return new AbstractAttributeDisplayChip(getDisplayState(), list, null, row, column.getQualifier())
		{
			// the value as text
		};
	}

	/**
	 * @return the view's name
	 */
	@Override
	public String getLabel()
	{
		return getDisplayState().getLocalizedString("type." + getView().getCode());
	}

	@Override
	public String getDefaultJSPURI()
	{
		return "/WEB-INF/jsp/viewResultListChip.jsp";
	}

	/**
	 * Finds the rows anew (the editor's item was saved, say).
	 */
	@Override
	public void reload()
	{
		if (list != null)
		{
			list.update();
		}
	}

	@Override
	public void dispose()
	{
		if (list != null)
		{
			list.dispose();
		}
		super.dispose();
	}

	/**
	 * @return the query of the view's rows (of those equal to the rows given, if any), its values put into the map
	 */
	private static String getQuery(final ViewType view, final List<Item> rows, final Map<String, Object> values)
	{
		final StringBuilder query = new StringBuilder("SELECT * FROM {").append(view.getCode()).append('}');
		for (int i = 0; i < rows.size(); i++)
		{
			query.append(i == 0 ? " WHERE (" : " OR (");
			int column = 0;
			for (final AttributeDescriptor descriptor : view.getColumns())
			{
				final Object value = ((ViewResultItem) rows.get(i)).doGetAttribute(null, descriptor.getQualifier());
				query.append(column == 0 ? "" : " AND ").append('{').append(descriptor.getQualifier()).append('}');
				if (value == null)
				{
					query.append(" IS NULL");
				}
				else
				{
					final String name = "row" + i + "_" + column;
					query.append(" = ?").append(name);
					values.put(name, value);
				}
				column++;
			}
			query.append(')');
		}
		return query.toString();
	}

	/**
	 * The list of the view's rows: its search result actions run with the view's query for the rows selected.
	 */
	private static class ResultList extends OrganizerListChip
	{
		private final ViewSearchContainer container;

		ResultList(final DisplayState displayState, final Chip parent, final ViewType view, final Map<String, Object> parameters)
		{
			super(displayState, parent, view);
			container = new ViewSearchContainer(displayState, view, parameters);
			setSearchContainer(container);
			setEnabled(true);
		}

		@Override
		public SearchResultAction.Selection createSelection(final ComposedType type, final List selectedItems)
		{
			final Map<String, Object> values = new HashMap<>(container.parameters);
			return new SearchResultAction.Selection(type, getQuery(container.view, selectedItems, values), values, selectedItems);
		}
	}

	/**
	 * The search of the view's rows for the parameters' values.
	 */
	private static class ViewSearchContainer extends AbstractSearchContainer
	{
		private final ViewType view;
		private final Map<String, Object> parameters;

		ViewSearchContainer(final DisplayState displayState, final ViewType view, final Map<String, Object> parameters)
		{
			super(displayState);
			this.view = view;
			this.parameters = parameters;
		}

		@Override
		public void execute()
		{
			searchResult = JaloSession.getCurrentSession().getFlexibleSearch().search(
					getQuery(view, Collections.emptyList(), new HashMap<>()), parameters,
					Collections.singletonList(ViewResultItem.class), true, false, getRangeStart(), getItemsPerPage());
		}

		@Override
		public ComposedType getComposedType()
		{
			return view;
		}
	}
}
