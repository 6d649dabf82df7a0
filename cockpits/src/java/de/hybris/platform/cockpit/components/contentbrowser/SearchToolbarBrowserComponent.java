package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.impl.AbstractSearchBrowserModel;

import java.util.List;
import java.util.Map;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Textbox;


/**
 * The toolbar of a search browser's content browser: the view-mode buttons on the left; on the right a text field
 * whose text the browser searches for (Enter or the search button runs the search, from its first page) and a box of
 * the properties that the items found may be sorted by (shown while there are such properties and the current view
 * shows the browser's own items).
 */
public class SearchToolbarBrowserComponent extends AbstractMultiViewToolbarBrowserComponent
{
	/** the box of the sortable properties, null before the toolbar was drawn */
	protected Combobox sortCombobox;
	private Textbox searchField;

	/**
	 * @param model
	 *           the search browser (an {@link AbstractSearchBrowserModel})
	 */
	public SearchToolbarBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	/**
	 * @return the search browser that the toolbar searches with
	 */
	@Override
	public AbstractSearchBrowserModel getModel()
	{
		return (AbstractSearchBrowserModel) super.getModel();
	}

	@Override
	protected HtmlBasedComponent createRightToolbarContent()
	{
		final Hbox right = new Hbox();
		right.setSclass("searchToolbar");
		searchField = new Textbox(getModel().getSimpleQuery() == null || "*".equals(getModel().getSimpleQuery()) ? ""
				: getModel().getSimpleQuery());
		searchField.setSclass("searchToolbarText");
		final EventListener search = new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				search(searchField.getValue());
			}
		};
		searchField.addEventListener(Events.ON_OK, search);
		right.appendChild(searchField);
		final Button searchButton = new Button(Labels.getLabel("browserarea.search.button.label"));
		searchButton.setSclass("searchToolbarButton");
		searchButton.addEventListener(Events.ON_CLICK, search);
		right.appendChild(searchButton);

		sortCombobox = new Combobox();
		sortCombobox.setReadonly(true);
		sortCombobox.setSclass("searchToolbarSort");
		sortCombobox.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				sortBy(sortCombobox.getSelectedItem() == null ? null : (PropertyDescriptor) sortCombobox.getSelectedItem()
						.getValue());
			}
		});
		right.appendChild(sortCombobox);
		updateSortFields();

		final Hbox commentSlot = new Hbox();
		commentSlot.setSclass("searchToolbarCommentSlot");
		right.appendChild(commentSlot);
		updateCommentToolbarSlot();
		return right;
	}

	/**
	 * Searches for the text (empty: all items) from the first page on.
	 */
	protected void search(final String text)
	{
		getModel().setSimpleQuery(text == null || text.trim().isEmpty() ? "*" : text.trim());
		getModel().updateItems(0);
	}

	/**
	 * Sorts the items found by the property (ascending; null: the search's own order) and searches anew.
	 */
	protected void sortBy(final PropertyDescriptor property)
	{
		getModel().getAdvancedSearchModel().setSortedByProperty(property);
		getModel().getAdvancedSearchModel().setSortAscending(true);
		final Query last = getModel().getLastQuery();
		final Query query = new Query(last.getSelectedTypes(), last.getSimpleText(), 0, last.getCount());
		for (final Map.Entry<String, Object> parameter : last.getContextParameters().entrySet())
		{
			query.setContextParameter(parameter.getKey(), parameter.getValue());
		}
		query.setParameterValues(last.getParameterValues());
		query.setParameterOrValues(last.getParameterOrValues());
		if (property != null)
		{
			query.addSortCriterion(property, true);
		}
		getModel().updateItems(query);
	}

	/**
	 * Fills the sort box with the sortable properties of the browser's advanced search (their names), the one sorted by
	 * selected; the box is shown while there are such properties and the current view shows the browser's own items.
	 */
	protected void updateSortFields()
	{
		if (sortCombobox == null)
		{
			return;
		}
		sortCombobox.getItems().clear();
		final List<PropertyDescriptor> sortable = getModel().getAdvancedSearchModel().getSortableProperties();
		for (final PropertyDescriptor property : sortable)
		{
			final Comboitem item = new Comboitem(property.getName() == null ? property.getQualifier() : property.getName());
			item.setValue(property);
			sortCombobox.appendChild(item);
			if (property.equals(getModel().getAdvancedSearchModel().getSortedByProperty()))
			{
				sortCombobox.setSelectedItem(item);
			}
		}
		sortCombobox.setVisible(!currentViewHasOwnModel() && !sortable.isEmpty());
	}

	/**
	 * @return whether the main area of the current view shows models of its own (the sections of a section browser)
	 *         rather than the browser's items
	 */
	protected boolean currentViewHasOwnModel()
	{
		return getModel() instanceof SectionBrowserModel
				&& !((SectionBrowserModel) getModel()).getBrowserSectionModels().isEmpty();
	}

	/**
	 * Fills the toolbar's comment slot: the search toolbar offers no comment button there.
	 */
	protected void updateCommentToolbarSlot()
	{
		// a toolbar of a browser with comments puts its comment button here
	}

	/**
	 * Marks the current view mode and shows the search's text and sort anew.
	 */
	@Override
	public boolean update()
	{
		super.update();
		if (searchField != null)
		{
			final String text = getModel().getSimpleQuery();
			searchField.setValue(text == null || "*".equals(text) ? "" : text);
		}
		updateSortFields();
		return true;
	}
}
