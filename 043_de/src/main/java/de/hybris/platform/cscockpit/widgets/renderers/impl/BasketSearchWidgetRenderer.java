/*
 * Builds the ZK component tree for a basket search panel: a catalog selector, a text box with a
 * search button, the facet values already applied (each removable, plus a reset), the facet values
 * still available with their result counts, and a total results label. When the model offers no
 * catalogs, only an error label is rendered. Each interactive component gets a listener that, at
 * event time, reads the current text box, catalog or facet value. The listener then calls the
 * widget controller's search, addFacetValue or removeFacetValue. It finishes with the controller's
 * dispatchEvent(null, widget, null). The panel is drawn from the widget model, while the event
 * listeners read the controller's current search command.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.SearchException;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.BasketSearchWidgetModel;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbarbutton;

/**
 * Renderer for an input widget whose model supplies catalogs, facets, the last search command and
 * a result count, and whose controller runs text and facet searches.
 */
public class BasketSearchWidgetRenderer extends
		AbstractCsWidgetRenderer<InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>>> {
	
	/**
	 * Style class names assigned to the rendered components; CSS_CATALOG_SELECTOR_HIDE replaces
	 * the label and listbox classes when only one catalog exists.
	 */
	protected final static String CSS_SEARCH_WIDGET_CONTAINER = "searchWidgetContainer";
	protected final static String CSS_CATALOG_SELECTOR_CONTAINER = "catalogSelectorContainer";
	protected final static String CSS_CATALOG_SELECTOR_HIDE = "hide";
	protected final static String CSS_CATALOG_SELECTOR_LABEL = "catalogSelectorLabel";
	protected final static String CSS_CATALOG_SELECTOR_LISTBOX = "catalogSelectorListbox";
	protected final static String CSS_SEARCH_INPUT_BOX_CONTAINER = "csSearchInputBoxContainer";
	protected final static String CSS_SEARCH_BOX_ACTION_CONTAINER = "searchBoxActionContainer";
	protected final static String CSS_BTNGREEN = "btngreen";
	protected final static String CSS_FACET_CONTAINER = "facetContainer";
	protected final static String CSS_SELECTED_FACETS_CONTAINER = "selectedFacetsContainer";
	protected final static String CSS_WIDGET_LISTBOX = "csWidgetListbox";
	protected final static String CSS_FIELD_NAME_CONTAINER = "csFieldNameContainer";
	protected final static String CSS_FIELD_NAME = "csFieldName";
	protected final static String CSS_FIELD_VALUE = "csFieldValue";
	protected final static String CSS_REMOVE_FACET_BUTTON = "csRemoveFacetButton";
	protected final static String CSS_RESET_FACETS_BUTTON = "csResetFacetsButton";
	protected final static String CSS_AVAILABLE_FACETS_CONTAINER = "csAvailableFacetsContainer";
	protected final static String CSS_REFINE_SEARCH_LABEL = "csRefineSearchLabel";
	protected final static String CSS_FACET_OPTIONS_CONTAINER = "csFacetOptionsContainer";
	protected final static String CSS_FACET_OPTIONS_LABEL = "csFacetOptionsLabel";
	protected final static String CSS_FACET_OPTION_DIV = "csFacetOptionDiv";
	protected final static String CSS_FACET_VALUE_LABEL = "csFacetValueLabel";
	protected final static String CSS_FACET_VALUE_COUNT = "csFacetValueCount";
	protected final static String CSS_RESULT_COUNT_LABEL = "resultCountLabel";
	protected final static String CSS_ERROR_LABEL = "errorLabel";

	/**
	 * Test IDs, applied only when the current UI session uses test IDs.
	 */
	protected final static String COCKPIT_ID_CART_SEARCH_INPUT = "Cart_Search_SearchText_input";
	protected final static String COCKPIT_ID_CART_SEARCH_TYPE = "Cart_Search_SearchType_combobox";
	protected final static String COCKPIT_ID_CART_SEARCH_BUTTON = "Cart_Search_SearchButton_button";

	@Override
	public HtmlBasedComponent createContentInternal(
			InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
			HtmlBasedComponent rootContainer) {
		final Div content = new Div();
		content.setSclass(CSS_SEARCH_WIDGET_CONTAINER);

		// Created before the catalog check so that the same listbox instance can be filled by
		// createCatalogContainer and later watched by the catalog select listener.
		final Listbox catalogSelectorListbox = new Listbox();

		final List<CatalogModel> catalogs = getCatalogs(widget);

		// A null or empty catalog list skips every search control and falls through to the error
		// label.
		if ((catalogs != null) && (!catalogs.isEmpty())) {
			createCatalogContainer(catalogSelectorListbox, catalogs, content,
					widget);

			final DefaultCsTextFacetSearchCommand searchCommand = widget
					.getWidgetModel().getSearchCommand();
			// Prefills the text box with the previous query so a re-render keeps what was typed;
			// with no command yet the box starts empty.
			final String searchText = searchCommand == null ? ""
					: searchCommand.getText();
			final Div searchBoxContainer = new Div();
			searchBoxContainer.setSclass(CSS_SEARCH_INPUT_BOX_CONTAINER);
			searchBoxContainer.setParent(content);

			final Textbox searchInput = new Textbox(searchText);
			searchInput.setParent(searchBoxContainer);
			// Registers the text box as the widget's input component.
			widget.setInputComponent(searchInput);
			final EventListener newSearchEventListener = createNewSearchEventListener(
					widget, searchInput);
			// The same listener instance serves both Enter in the text box and the search button
			// click, so both paths run an identical search.
			searchInput.addEventListener(Events.ON_OK, newSearchEventListener);

			// The catalog listener also receives the text box, so switching catalogs re-runs the
			// search with whatever text is currently typed.
			catalogSelectorListbox.addEventListener(Events.ON_SELECT,
					createNewCatalogSelectEventListener(widget,
							catalogSelectorListbox, searchInput));

			final Div searchBoxActionContainer = new Div();
			searchBoxActionContainer.setSclass(CSS_SEARCH_BOX_ACTION_CONTAINER);
			searchBoxActionContainer.setParent(content);

			final Button searchButton = new Button(LabelUtils.getLabel(widget,
					"searchBtn"));
			searchButton.setParent(searchBoxActionContainer);
			searchButton.setSclass(CSS_BTNGREEN);

			// test cockpit ID
			if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
				// Applied only when test IDs are on.
				UITools.applyTestID(searchInput, COCKPIT_ID_CART_SEARCH_INPUT);
				UITools.applyTestID(searchButton, COCKPIT_ID_CART_SEARCH_BUTTON);
			}

			searchButton.addEventListener(Events.ON_CLICK, newSearchEventListener);

			// Renders nothing when there is no command or it has no applied facet values.
			createSelectedFacets(searchCommand, content, widget);
			
			// Available facets come from the widget model, not from the search command, so they
			// reflect the model's last stored result.
			final Set<CsSearchFacet> availableFacets = widget.getWidgetModel()
					.getAvailableFacets();

			if ((availableFacets != null) && (!availableFacets.isEmpty())) {
				final Div availableFacetsContainer = new Div();
				availableFacetsContainer.setParent(content);
				availableFacetsContainer
						.setSclass(CSS_AVAILABLE_FACETS_CONTAINER);
				final Label availableFacetsLabel = new Label(LabelUtils
						.getLabel(widget, "availableFacets"));

				availableFacetsLabel.setSclass(CSS_REFINE_SEARCH_LABEL);
				availableFacetsLabel.setParent(availableFacetsContainer);

				for (final CsSearchFacet searchFacet : availableFacets) {
					final Div facetContainer = new Div();
					facetContainer.setParent(availableFacetsContainer);
					facetContainer.setSclass(CSS_FACET_OPTIONS_CONTAINER);

					// The facet label is passed as an argument to the localized "by" label.
					final Label facetLabel = new Label(LabelUtils.getLabel(
							widget, "by",
							searchFacet.getLabel()));
					facetLabel.setSclass(CSS_FACET_OPTIONS_LABEL);
					facetLabel.setParent(facetContainer);

					final Listbox facetValues = new Listbox();
					facetValues.setSclass(CSS_WIDGET_LISTBOX);
					facetValues.setParent(facetContainer);

					// One list row per facet value, each with its own listener bound to that
					// value.
					for (final CsSearchFacetValue searchFacetValue : searchFacet
							.getValues()) {
						final Listitem row = new Listitem();
						row.setParent(facetValues);

						final Listcell labelCell1 = new Listcell();
						labelCell1.setParent(row);

						final Div facetOptionDiv = new Div();
						facetOptionDiv.setSclass(CSS_FACET_OPTION_DIV);
						facetOptionDiv.setParent(labelCell1);

						final EventListener applyFacetEventListener = createApplyFacetEventListener(
								widget, searchFacetValue);

						// The trailing space separates the value label from the count label beside
						// it, e.g. a value "Blue" with 12 results shows as "Blue " followed by "
						// (12)".
						final Toolbarbutton facetValueBtn = new Toolbarbutton(
								searchFacetValue.getLabel() + " ");
						facetValueBtn.setParent(facetOptionDiv);
						facetValueBtn.setSclass(CSS_FACET_VALUE_LABEL);
						facetValueBtn.addEventListener(Events.ON_CLICK,
								applyFacetEventListener);
						final Label facetValueCount = new Label(" ("
								+ searchFacetValue.getResultCount() + ")");
						facetValueCount.setSclass(CSS_FACET_VALUE_COUNT);
						facetValueCount.setParent(facetOptionDiv);
						// The same apply listener is registered on the button and on the enclosing
						// div that also holds the count label.
						facetOptionDiv.addEventListener(Events.ON_CLICK,
								applyFacetEventListener);
					}
				}
			}
			// The total is boxed as a Long and passed as the argument of the localized
			// "totalResultsCount" label.
			final Label resultsLabel = new Label(
					LabelUtils.getLabel(
							widget,
							"totalResultsCount",
							Long.valueOf(((BasketSearchWidgetModel) widget
									.getWidgetModel()).getTotalResultsCount())));
			resultsLabel.setSclass(CSS_RESULT_COUNT_LABEL);
			resultsLabel.setParent(content);
		} else {
			// Shown instead of all search controls when no catalog is available.
			final Label errorLabel = new Label(LabelUtils.getLabel(widget,
					"noSearchIndexesAvailable"));
			errorLabel.setSclass(CSS_ERROR_LABEL);
			errorLabel.setParent(content);
		}

		return content;
	}

	/**
	 * Adds the catalog label and select-style listbox to content and fills the listbox with one
	 * item per catalog, marking exactly one as selected. Precondition: catalogs is non-empty, as
	 * checked by the caller.
	 */
	protected void createCatalogContainer(
			final Listbox catalogSelectorListbox, final List<CatalogModel> catalogs, final Div content,
			final InputWidget widget) {
		final Div catalogSelectorContainer = new Div();
		catalogSelectorContainer.setSclass(CSS_CATALOG_SELECTOR_CONTAINER);
		catalogSelectorContainer.setParent(content);

		final Label catalogSelectorLabel = new Label(LabelUtils.getLabel(
				widget, "catalogSelector"));

		// With exactly one catalog, the label and listbox get the "hide" class; they are still
		// built so the single catalog stays the listbox's selected value. For example, size 1
		// gives "hide", and size 3 gives "catalogSelectorLabel".
		catalogSelectorLabel
				.setSclass(catalogs.size() == 1 ? CSS_CATALOG_SELECTOR_HIDE
						: CSS_CATALOG_SELECTOR_LABEL);
		catalogSelectorLabel.setParent(catalogSelectorContainer);

		catalogSelectorListbox
				.setSclass(catalogs.size() == 1 ? CSS_CATALOG_SELECTOR_HIDE
						: CSS_CATALOG_SELECTOR_LISTBOX);
		// The "select" mold renders the listbox as a drop-down.
		catalogSelectorListbox.setMold("select");
		catalogSelectorListbox.setParent(catalogSelectorContainer);

		// test ID
		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			UITools.applyTestID(catalogSelectorListbox,
					COCKPIT_ID_CART_SEARCH_TYPE);
		}

		// getSelectedCatalog reads the model's catalog list, whereas the items below come from the
		// catalogs argument; the fallback covers a null result.
		CatalogModel selectedCatalog = getSelectedCatalog(widget);

		if (selectedCatalog == null) {
			selectedCatalog = catalogs.get(0);
		}

		for (final CatalogModel catalog : catalogs) {
			final Listitem listItem = catalogSelectorListbox.appendItem(
					catalog.getName(), null);
			// Selection uses equals, so with catalogs [A, B, C] and a selected catalog equal to B,
			// only the second item is selected.
			listItem.setSelected(catalog.equals(selectedCatalog));
			// The CatalogModel is stored on the item so CatalogSelectEventListener can read it
			// back from the selected item.
			listItem.setValue(catalog);
		}
	}

	/**
	 * Renders one row per applied facet value (facet label, value label, remove button) followed
	 * by a reset button; builds nothing when there is no command or no applied value.
	 */
	protected void createSelectedFacets(
			final DefaultCsTextFacetSearchCommand searchCommand,
			final Div content,
			final InputWidget widget) {
		if (searchCommand == null) {
			return;
		}

		final Set<CsSearchFacetValue> appliedFacetValues = searchCommand
				.getFacetValues();
		if ((appliedFacetValues == null) || (appliedFacetValues.isEmpty())) {
			return;
		}

		final Div selectedFacetsContainer = new Div();
		selectedFacetsContainer.setParent(content);
		// The container carries both the general facet class and the selected-facets class.
		selectedFacetsContainer.setSclass(CssUtils.combine(
				CSS_FACET_CONTAINER, CSS_SELECTED_FACETS_CONTAINER));

		final Listbox selectedFacets = new Listbox();
		selectedFacets.setParent(selectedFacetsContainer);
		selectedFacets.setSclass(CSS_WIDGET_LISTBOX);

		for (final CsSearchFacetValue appliedFacetValue : appliedFacetValues) {
			final Listitem row = new Listitem();
			row.setParent(selectedFacets);

			final Listcell labelCell1 = new Listcell();
			labelCell1.setSclass(CSS_FIELD_NAME_CONTAINER);
			labelCell1.setParent(row);

			// Facet name followed by a colon, e.g. "Color:".
			final Label fieldName = new Label(appliedFacetValue.getFacet()
					.getLabel() + ":");
			fieldName.setSclass(CSS_FIELD_NAME);
			fieldName.setParent(labelCell1);

			final Listcell labelCell2 = new Listcell();
			labelCell2.setParent(row);

			// The value label also carries its own text as a tooltip.
			final Label fieldName2 = new Label(appliedFacetValue.getLabel());
			fieldName2.setSclass(CSS_FIELD_VALUE);
			fieldName2.setTooltiptext(appliedFacetValue.getLabel());
			fieldName2.setParent(labelCell2);

			final Listcell labelCell3 = new Listcell();
			labelCell3.setParent(row);

			// Image-only button; its listener removes this specific facet value through the
			// controller.
			final Toolbarbutton actionButton = new Toolbarbutton("",
					"/cockpit/images/close_btn.gif");
			actionButton.setParent(labelCell3);
			actionButton.setSclass(CSS_REMOVE_FACET_BUTTON);
			actionButton.addEventListener(Events.ON_CLICK,
					createRemoveFacetEventListener(widget, appliedFacetValue));
		}

		// The reset button sits after the list inside the same container and appears only when at
		// least one facet value is applied.
		final Toolbarbutton resetButton = new Toolbarbutton(LabelUtils
				.getLabel(widget, "reset"));
		resetButton.setParent(selectedFacetsContainer);
		resetButton.setSclass(CSS_RESET_FACETS_BUTTON);
		resetButton.addEventListener(Events.ON_CLICK,
				createResetFacetsEventListener(widget));
	}

	/**
	 * Extension point returning the model's available catalogs; null or empty makes the renderer
	 * show the error label.
	 */
	protected List<CatalogModel> getCatalogs(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget) {
		return widget.getWidgetModel().getAvailableCatalogs();
	}

	/**
	 * Picks the catalog to preselect by checking the catalog of the controller's current search
	 * command. Otherwise the first available catalog is chosen. Returns null only when the model
	 * has no catalogs.
	 */
	protected CatalogModel getSelectedCatalog(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget) {
		final List<CatalogModel> availableCatalogs = widget.getWidgetModel()
				.getAvailableCatalogs();
		final DefaultCsTextFacetSearchCommand searchCommand = widget
				.getWidgetController().getSearchCommand();

		if ((availableCatalogs == null) || (availableCatalogs.isEmpty())) {
			return null;
		}

		// The command's catalog is used only if the available list contains it and it is non-null.
		// For example, with available [A, B], a command catalog of B gives B, while a command
		// catalog of C gives A.
		if ((searchCommand != null)
				&& (availableCatalogs.contains(searchCommand.getCatalog()))) {
			final CatalogModel searchIndex = searchCommand.getCatalog();
			if (searchIndex != null) {
				return searchIndex;
			}
		}

		// Stores the same list back on the model before falling back to the first catalog.
		widget.getWidgetModel().setAvailableCatalogs(availableCatalogs);

		return availableCatalogs.get(0);
	}

	/**
	 * Builds a fresh command holding only text and catalog, so any facet values applied to an
	 * earlier command are not carried over.
	 */
	protected DefaultCsTextFacetSearchCommand buildSearchCommand(
			final String text, CatalogModel catalog) {
		final DefaultCsTextFacetSearchCommand command = new DefaultCsTextFacetSearchCommand();
		command.setText(text);
		command.setCatalog(catalog);
		return command;
	}

	/**
	 * Handles a change of catalog by searching with the current text box contents and the newly
	 * selected catalog, then dispatching through the controller. Non-static because it calls the
	 * renderer's buildSearchCommand.
	 */
	protected class CatalogSelectEventListener implements EventListener {
		/**
		 * Marked transient, so these references are excluded if the listener is serialized.
		 */
		private final transient InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget;
		private final transient Listbox catalogSelector;
		private final transient Textbox searchInput;

		protected CatalogSelectEventListener(
				final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
				final Listbox catalogSelector, final Textbox searchInput) {
			this.widget = widget;
			this.catalogSelector = catalogSelector;
			this.searchInput = searchInput;
		}

		@Override
		public void onEvent(Event event) throws Exception {
			// A missing text box searches with empty text.
			final String searchText = (this.searchInput != null) ? this.searchInput
					.getText() : "";
			this.getWidget()
					.getWidgetController().search(
							buildSearchCommand(searchText,
									(CatalogModel) this.catalogSelector.getSelectedItem().getValue()));
			// Dispatches only after search returns; if search throws, no event is dispatched.
			dispatchEvent();
		}

		protected InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> getWidget() {
			return this.widget;
		}

		/**
		 * Notifies through the controller with the widget as the only non-null argument.
		 */
		protected void dispatchEvent() {
			this.getWidget().getWidgetController()
					.dispatchEvent(null, this.getWidget(), null);
		}
	}

	/**
	 * Extension point for the catalog selector's listener.
	 */
	protected EventListener createNewCatalogSelectEventListener(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
			final Listbox catalogSelector, final Textbox searchInput) {
		return new CatalogSelectEventListener(widget, catalogSelector,
				searchInput);
	}

	/**
	 * Shared base for the search listeners: onEvent delegates to handleEvent, and subclasses use
	 * getCatalog and dispatchEvent.
	 */
	protected static abstract class AbstractSearchEventListener implements
			EventListener {
		private final transient InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget;

		protected AbstractSearchEventListener(
				final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget) {
			this.widget = widget;
		}

		/**
		 * The ZK event itself is ignored; subclasses act on state captured at construction or read
		 * from the widget.
		 */
		@Override
		public void onEvent(final Event event) throws Exception {
			handleEvent();
		}

		/**
		 * Implementations search or change facets through the widget controller and decide whether
		 * to dispatch.
		 */
		protected abstract void handleEvent() throws SearchException;

		protected InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> getWidget() {
			return this.widget;
		}

		/**
		 * Chooses the catalog for a new search from the controller's current command. This can be
		 * null if that command has no catalog.
		 */
		protected CatalogModel getCatalog() {
			final DefaultCsTextFacetSearchCommand command = getWidget()
					.getWidgetController().getSearchCommand();

			// A command present with a null catalog returns null rather than falling back.
			if (command != null) {
				return command.getCatalog();
			}
			// With no command yet, falls back to the first available catalog.
			return getWidget().getWidgetModel().getAvailableCatalogs()
					.get(0);
		}

		/**
		 * Same dispatch as in CatalogSelectEventListener.
		 */
		protected void dispatchEvent() {
			this.getWidget().getWidgetController()
					.dispatchEvent(null, this.getWidget(), null);
		}
	}

	/**
	 * Extension point for the listener shared by Enter in the text box and the search button.
	 */
	protected EventListener createNewSearchEventListener(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
			final Textbox searchInput) {
		return new NewSearchEventListener(widget, searchInput);
	}

	/**
	 * Non-static because it calls the renderer's buildSearchCommand.
	 */
	protected class NewSearchEventListener extends AbstractSearchEventListener {
		private final transient Textbox searchInput;

		public NewSearchEventListener(
				final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
				final Textbox searchInput) {
			super(widget);
			this.searchInput = searchInput;
		}

		/**
		 * Reads the text box at event time and keeps the current catalog; the new command drops
		 * previously applied facet values.
		 */
		@Override
		protected void handleEvent() throws SearchException {
			// Without a text box, no search runs and nothing is dispatched.
			if (this.searchInput != null) {
				this.getWidget()
						.getWidgetController().search(
								buildSearchCommand(this.searchInput.getText(),
										getCatalog()));
				dispatchEvent();
			}
		}

	}

	/**
	 * Extension point for the reset button's listener.
	 */
	protected EventListener createResetFacetsEventListener(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget) {
		return new ResetFacetsEventListener(widget);
	}

	/**
	 * Resets facets by re-running the search with the model's current text and catalog in a fresh
	 * command, which carries no facet values.
	 */
	protected class ResetFacetsEventListener extends
			AbstractSearchEventListener {

		public ResetFacetsEventListener(
				final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget) {
			super(widget);
		}

		/**
		 * Takes its text from the widget model's search command rather than from the text box, so
		 * unsubmitted typing is not used.
		 */
		@Override
		protected void handleEvent() throws SearchException {
			this.getWidget()
					.getWidgetController().search(
							buildSearchCommand(this.getWidget().getWidgetModel()
									.getSearchCommand().getText(), getCatalog()));
			dispatchEvent();
		}

	}

	/**
	 * Extension point for the remove button on each applied facet row.
	 */
	protected EventListener createRemoveFacetEventListener(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
			final CsSearchFacetValue facetValue) {
		return new RemoveFacetEventListener(widget, facetValue);
	}

	/**
	 * Static because it only needs the controller; the facet value is fixed per row when rendered.
	 */
	protected static class RemoveFacetEventListener extends
			AbstractSearchEventListener {
		private final transient CsSearchFacetValue facetValue;

		public RemoveFacetEventListener(
				final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
				final CsSearchFacetValue facetValue) {
			super(widget);
			this.facetValue = facetValue;
		}

		/**
		 * Dispatches only when the controller reports that removeFacetValue returned true.
		 */
		@Override
		protected void handleEvent() throws SearchException {
			if (this.getWidget().getWidgetController()
					.removeFacetValue(this.facetValue)) {
				dispatchEvent();
			}
		}

	}

	/**
	 * Extension point for the listener on each available facet value.
	 */
	protected EventListener createApplyFacetEventListener(
			final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
			final CsSearchFacetValue facetValue) {
		return new ApplyFacetEventListener(widget, facetValue);
	}

	/**
	 * Static because it only needs the controller; each instance is bound to one facet value.
	 */
	protected static class ApplyFacetEventListener extends
			AbstractSearchEventListener {
		private final transient CsSearchFacetValue facetValue;

		public ApplyFacetEventListener(
				final InputWidget<BasketSearchWidgetModel, SearchCommandController<DefaultCsTextFacetSearchCommand>> widget,
				final CsSearchFacetValue facetValue) {
			super(widget);
			this.facetValue = facetValue;
		}

		/**
		 * Dispatches only when the controller reports that addFacetValue returned true.
		 */
		@Override
		protected void handleEvent() throws SearchException {
			if (this.getWidget().getWidgetController()
					.addFacetValue(this.facetValue)) {
				dispatchEvent();
			}
		}
	}
}
