/*
 * Renders a ZK listbox in which every item of a master-detail widget model gets a master row with
 * a "+"/"-" toggle cell. Items found in the model's expanded set also get a detail row directly
 * beneath the master row. Its content comes from a WidgetDetailRenderer, looked up by key, by
 * object type and its supertypes, or through the "defaultRenderer" entry. renderListbox runs the
 * steps in order: header hooks, then master-row hooks, then any detail row, then restoring the
 * selection. Subclasses supply the header and master cells, and the header step returns a row
 * context of type C that is handed to every row. The toggle listeners rebuild the model's expanded
 * set, store the current selection index, and notify the model's listeners when the model accepts
 * the change.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.models.MasterDetailListWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.norbera.widgets.renderers.impl.AbstractConfigurableCsListboxWidgetRenderer;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.KeyEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Toolbarbutton;

public abstract class AbstractConfigurableCsMasterDetailListboxWidgetRenderer<T extends ListboxWidget<? extends MasterDetailListWidgetModel<E>, ? extends WidgetController>, E, D, C>
		extends AbstractConfigurableCsListboxWidgetRenderer<T> {
	
	private static final Logger LOG = Logger.getLogger(AbstractConfigurableCsMasterDetailListboxWidgetRenderer.class);

	protected static final String DETAIL_RENDERER_DEFAULT = "defaultRenderer";

	protected static final String CSS_WIDGET_MASTER_DETAIL_LISTBOX = "csWidgetMasterDetailListbox";
	protected static final String CSS_LIST_ITEM_ODD = "csListItemOdd";
	protected static final String CSS_LIST_ITEM_EVEN = "csListItemEven";
	protected static final String CSS_LIST_ITEM = "csListItem";
	protected static final String CSS_WIDGET_MASTER_DETAIL_LISTBOX_TOGGLE = "csWidgetMasterDetailListboxToggle";
	protected static final String CSS_TOGGLE_EXPANDED = "csToggleExpanded";
	protected static final String CSS_TOGGLE_COLLAPSED = "csToggleCollapsed";
	protected static final String CSS_LIST_ITEM_DETAIL = "csListItemDetail";
	protected static final String CSS_LIST_ITEM_DETAIL_ODD = "csListItemDetailOdd";
	protected static final String CSS_LIST_ITEM_DETAIL_EVEN = "csListItemDetailEven";
	protected static final String CSS_LIST_ITEM_DETAIL_CONTAINER = "csListItemDetailContainer";

	protected static final String CSS_CART_FOOTER = "csCartFooter";
	protected static final String CSS_CHECKOUT_BTN_CONTAINER = "csCheckoutBtnContainer";
	protected static final String CSS_BTNRED = "btnred";
	protected static final String CSS_CHECKOUT_BUTTON = "csCheckoutButton";
	protected static final String CSS_TOOLBAR = "csToolbar";
	protected static final String CSS_TOOLBAR_LEFT = "csToolbarLeft";
	protected static final String CSS_TOOLBAR_LEFT_BUTTONS = "csToolbarLeftButtons";
	protected static final String CSS_CART_FOOTER2 = "csCartFooter2";
	protected static final String CSS_POTENTIAL_PROMOTION_INFO = "csPotentialPromotionInfo";
	protected static final String CSS_CART_SUMMARY = "csCartSummary";
	protected static final String CSS_CART_PRICE_ROW = "csCartPriceRow";
	protected static final String CSS_CART_PRICE_ROW_VALUE = "csCartPriceRowValue";
	protected static final String CSS_CLEAR_BUTTON = "csClearButton";

	protected static final String CSS_MASTER_CONTENT_CELL = "csMasterContentCell";
	protected static final String CSS_BTNGREEN = "btngreen";
	protected static final String CSS_PRICE = "csPrice";
	protected static final String CSS_PREVIOUS_PRICE = "csPreviousPrice";
	protected static final String CSS_CURRENT_PRICE = "csCurrentPrice";
	protected static final String CSS_PROMOTION_INDICATOR = "promotionIndicator";

	protected static final String CSS_HAS_PROMOTIONS = "hasPromotions";
	protected static final String CSS_APPLIED_PROMOTION = "appliedPromotion";
	protected static final String CSS_POTENTIAL_PROMOTION = "potentialPromotion";
	protected static final String CSS_PROMOTION_ROW_EVEN = "promotionRowEven";
	protected static final String CSS_PROMOTION_ROW_ODD = "promotionRowOdd";
	protected static final String CSS_IS_PROMOTION_RESULT = "isPromotionResult";

	protected static final String CSS_PICKUP_CART_BUTTON = "csPickupCartButton";
	protected static final String CSS_PICKUP_CART_POPUP = "csPickupCartPopup";
	protected static final String CSS_PICKUP_CART_FORM = "csPickupCartForm";
	protected static final String CSS_CART_ENTRY_MESSAGE = "csCartEntryMessage";
	protected static final String CSS_BASKETCART_CAPTION_LABEL = "csBasketCartCaptionLabel";
	protected static final String CSS_CUSTOMER_ICON = "csCustomerIcon";
	protected static final String CSS_GUEST_CUSTOMER_ICON = "csGuestCustomerIcon";

	protected static final String COCKPIT_ID_CART_CLEAR_BUTTON = "Cart_cart_Clear_button";
	protected static final String COCKPIT_ID_CART_UPDATE_BUTTON = "Cart_cart_Product_Update_button";
	protected static final String COCKPIT_ID_CART_CHECKOUT_BUTTON = "Cart_cart_Checkout_button";
	protected static final String COCKPIT_ID_CART_QUANTITY = "Cart_cart_Product_Quantity_label";
	protected static final String COCKPIT_ID_CART_BUTTON = "Cart_Cart_Pickup_Cart_button";
	protected static final String COCKPIT_ID_CART_CODE = "Popup_Pickup_Cart_Cart_Code_input";
	protected static final String COCKPIT_ID_PICKUP_CART_BUTTON = "Popup_Pickup_Cart_Pickup_Cart_input";

	protected static final String HOTKEY_CMD_FOCUS_QUANTITY = "focusQuantity";

	protected static final String CTRL_KEY_ALT_U = "@u";
	protected static final String CTRL_KEY_ALT_C = "@c";
	protected static final String CTRL_KEY_ALT_O = "@o";




	/**
	 * Renderers keyed by object type code or by DETAIL_RENDERER_DEFAULT. The lookup methods
	 * dereference this map directly, so one of the setters must run before any detail row is
	 * rendered.
	 */
	private Map<String, WidgetDetailRenderer<D, T>> detailRenderers;

	protected Map<String, WidgetDetailRenderer<D, T>> getDetailRenderers() {
		return this.detailRenderers;
	}

	public void setDetailRenderers(final Map<String, WidgetDetailRenderer<D, T>> detailRenderers) {
		this.detailRenderers = detailRenderers;
	}

	/**
	 * Registers the renderer under the default key only while no map exists yet. Once a map has
	 * been set, this call leaves it unchanged.
	 */
	public void setDetailRenderer(final WidgetDetailRenderer<D, T> detailRenderer) {
		if (this.detailRenderers == null) {
			this.detailRenderers = new HashMap<>();
			this.detailRenderers.put(DETAIL_RENDERER_DEFAULT, detailRenderer);
		}
	}

	/**
	 * An exact key match wins; otherwise the default entry is returned. For example, "Foo" with no
	 * "Foo" entry yields the default renderer, or null if the map has no default either.
	 */
	protected WidgetDetailRenderer<D, T> getDetailRenderer(final String key) {
		final Map<String, WidgetDetailRenderer<D, T>> renderers = getDetailRenderers();
		if (renderers.containsKey(key)) {
			return renderers.get(key);
		}
		return renderers.get(DETAIL_RENDERER_DEFAULT);
	}

	/**
	 * Tries the type's own code first, then each supertype in the reversed order of
	 * TypeTools.getAllSupertypes, and finally the default entry. A null type goes straight to the
	 * default.
	 */
	protected WidgetDetailRenderer<D, T> getDetailRenderer(final ObjectType objectType) {
		final Map<String, WidgetDetailRenderer<D, T>> renderers = getDetailRenderers();
		if (objectType != null) {
			if (renderers.containsKey(objectType.getCode())) {
				return renderers.get(objectType.getCode());
			}
			final List<ObjectType> superTypes = TypeTools.getAllSupertypes(objectType);
			Collections.reverse(superTypes);
			for (final ObjectType superType : superTypes) {
				if (renderers.containsKey(superType.getCode())) {
					return renderers.get(superType.getCode());
				}
			}
			return renderers.get(DETAIL_RENDERER_DEFAULT);
		}
		return renderers.get(DETAIL_RENDERER_DEFAULT);
	}

	/**
	 * Only TypedObject items with a non-null type use the type-based search. Everything else,
	 * including a type search that comes back null, falls back to the default key, which may
	 * itself be null.
	 */
	protected WidgetDetailRenderer<D, T> getDetailRenderer(final D detailItem) {
		if (detailItem instanceof TypedObject) {
			final TypedObject typedObject = (TypedObject) detailItem;
			final ObjectType objectType = typedObject.getType();
			if (objectType != null) {
				final WidgetDetailRenderer<D, T> widgetDetailRenderer = getDetailRenderer(objectType);
				if (widgetDetailRenderer != null) {
					return widgetDetailRenderer;
				}
			}
		}
		return getDetailRenderer(DETAIL_RENDERER_DEFAULT);
	}

	/**
	 * Returns null when the widget has no model. renderListbox checks the result with
	 * CollectionUtils.isNotEmpty, which treats null the same as empty.
	 */
	protected List<E> getItems(final T widget) {
		final MasterDetailListWidgetModel<E> widgetModel = (MasterDetailListWidgetModel<E>) widget.getWidgetModel();
		if (widgetModel != null) {
			return widgetModel.getItems();
		}
		return null;
	}

	/**
	 * Loads the column groups for the list configuration code and type from the current UI
	 * session.
	 */
	protected List<? extends ColumnGroupConfiguration> getMasterColumns() {
		final String confCode = getListConfigurationCode();
		final String confTypeCode = getListConfigurationType();

		return CockpitUiConfigLoader.getColumnGroupConfiguration(UISessionUtils.getCurrentSession(), confCode, confTypeCode)
				.getColumnGroupConfigurations();
	}

	@Override
	protected void renderListbox(final Listbox listBox, final T widget, final HtmlBasedComponent rootContainer) {
		// Appends the master-detail class to any classes the listbox already carries rather than
		// replacing them.
		listBox.setSclass(CssUtils.combine(listBox.getSclass(), CSS_WIDGET_MASTER_DETAIL_LISTBOX));

		final MasterDetailListWidgetModel<E> widgetModel = (MasterDetailListWidgetModel<E>) widget.getWidgetModel();
		if (widgetModel != null) {
			final List<E> items = getItems(widget);
			if (CollectionUtils.isNotEmpty(items)) {

				try {
					final Listhead headRow = new Listhead();
					headRow.setParent(listBox);

					prependHeaderRow(widget, headRow);

					// Records how many header columns the prepend hook added, so those columns can
					// be left out of the detail row's span.
					final int columnCountAfterPrePopulate = headRow.getChildren().size();

					// An unlabelled 20px header above the toggle cell that every master row adds
					// right after its prepended cells.
					final Listheader expandHeader = new Listheader("");
					expandHeader.setParent(headRow);
					expandHeader.setWidth("20px");

					final C rowContext = populateHeaderRow(widget, headRow);

					final int columnCountAfterPopulate = headRow.getChildren().size();

					// Counts the expand column plus the columns populateHeaderRow added, but not
					// prepended ones. For example, 1 prepended column, the expand header and 4
					// populated headers give 6 - 1 = 5, and 5 becomes the detail cell's span.
					final int columnCount = columnCountAfterPopulate - columnCountAfterPrePopulate;

					final Set<E> expandedItems = widgetModel.getExpandedItems();

					// The first row is even. The flag flips once per master row, so a detail row
					// shares its master row's odd/even styling.
					boolean oddRow = false;
					for (final E item : items) {
						final boolean masterDetailExpanded = expandedItems.contains(item);
						final Listitem masterRow = new Listitem();
						masterRow.setParent(listBox);
						masterRow.setSclass(CssUtils.combine(CSS_LIST_ITEM, oddRow ? CSS_LIST_ITEM_ODD : CSS_LIST_ITEM_EVEN));
						// Alt+O on the row fires onCtrlKey; the wrapping listener below reacts
						// only to the "o" key.
						masterRow.setCtrlKeys(CTRL_KEY_ALT_O);

						prependMasterRow(item, widget, masterRow, rowContext);

						final String masterDetailToggleButtonText = masterDetailExpanded ? "-" : "+";

						final Listcell expandCell = new Listcell();
						expandCell.setParent(masterRow);

						final Toolbarbutton toggleLink = new Toolbarbutton(masterDetailToggleButtonText);
						toggleLink.setSclass(CssUtils.combine(CSS_WIDGET_MASTER_DETAIL_LISTBOX_TOGGLE,
								masterDetailExpanded ? CSS_TOGGLE_EXPANDED : CSS_TOGGLE_COLLAPSED));
						toggleLink.setParent(expandCell);

						// In the expanded case the hide listener is kept so the detail row can
						// reuse it for its own Alt+O handling.
						EventListener hideDetailEventListener = null;
						if (masterDetailExpanded) {
							hideDetailEventListener = createHideDetailEventListener(widget, item, listBox);
							masterRow.addEventListener("onCtrlKey", createHideAndExpandEventListener(hideDetailEventListener));
							toggleLink.addEventListener("onClick", hideDetailEventListener);
							toggleLink.addEventListener("onOK", hideDetailEventListener);
						} else {
							final EventListener eventListener = createExpandDetailEventListener(widget, item, listBox);
							masterRow.addEventListener("onCtrlKey", createHideAndExpandEventListener(eventListener));
							toggleLink.addEventListener("onClick", eventListener);
							toggleLink.addEventListener("onOK", eventListener);
						}

						populateMasterRow(widget, masterRow, rowContext, item);

						// The detail row is attached to the listbox before the next master row, so
						// it appears directly under its master. appendMasterRow runs only after
						// the detail row has been added.
						if (masterDetailExpanded) {
							final D detailItem = getDetailItem(item);

							final Object detailContext = getDetailContext(detailItem);
							renderDetailRow(widget, listBox, rowContext, detailContext, item, columnCount, oddRow,
									hideDetailEventListener);
						}

						appendMasterRow(item, widget, masterRow, rowContext);

						oddRow = !oddRow;
					}

					// The index stored by a toggle listener is restored once and then reset to -1,
					// so later renders keep the listbox's own selection. It is clamped to the last
					// listitem, and the count includes detail rows. For example, a stored 7 with 5
					// listitems selects index 4.
					if (widgetModel.getSelectedIndex() >= 0) {
						listBox.setSelectedIndex(Math.min(listBox.getItemCount() - 1, widgetModel.getSelectedIndex()));
						widgetModel.setSelectedIndex(-1);
					}
				} catch (final IllegalArgumentException iae) {
					LOG.error("An error occurred while rendering list.", iae);
				}
			} else {
				// A null or empty item list renders a single "noEntries" label row. A null model
				// renders no rows at all.
				final Listitem masterRow = new Listitem();
				masterRow.setParent(listBox);
				masterRow.appendChild(new Listcell(LabelUtils.getLabel(widget, "noEntries")));
			}
		}
	}

	/**
	 * Runs before the expand header is added, so columns added here sit left of the toggle column
	 * and are excluded from the detail span.
	 */
	protected void prependHeaderRow(final T widget, final Listhead headRow) {
		// empty default implementation
	}

	/**
	 * Runs before the toggle cell is created, so cells added here come before it in the row.
	 */
	protected void prependMasterRow(final E item, final T widget, final Listitem masterRow, final Object context) {
		// empty default implementation
	}

	/**
	 * Called from renderDetailRow with the row context, before the spanning detail cell is added.
	 */
	protected void prependDetailRow(final E item, final D detailItem, final T widget, final Listitem masterRow,
			final Object context) {
		// empty default implementation
	}

	protected void appendMasterRow(final E item, final T widget, final Listitem masterRow, final Object context) {
		// empty default implementation
	}

	/**
	 * The returned context is passed to every master-row and detail-row call made during this
	 * render.
	 */
	protected abstract C populateHeaderRow(T widget, Listhead headRow);

	protected abstract void populateMasterRow(T widget, Listitem masterRow, C rowContext, E item);

	/**
	 * Creates one context per expanded item. Returns null when no renderer resolves for the item.
	 */
	protected Object getDetailContext(final D item) {
		final WidgetDetailRenderer<D, T> detailRenderer = getDetailRenderer(item);
		return detailRenderer == null ? null : detailRenderer.createContext();
	}

	/**
	 * By default the master item doubles as the detail item through an unchecked cast, which does
	 * no runtime type check.
	 */
	protected D getDetailItem(final E item) {
		return (D) item;
	}

	protected void renderDetailRow(final T widget, final Listbox masterListbox, final C rowContext, final Object detailContext,
			final E item, final int cellSpan, final boolean oddRow, final EventListener hideDetailEventListener) {
		renderDetailRow(widget, masterListbox, rowContext, detailContext, item, cellSpan, oddRow, hideDetailEventListener,
				"");
	}


	protected void renderDetailRow(final T widget, final Listbox masterListbox, final C rowContext, final Object detailContext,
			final E item, final int cellSpan, final boolean oddRow, final EventListener hideDetailEventListener,
			final String cssClass) {
		// Renders nothing if the widget, the listbox or the item is null.
		if (widget != null && masterListbox != null && item != null) {
			final Listitem rowDetail = new Listitem();

			rowDetail
					.setSclass(CssUtils.combine(CSS_LIST_ITEM_DETAIL, oddRow ? CSS_LIST_ITEM_DETAIL_ODD : CSS_LIST_ITEM_DETAIL_EVEN,
							cssClass));
			rowDetail.setParent(masterListbox);
			rowDetail.setCtrlKeys(CTRL_KEY_ALT_O);
			// Alt+O on the detail row calls the hide listener directly, without the "o"-key filter
			// that master rows use.
			rowDetail.addEventListener("onCtrlKey", hideDetailEventListener);

			final D detailItem = getDetailItem(item);

			prependDetailRow(item, detailItem, widget, rowDetail, rowContext);

			final Listcell cell = new Listcell();

			cell.setParent(rowDetail);
			// A single cell spans the populated columns plus the expand column, as counted in
			// renderListbox.
			cell.setSpan(cellSpan);

			renderDetailRow(widget, rowDetail, cell, rowContext, detailContext, item, detailItem);
		}
	}

	/**
	 * The container div is always appended, even when no renderer resolves or the renderer returns
	 * null content, so an expanded item then shows an empty detail area.
	 */
	protected void renderDetailRow(final T widget, final Listitem row, final Listcell cell, final C rowContext,
			final Object detailContext, final E item, final D detailItem) {

		final Div detailContainer = new Div();
		detailContainer.setSclass(CSS_LIST_ITEM_DETAIL_CONTAINER);

		final WidgetDetailRenderer<D, T> detailRenderer = getDetailRenderer(detailItem);
		if (detailRenderer != null) {
			final HtmlBasedComponent detailContent = detailRenderer.createContent(detailContext, detailItem, widget);

			if (detailContent != null) {
				detailContainer.appendChild(detailContent);
			}
		}

		cell.appendChild(detailContainer);
	}

	protected EventListener createHideAndExpandEventListener(final EventListener eventListener) {
		return new HideAndExpandEventListener(eventListener);
	}

	protected EventListener createExpandDetailEventListener(final T widget, final E item, final Listbox listbox) {
		return new ExpandDetailEventListener(widget, item, listbox);
	}

	protected EventListener createHideDetailEventListener(final T widget, final E item, final Listbox listbox) {
		return new HideDetailEventListener(widget, item, listbox);
	}


	/**
	 * Forwards only key events whose key text is "o", ignoring case, using AWT's
	 * KeyEvent.getKeyText on the ZK key code. Any other event is dropped.
	 */
	protected static class HideAndExpandEventListener implements EventListener {
		private final EventListener eventListener;

		public HideAndExpandEventListener(final EventListener eventListener) {
			this.eventListener = eventListener;
		}

		@Override
		public void onEvent(final Event event) throws Exception {
			if (event instanceof KeyEvent) {
				final KeyEvent keyEvent = (KeyEvent) event;
				// only react to the "o" key of the ctrl key combination
				if ("o".equalsIgnoreCase(java.awt.event.KeyEvent.getKeyText(keyEvent.getKeyCode()))) {
					eventListener.onEvent(event);
				}
			}
		}
	}

	/**
	 * Adds the item to a fresh copy of the expanded set and hands that copy to the model, leaving
	 * the model's own set unmodified. It first stores the listbox selection so the next
	 * renderListbox can restore it. Listeners are notified and the widget refocused only when
	 * setExpandedItems returns true.
	 */
	protected class ExpandDetailEventListener implements EventListener {
		private final transient T widget;
		private final transient E item;
		private final transient Listbox listbox;

		public ExpandDetailEventListener(final T widget, final E item, final Listbox listbox) {
			this.widget = widget;
			this.item = item;
			this.listbox = listbox;
		}

		@Override
		public void onEvent(final Event event) throws Exception {
			final Set<E> expandedItems = ((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).getExpandedItems();
			final Set<E> newExpandedItems = new HashSet<>(expandedItems);
			newExpandedItems.add(item);
			((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).setSelectedIndex(listbox.getSelectedIndex());
			if (((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).setExpandedItems(newExpandedItems)) {
				((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).notifyListeners();
				widget.getWidgetContainer().focusWidget(widget.getWidgetCode());
			}
		}
	}

	/**
	 * The counterpart to ExpandDetailEventListener that removes the item from a copy of the set.
	 * Removing an item that is not expanded leaves the copy equal to the original.
	 */
	protected class HideDetailEventListener implements EventListener {
		private final transient T widget;
		private final transient E item;
		private final transient Listbox listbox;

		public HideDetailEventListener(final T widget, final E item, final Listbox listbox) {
			this.widget = widget;
			this.item = item;
			this.listbox = listbox;
		}

		@Override
		public void onEvent(final Event event) throws Exception {
			final Set<E> expandedItems = ((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).getExpandedItems();
			final Set<E> newExpandedItems = new HashSet<>(expandedItems);
			newExpandedItems.remove(item);
			((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).setSelectedIndex(listbox.getSelectedIndex());
			if (((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).setExpandedItems(newExpandedItems)) {
				((MasterDetailListWidgetModel<E>) widget.getWidgetModel()).notifyListeners();
				widget.getWidgetContainer().focusWidget(widget.getWidgetCode());
			}
		}
	}

}
