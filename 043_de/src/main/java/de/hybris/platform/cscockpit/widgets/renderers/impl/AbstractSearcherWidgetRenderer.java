/*
 * Renders a text search widget as a search pane built by a subclass, above a results area that
 * shows either a pager and a result listbox or a no-results label. In the listbox each result row
 * carries a select button, and both the button click and OK on the row pass that row's item to the
 * item appender. Paging events set the controller's current page number and, when that call
 * returns true, trigger the controller's dispatchEvent. Search listeners build a fresh
 * DefaultCsTextSearchCommand, pass it to the controller's search and then call dispatchEvent.
 * Helper methods build labelled text fields, checkboxes, enum dropdowns and buttons, and
 * attachSearchEventListener wires them to a search listener according to the kind of component.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.widgets.renderers.impl.AbstractConfigurableCsListboxWidgetRenderer;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zhtml.Span;
import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.event.PagingEvent;
import org.zkoss.zul.impl.InputElement;

public abstract class AbstractSearcherWidgetRenderer extends
		AbstractConfigurableCsListboxWidgetRenderer<ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>>>
{

	/**
	 * Event name the pager listener is registered under; PagingEventListener ignores any event
	 * delivered to it that is not a PagingEvent.
	 */
	protected static final String EVENT_ON_PAGING = "onPaging";

	protected static final String CSS_RESULTS_PAGER = "csResultsPager";

	protected static final String CSS_SEARCH_RESULT_ROW = "csSearchResultRow";

	protected static final String CSS_BTNGREEN = "btngreen";

	/**
	 * Receives every item the user selects from the results; it must be injected before a
	 * selection happens, because handleSelectItem calls it without a null check.
	 */
	private ItemAppender<TypedObject> itemAppender;

	protected ItemAppender<TypedObject> getItemAppender()
	{
		return this.itemAppender;
	}

	@Required
	public void setItemAppender(final ItemAppender<TypedObject> itemAppender)
	{
		this.itemAppender = itemAppender;
	}

	/**
	 * Shortcut that resolves the widget's controller and defers to the controller overload below.
	 */
	protected < E extends Enum > E getDefaultValue(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Class<E> enumType)
	{
		return getDefaultValue(widget.getWidgetController(), enumType);
	}

	/**
	 * Reads the flag of the given enum type from the controller's default search command, passing
	 * null as the fallback. The result is null both when there is no default command and when that
	 * command has no flag of this type.
	 */
	protected < E extends Enum > E getDefaultValue(final SearchCommandController<DefaultCsTextSearchCommand> controller,
			final Class<E> enumType)
	{
		final DefaultCsTextSearchCommand defaultSearchCommand = controller.getDefaultSearchCommand();
		if (defaultSearchCommand != null)
		{
			return defaultSearchCommand.getFlag(enumType, null);
		}
		return null;
	}

	/**
	 * Builds a ZK pager from the model's current page number, page size and total result count,
	 * and attaches a listener that turns page changes into controller calls.
	 */
	@SuppressWarnings("unchecked")
	protected HtmlBasedComponent createPager(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		final int currentPage = widget.getWidgetModel().getCurrentPageNumber();
		final int pageSize = widget.getWidgetModel().getPageSize();
		final long totalResults = widget.getWidgetModel().getTotalResultsCount();

		final Paging paging = new Paging();
		paging.addEventListener(EVENT_ON_PAGING, createPagingEventListener(widget));
		// With autohide off, the pager stays on screen even when all results fit on one page.
		paging.setAutohide(false);
		paging.setDetailed(false);
		paging.setPageSize(pageSize);
		paging.setVisible(Boolean.TRUE.booleanValue());
		// Paging takes an int size, so the model's long total is narrowed here.
		paging.setTotalSize((int) totalResults);
		paging.setActivePage(currentPage);
		paging.setSclass(CSS_RESULTS_PAGER);

		return paging;
	}

	protected EventListener createPagingEventListener(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		return new PagingEventListener(widget);
	}

	protected class PagingEventListener implements EventListener
	{

		private final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget;

		public PagingEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
		{
			this.widget = widget;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			if (event instanceof PagingEvent)
			{
				handlePagingEvent(widget, (PagingEvent) event);
			}
		}
	}

	/**
	 * Dispatches the controller event only when setCurrentPageNumber returns true, so a paging
	 * event for which the controller returns false causes no dispatch.
	 */
	protected void handlePagingEvent(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final PagingEvent pagingEvent) throws Exception
	{
		if (widget.getWidgetController().setCurrentPageNumber(pagingEvent.getActivePage()))
		{
			widget.getWidgetController().dispatchEvent(null, widget, null);
		}
	}

	/**
	 * Adds nothing to the listbox when there is no model, when the item list is null or empty, or
	 * when no column configuration exists. Otherwise it builds the configured header, adds an
	 * extra actions column and creates one row per item.
	 */
	@Override
	@SuppressWarnings("boxing")
	protected void renderListbox(
			final Listbox listBox,
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final HtmlBasedComponent rootContainer)
	{
		final TextSearchWidgetModel widgetModel = widget.getWidgetModel();
		if (widgetModel == null) {
			return;
		}

		final List<DataObject<TypedObject>> items = widgetModel.getItems();
		if (items == null || items.isEmpty()){
			return;
		}

		final List<ColumnConfiguration> columns = getColumnConfigurations();
		// CollectionUtils treats a null list like an empty one, so both cases end rendering here.
		if (!CollectionUtils.isNotEmpty(columns))
		{
			return;
		}
		final Listhead headRow = new Listhead();
		headRow.setParent(listBox);
		populateHeaderRow(widget, headRow, columns);

		// This extra header lines up with the action cell appended to every row below, keeping
		// header and cell counts equal; it is fixed at 80px.
		final Listheader colHeader = new Listheader(LabelUtils.getLabel(widget, "actions"));
		colHeader.setWidth("80px");
		colHeader.setParent(headRow);
		for (final DataObject<TypedObject> metaItem : items)
		{
			final TypedObject item = metaItem.getItem();
			final Listitem row = new Listitem();
			row.setParent(listBox);
			row.setSclass(CSS_SEARCH_RESULT_ROW);
			populateDataRow(widget, row, columns, item);
			final Listcell actionCell = new Listcell();
			actionCell.setParent(row);
			final Button actionButton = new Button(LabelUtils.getLabel(widget, "selectBtn"));
			actionButton.setParent(actionCell);
			actionButton.setSclass(CSS_BTNGREEN);
			// A test ID is applied only when the session uses test IDs and the subclass hook
			// returns non-null. The base hook returns null, so by default no ID is set.
			if (UISessionUtils.getCurrentSession().isUsingTestIDs()){
				final String testId = buildSelectItemButtonTestID(widget, item);
				if (testId != null)
				{
					UITools.applyTestID(actionButton, testId);
				}
			}
			// One listener instance serves both OK on the row and a click on its button, so both
			// paths end in handleSelectItem with this row's item.
			final EventListener selectItemEventListener = createSelectItemEventListener(widget, item);
			row.addEventListener(Events.ON_OK, selectItemEventListener);
			actionButton.addEventListener(Events.ON_CLICK, selectItemEventListener);
		}

	}

	protected EventListener createSelectItemEventListener(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final TypedObject item)
	{
		return new SelectItemEventListener(widget, item);
	}

	protected class SelectItemEventListener implements EventListener
	{

		private final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget;
		private final TypedObject item;

		public SelectItemEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
				final TypedObject item)
		{
			this.widget = widget;
			this.item = item;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleSelectItem(this.widget, this.item);
		}

	}

	/**
	 * Passes the selected item to the item appender together with the value 1L. Subclasses
	 * override this to act differently on selection.
	 */
	protected void handleSelectItem(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final TypedObject item) throws Exception
	{
		getItemAppender().add(item, 1L);
	}

	/**
	 * Hook for select-button test IDs; returning null means the button gets none.
	 */
	protected String buildSelectItemButtonTestID(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final TypedObject item)
	{
		return null;
	}

	protected static final String CSS_SEARCH_CONTAINER = "csSearchContainer";
	protected static final String CSS_SEARCH_PANE = "csSearchPane";
	protected static final String CSS_SEARCH_RESULTS = "csSearchResults";
	protected static final String CSS_TOOLBAR = "csToolbar";
	protected static final String CSS_NO_SEARCH_RESULTS = "csNoSearchResults";

	/**
	 * Lays out a container holding the search pane and then the results div. When the model has a
	 * non-empty item list, the results div gets a toolbar with the pager followed by the parent
	 * renderer's content; otherwise it gets a localized no-results label.
	 */
	@Override
	protected HtmlBasedComponent createContentInternal(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div customerSearchContainer = new Div();
		customerSearchContainer.setSclass(CSS_SEARCH_CONTAINER);

		final HtmlBasedComponent searchPane = createSearchPane(widget);
		searchPane.setSclass(CSS_SEARCH_PANE);
		searchPane.setParent(customerSearchContainer);

		final Div resultContent = new Div();
		resultContent.setSclass(CSS_SEARCH_RESULTS);
		resultContent.setParent(customerSearchContainer);
		if (widget.getWidgetModel() != null && widget.getWidgetModel().getItems() != null
				&& !widget.getWidgetModel().getItems().isEmpty())
		{
			final Div toolbar = new Div();
			toolbar.setSclass(CSS_TOOLBAR);
			toolbar.appendChild(createPager(widget));
			toolbar.setParent(resultContent);
			final HtmlBasedComponent container = super.createContentInternal(widget, rootContainer);
			container.setParent(resultContent);
		}
		else
		{
			// No results found
			final Label dummyLabel = new Label(LabelUtils.getLabel(widget, "noResults"));
			dummyLabel.setSclass(CSS_NO_SEARCH_RESULTS);
			dummyLabel.setParent(resultContent);
		}

		return customerSearchContainer;
	}

	protected abstract HtmlBasedComponent createSearchPane(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget);

	/**
	 * Base for search triggers. On every event it builds a new command through
	 * createDefaultCsTextSearchCommand and the subclass's fillSearchCommand, passes it to the
	 * controller's search and only then calls dispatchEvent.
	 */
	protected abstract class AbstractSearchEventListener implements EventListener
	{
		private final transient ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget;

		protected AbstractSearchEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
		{
			this.widget = widget;
		}

		public ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> getWidget()
		{
			return this.widget;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			getWidget().getWidgetController().search(buildSearchCommand());
			getWidget().getWidgetController().dispatchEvent(null, getWidget(), null);
		}

		protected DefaultCsTextSearchCommand buildSearchCommand()
		{
			final DefaultCsTextSearchCommand command = createDefaultCsTextSearchCommand();
			fillSearchCommand(command);
			return command;
		}

		/**
		 * Factory hook so a subclass can supply a different command instance before it is filled.
		 */
		protected DefaultCsTextSearchCommand createDefaultCsTextSearchCommand()
		{
			return new DefaultCsTextSearchCommand();
		}

		protected abstract void fillSearchCommand(final DefaultCsTextSearchCommand command);
	}

	/**
	 * Pre-fills the field with the text the model's current search command holds under the given
	 * key, using an empty string when there is no command or no text for that key.
	 */
	protected Textbox createSearchTextField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent, final String labelKey, final Enum currentValueKey, final String testId)
	{
		final String currentValue = widget.getWidgetModel().getSearchCommand() == null ? StringUtils.EMPTY : widget.getWidgetModel()
				.getSearchCommand().getText(currentValueKey, StringUtils.EMPTY);
		return createSearchTextField(widget, parent, labelKey, currentValue, testId);
	}

	protected Textbox createSearchTextField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent, final String labelKey, final String currentValue, final String testId)
	{
		final Label fieldLabel = new Label(LabelUtils.getLabel(widget, labelKey));

		// A null current value is shown as an empty textbox.
		final Textbox fieldTextBox = new Textbox(currentValue != null ? currentValue : StringUtils.EMPTY);
		if (UISessionUtils.getCurrentSession().isUsingTestIDs() && testId != null)
		{
			UITools.applyTestID(fieldTextBox, testId);
		}

		// The label is appended before the textbox so it appears first; the textbox is returned so
		// the caller can read its value when building a command.
		parent.appendChild(fieldLabel);
		parent.appendChild(fieldTextBox);

		return fieldTextBox;
	}

	protected Checkbox createSearchCheckboxField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent, final String labelKey, final boolean checked, final String testId)
	{
		final Checkbox checkbox = new Checkbox(LabelUtils.getLabel(widget, labelKey));
		checkbox.setChecked(checked);
		if (UISessionUtils.getCurrentSession().isUsingTestIDs() && testId != null)
		{
			UITools.applyTestID(checkbox, testId);
		}

		parent.appendChild(checkbox);

		return checkbox;
	}

	/**
	 * Picks the initial selection. With a current search command, it uses that command's flag and
	 * falls back to the default command's flag; without one, it uses the default flag directly.
	 * For example, if the command lacks the flag and no default command exists, the value is null
	 * and the dropdown shows nothing selected.
	 */
	protected < E extends Enum< E > > Listbox createSearchDropdownField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent, final String labelKey, final Class< E > enumType, final String cssClass, final String testId)
	{
		@SuppressWarnings("unchecked")
		final E currentValue = widget.getWidgetModel().getSearchCommand() == null ? getDefaultValue(widget, enumType) : widget
				.getWidgetModel().getSearchCommand().getFlag(enumType, getDefaultValue(widget, enumType));
		return createSearchDropdownField(widget, parent, labelKey, enumType, currentValue, cssClass, testId);
	}

	protected < E extends Enum< E > > Listbox createSearchDropdownField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent, final String labelKey, final Class< E > enumType, final E currentValue, final String cssClass,
			final String testId)
	{
		final Span span = new Span();
		span.setSclass(cssClass);
		final Label label = new Label(LabelUtils.getLabel(widget, labelKey));
		span.appendChild(label);

		final Listbox listbox = createListbox(widget, enumType, currentValue);
		if (UISessionUtils.getCurrentSession().isUsingTestIDs() && testId != null)
		{
			UITools.applyTestID(listbox, testId);
		}

		span.appendChild(listbox);

		parent.appendChild(span);
		return listbox;
	}

	/**
	 * Builds a single-choice select-mold listbox with one entry per enum constant, in declaration
	 * order. Each label is looked up under the enum's simple name, a dot and the constant name
	 * (for an enum Mode with constant ALL the key is "Mode.ALL"), and the constant name is used as
	 * the entry's value.
	 */
	protected < E extends Enum< E > > Listbox createListbox(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Class< E > enumType, final E currentValue)
	{
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		int selectedIndex = -1;
		final E[] itemsList = enumType.getEnumConstants();
		for (int i = 0; i < itemsList.length; ++i)
		{
			final E item = itemsList[i];

			final String label = LabelUtils.getLabel(widget, enumType.getSimpleName() + "." + item.name());
			listbox.appendItem(label, item.name());
			if (item.equals(currentValue))
			{
				selectedIndex = i;
			}
		}
		// selectedIndex stays -1 when currentValue is null or matches no constant, and ZK treats
		// -1 as no selection.
		listbox.setSelectedIndex(selectedIndex);
		return listbox;
	}

	/**
	 * Creates a localized button, applies the test ID only when one is given and the session uses
	 * test IDs, and appends the button to the parent.
	 */
	protected Button createButton(final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent, final String labelKey, final String testId)
	{
		final Button searchBtn = new Button(LabelUtils.getLabel(widget, labelKey));
		if (testId != null && UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(searchBtn, testId);
		}
		parent.appendChild(searchBtn);
		return searchBtn;
	}

	/**
	 * Does nothing when the listener is null. Buttons and toolbar buttons get it on click, input
	 * elements on OK and listboxes on select, while other components are skipped. The first input
	 * element in argument order becomes the widget's input component when the widget is an
	 * InputWidget.
	 */
	protected void attachSearchEventListener(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final EventListener eventListener, final AbstractComponent... components)
	{
		if (eventListener != null)
		{
			boolean firstInput = true;
			for (final AbstractComponent component : components)
			{
				if (component instanceof Button || component instanceof Toolbarbutton)
				{
					component.addEventListener(Events.ON_CLICK, eventListener);
				}
				else if (component instanceof InputElement)
				{
					component.addEventListener(Events.ON_OK, eventListener);
					if (firstInput && widget instanceof InputWidget<?, ?>)
					{
						((InputWidget<?, ?>) widget).setInputComponent((InputElement) component);
					}
					// Cleared after the first input element even when the widget is not an
					// InputWidget, so later inputs are never registered as the input component.
					firstInput = false;
				}
				else if (component instanceof Listbox)
				{
					component.addEventListener(Events.ON_SELECT, eventListener);
				}
			}
		}

	}
}
