/*
 * Renders a product search result list as a ZK list box in which each row shows the configured
 * columns, a formatted price and, for products that can be added, a quantity box and an
 * add-to-basket button. Above the list sits a toolbar with a pager, the total result count and a
 * sort drop-down. Data comes from SearchResultWidgetModel, and paging and sort choices go back to
 * SearchCommandController, which re-dispatches the search only when its setter reports a change.
 * populateHeaderRow creates one RowContext that holds the column configuration, and
 * populateMasterRow stores each row's add-to-basket listener in it so renderDetailRow can attach
 * the same listener. Adding to the basket reads the quantity box when the event fires and passes a
 * positive quantity to the ItemAppender.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.meta.data.MetaProductInfo;
import de.hybris.platform.cscockpit.services.search.meta.data.MetaProductPriceValue;
import de.hybris.platform.cscockpit.services.search.meta.data.MetaProductPromotions;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.SearchResultWidgetModel;
import de.hybris.platform.norbera.zkoss.HotKeyCommandEvent;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.util.PriceValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.KeyEvent;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.event.PagingEvent;

/**
 * Plugs into the superclass's master/detail rendering: each row value is a DataObject that wraps a
 * TypedObject and carries meta data such as price, promotions and product info, the detail item is
 * that same TypedObject, and RowContext is the state passed from the header to the rows.
 */
public class BasketResultWidgetRenderer<SC extends CsFacetSearchCommand> extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>>, DataObject<TypedObject>, TypedObject, BasketResultWidgetRenderer.RowContext>
{
   /**
    * Event name the Paging component fires when the user changes page; the pager's listener is
    * registered under it.
    */
   protected static final String EVENT_ON_PAGING = "onPaging";
   /**
    * Hotkey command name that handleHotKeyEvent matches case-insensitively to move focus into a
    * row's quantity box.
    */
   protected static final String HOTKEY_CMD_FOCUS_QUANTITY = "focusQuantity";
   protected static final String CSS_TOOLBAR = "csToolbar";
   protected static final String CSS_RESULT_COUNT_LABEL = "csResultCountLabel";
   protected static final String CSS_RESULTS_PAGER = "csResultsPager";
   protected static final String CSS_RESULTS_SORT_LIST = "csResultsSortList";

   protected static final String CSS_MASTER_CONTENT_CELL = "csMasterContentCell";
   protected static final String CSS_HAS_PROMOTIONS = "hasPromotions";
   protected static final String CSS_BTNGREEN = "btngreen";

   protected static final String CSS_PROMOTION_DETAIL = "promotionDetail";
   protected static final String CSS_GROUP_LABEL = "csGroupLabel";
   protected static final String CSS_PROMOTION_ROW = "promotionRow";

   protected static final String CSS_LIST_PRICE_COL_HEADER = "listPriceColHeader";
   protected static final String CSS_LIST_QTY_COL_HEADER = "listQtyColHeader";
   protected static final String CSS_LIST_ACTION_COL_HEADER = "listActionColHeader";

   protected static final String CSS_PRODUCT_MESSAGE = "csProductMessage";

   protected static final String COCKPIT_ID_CART_SEARCH_RESULT_ACTION_BUTTON = "Cart_SearchResult_Product_Actions_input";
   protected static final String COCKPIT_ID_CART_SEARCH_RESULT_QUANTITY = "Cart_SearchResult_Product_Quantity_input";

   /**
    * ZK ctrl-key spec for Alt+A; it is appended to the ctrl keys of every row whose product can be
    * added, so that the row receives onCtrlKey for it.
    */
   protected static final String CTRL_KEY_ALT_A = "@a";

   private CallContextController callContextController;
   private ItemAppender<TypedObject> itemAppender;
   private CsPromotionService csPromotionService;
   private FormatFactory formatFactory;
   private CommonI18NService commonI18NService;
   private SessionService sessionService;

   protected SessionService getSessionService()
   {
      return sessionService;
   }

   @Required
   public void setSessionService(final SessionService sessionService)
   {
      this.sessionService = sessionService;
   }


   protected CommonI18NService getCommonI18NService()
   {
      return commonI18NService;
   }

   @Required
   public void setCommonI18NService(final CommonI18NService commonI18NService)
   {
      this.commonI18NService = commonI18NService;
   }

   protected FormatFactory getFormatFactory()
   {
      return formatFactory;
   }

   @Required
   public void setFormatFactory(final FormatFactory formatFactory)
   {
      this.formatFactory = formatFactory;
   }

   protected CsPromotionService getCsPromotionService()
   {
      return csPromotionService;
   }

   @Required
   public void setCsPromotionService(final CsPromotionService csPromotionService)
   {
      this.csPromotionService = csPromotionService;
   }

   protected ItemAppender<TypedObject> getItemAppender()
   {
      return itemAppender;
   }

   @Required
   public void setItemAppender(final ItemAppender<TypedObject> itemAppender)
   {
      this.itemAppender = itemAppender;
   }

   protected CallContextController getCallContextController()
   {
      return callContextController;
   }

   @Required
   public void setCallContextController(final CallContextController callContextController)
   {
      this.callContextController = callContextController;
   }

   /**
    * One instance is built per header render and handed to every master and detail row that
    * follows. The column list stays fixed, while the listener is overwritten by each master row.
    */
   protected static class RowContext
   {
      private final List<? extends ColumnGroupConfiguration> columns;
      /**
       * Holds the listener of the most recently rendered master row, or null when that row's
       * product could not be added.
       */
      private EventListener addToBasketListener;

      public RowContext(final List<? extends ColumnGroupConfiguration> columns)
      {
         this.columns = columns;
      }

      public List<? extends ColumnGroupConfiguration> getColumns()
      {
         return columns;
      }

      public void setAddToBasketListener(final EventListener addToBasketListener)
      {
         this.addToBasketListener = addToBasketListener;
      }

      public EventListener getAddToBasketListener()
      {
         return addToBasketListener;
      }
   }

   @Override
   protected HtmlBasedComponent createContentInternal(
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final HtmlBasedComponent rootContainer)
   {
      // With no model, a null item list or an empty one, only a div with the "noResults" label is
      // returned, and neither the list box nor the toolbar is built.
      if ((widget.getWidgetModel() == null) || (((SearchResultWidgetModel) widget.getWidgetModel()).getItems() == null)
            || ((SearchResultWidgetModel) widget.getWidgetModel()).getItems().isEmpty())
      {
         final Div content = new Div();
         final Label dummyLabel = new Label(LabelUtils.getLabel(widget, "noResults"));
         dummyLabel.setParent(content);
         return content;
      }
      // The superclass builds the container holding the list box. The toolbar is inserted before
      // its first child so that it appears above the list.
      final HtmlBasedComponent container = super.createContentInternal(widget, rootContainer);

      final Component firstChild = container.getFirstChild();

      final Div toolbar = new Div();
      toolbar.setSclass(CSS_TOOLBAR);
      toolbar.appendChild(createPager(widget));
      // The label text is resolved with the model's total result count as its argument, so it
      // shows the count over all pages, not just this page.
      final Label searchResultCount = new Label(LabelUtils.getLabel(widget, "totalResultsCount",
            ((SearchResultWidgetModel) widget.getWidgetModel()).getTotalResultsCount()));
      searchResultCount.setSclass(CSS_RESULT_COUNT_LABEL);
      toolbar.appendChild(searchResultCount);

      // Null means the model offers no sort options, and the toolbar is then left without a sort
      // control.
      final HtmlBasedComponent sortDropDown = createSortDropDown(widget);
      if (sortDropDown != null)
      {
         toolbar.appendChild(sortDropDown);
      }

      container.insertBefore(toolbar, firstChild);

      return container;
   }

   @Override
   protected void renderListbox(final Listbox listBox,
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final HtmlBasedComponent rootContainer)
   {
      super.renderListbox(listBox, widget, rootContainer);

      // The hotkey listener goes on the root container after the list box exists, and it reaches
      // the list box through the captured parameter.
      rootContainer.addEventListener("onHotKeyCommand", new EventListener()
      {
         @Override
         public void onEvent(final Event event) throws Exception
         {
            if (event instanceof HotKeyCommandEvent)
            {
               handleHotKeyEvent(widget, (HotKeyCommandEvent) event, listBox);
            }
         }
      });
   }

   protected void handleHotKeyEvent(final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget,
         final HotKeyCommandEvent hotKeyEvent, final Listbox listBox)
   {
      if (HOTKEY_CMD_FOCUS_QUANTITY.equalsIgnoreCase(hotKeyEvent.getCommandName()))
      {
         // The hotkey acts on the currently selected row and focuses the first Longbox found among
         // its cells.
         Listitem listitem = listBox.getSelectedItem();

         // Select first product by default
         if ((listitem == null) && (listBox.getItemCount() > 0))
         {
            listBox.setSelectedIndex(0);
            listitem = listBox.getSelectedItem();
         }

         if (listitem != null)
         {
            // Cells are scanned in order and the first Longbox wins. A row without one, such as a
            // product that cannot be added, leaves the event unhandled and still propagating.
            for (final Iterator iterator = listitem.getChildren().iterator(); iterator.hasNext();)
            {
               final Listcell cell = (Listcell) iterator.next();
               for (final Iterator iterator1 = cell.getChildren().iterator(); iterator1.hasNext();)
               {
                  final Object comp = iterator1.next();
                  if (comp instanceof Longbox)
                  {
                     ((Longbox) comp).focus();
                     // Propagation is stopped only once focus has actually moved, so other
                     // handlers see the command whenever no quantity box was found.
                     hotKeyEvent.stopPropagation();
                     return;
                  }
               }
            }
         }
      }
   }

   @SuppressWarnings("boxing")
   protected HtmlBasedComponent createPager(final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget)
   {
      final int currentPage = ((SearchResultWidgetModel) widget.getWidgetModel()).getCurrentPageNumber();
      final int pageSize = ((SearchResultWidgetModel) widget.getWidgetModel()).getPageSize();
      final long totalResults = ((SearchResultWidgetModel) widget.getWidgetModel()).getTotalResultsCount();

      final Paging paging = new Paging();
      paging.addEventListener(EVENT_ON_PAGING, new EventListener()
      {
         @Override
         public void onEvent(final Event event) throws Exception
         {
            if (event instanceof PagingEvent)
            {
               handlePagingEvent(widget, (PagingEvent) event);
            }
         }
      });

      // With autohide off the pager stays visible even when all results fit on one page.
      paging.setAutohide(false);
      paging.setDetailed(false);
      paging.setPageSize(pageSize);
      paging.setVisible(true);
      // The long total is narrowed to int for the Paging API, so a count above Integer.MAX_VALUE
      // would not fit.
      paging.setTotalSize((int) totalResults);
      paging.setActivePage(currentPage);
      paging.setSclass(CSS_RESULTS_PAGER);

      return paging;
   }

   protected void handlePagingEvent(final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget,
         final PagingEvent pagingEvent) throws Exception
   {
      // The controller returns true only when the page number really changed, and only then is the
      // search dispatched again, so re-selecting the current page does not reload.
      if (((SearchCommandController) widget.getWidgetController()).setCurrentPageNumber(pagingEvent.getActivePage()))
      {
         ((SearchCommandController) widget.getWidgetController()).dispatchEvent(null, widget, null);
      }

   }

   protected HtmlBasedComponent createSortDropDown(final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget)
   {
      // Returns null when there are no sort options, and createContentInternal then skips the
      // control.
      final List<CsSort> sortOptionsList = ((SearchResultWidgetModel) widget.getWidgetModel()).getAvailableSorts();

      if ((sortOptionsList == null) || (sortOptionsList.isEmpty()))
      {
         return null;
      }

      final Div container = new Div();
      container.setSclass(CSS_RESULTS_SORT_LIST);

      final Label sortByLabel = new Label(LabelUtils.getLabel(widget, "sortBy"));
      container.appendChild(sortByLabel);

      final Listbox listbox = new Listbox();
      listbox.setParent(container);
      listbox.setMultiple(false);
      // The "select" mold renders the single-select list box as a native drop-down.
      listbox.setMold("select");

      for (final CsSort sortOption : sortOptionsList)
      {
         // The label key is built from the sort code, e.g. code "name" gives key "sort.name".
         final String sortLabel = LabelUtils.getLabel(widget, "sort." + sortOption.getCode());
         // The label is passed as both text and value, and the value is replaced by the CsSort
         // object on the next line so the select handler can read it back.
         final Listitem listItem = listbox.appendItem(sortLabel, sortLabel);
         listItem.setValue(sortOption);

         // Preselects the entry that equals the model's current sort order, so the drop-down
         // reflects the sort already applied.
         if (sortOption.equals(((SearchResultWidgetModel) widget.getWidgetModel()).getCurrentSortOrder()))
         {
            listItem.setSelected(true);
         }
      }

      listbox.addEventListener("onSelect", new EventListener()
      {
         @Override
         public void onEvent(final Event event) throws Exception
         {
            if (event instanceof SelectEvent)
            {
               handleSelectSortEvent(widget, (SelectEvent) event);
            }
         }
      });

      return container;
   }

   protected void handleSelectSortEvent(final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget,
         final SelectEvent event) throws Exception
   {
      // The list box is single-select, so only the first selected item is taken. As with paging,
      // the search is dispatched again only when the controller reports that the sort order
      // changed.
      final Set selectedItems = event.getSelectedItems();
      if ((selectedItems != null) && !selectedItems.isEmpty())
      {
         final Listitem selectedItem = (Listitem) selectedItems.iterator().next();
         if (((SearchCommandController) widget.getWidgetController()).setCurrentSortOrder((CsSort) selectedItem.getValue()))
         {
            ((SearchCommandController) widget.getWidgetController()).dispatchEvent(null, widget, null);
         }
      }
   }

   @Override
   protected RowContext populateHeaderRow(
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final Listhead row)
   {
      // Header order must match the cell order in populateMasterRow: the configured columns first,
      // then price, quantity and actions.
      final List<? extends ColumnGroupConfiguration> columns = getMasterColumns();
      if (CollectionUtils.isNotEmpty(columns))
      {
         for (final ColumnGroupConfiguration col : columns)
         {
            // DefaultColumnGroupConfiguration supplies a label with a fallback, and other
            // configurations use their plain label.
            final String label = col instanceof DefaultColumnGroupConfiguration ? ((DefaultColumnGroupConfiguration) col)
                  .getLabelWithFallback() : col.getLabel();
            row.appendChild(new Listheader(label));
         }
      }

      Listheader listheader = new Listheader(LabelUtils.getLabel(widget, "price"));
      listheader.setWidth("80px");
      listheader.setSclass(CSS_LIST_PRICE_COL_HEADER);
      row.appendChild(listheader);

      listheader = new Listheader(LabelUtils.getLabel(widget, "qty"));
      listheader.setWidth("45px");
      listheader.setSclass(CSS_LIST_QTY_COL_HEADER);
      row.appendChild(listheader);

      listheader = new Listheader(LabelUtils.getLabel(widget, "actions"));
      listheader.setWidth("110px");
      listheader.setSclass(CSS_LIST_ACTION_COL_HEADER);
      row.appendChild(listheader);

      // The same column list is carried to populateMasterRow, which keeps header and cells
      // aligned.
      return new RowContext(columns);
   }

   /**
    * Returns an empty list when the item has no promotion meta data. Otherwise the promotions are
    * wrapped as TypedObjects for property lookup.
    */
   protected List<TypedObject> getPotentialProductPromotions(final DataObject<TypedObject> metaItem)
   {
      final MetaProductPromotions metaProductPromotions = metaItem.getMeta(MetaProductPromotions.class);
      if (metaProductPromotions != null)
      {
         return getCsPromotionService().wrapInTypedObjects(metaProductPromotions.getProductPromotions());
      }

      return Collections.emptyList();
   }

   /**
    * Null when the item has no price meta data. formatProductPrice then renders an empty string.
    */
   protected PriceValue getProductPriceValue(final DataObject<TypedObject> metaItem)
   {
      final MetaProductPriceValue metaProductPriceValue = metaItem.getMeta(MetaProductPriceValue.class);
      if (metaProductPriceValue != null)
      {
         return metaProductPriceValue.getProductPriceValue();
      }

      return null;
   }

   protected MetaProductInfo getMetaProductInfo(final DataObject<TypedObject> metaItem)
   {
      final MetaProductInfo metaProductInfo = metaItem.getMeta(MetaProductInfo.class);
      if (metaProductInfo != null)
      {
         return metaProductInfo;
      }

      return null;
   }

   /**
    * Defaults to true when there is no MetaProductInfo, so only an explicit false from
    * canBeAddedToCart blocks adding.
    */
   protected boolean canProductBeAddedToCart(final DataObject<TypedObject> metaItem)
   {
      final MetaProductInfo metaProductInfo = getMetaProductInfo(metaItem);
      if ((metaProductInfo != null) && (!metaProductInfo.canBeAddedToCart()))
      {
         return false;
      }

      return true;
   }

   protected String getProductMessage(final DataObject<TypedObject> metaItem)
   {
      final MetaProductInfo metaProductInfo = getMetaProductInfo(metaItem);
      return metaProductInfo == null ? null : metaProductInfo.getProductMessage();
   }

   /**
    * The currency is switched inside executeInLocalView so that the currency format matches the
    * price's own ISO code, e.g. a price in EUR is formatted as euros whatever the session currency
    * is. A null price or a non-String result yields "".
    */
   protected String formatProductPrice(final PriceValue productPrice)
   {
      if (productPrice != null)
      {
         final Object result = getSessionService().executeInLocalView(new SessionExecutionBody()
         {
            @Override
            public Object execute()
            {
               getCommonI18NService().setCurrentCurrency(getCommonI18NService().getCurrency(productPrice.getCurrencyIso()));
               return getFormatFactory().createCurrencyFormat().format(productPrice.getValue());
            }
         });

         if (result instanceof String)
         {
            return (String) result;
         }
      }
      return "";
   }

   @Override
   protected void populateMasterRow(
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final Listitem row,
         final RowContext context, final DataObject<TypedObject> metaItem)
   {
      final TypedObject item = metaItem.getItem();

      // One cell per configured column, in the same order as the header cells.
      if (CollectionUtils.isNotEmpty(context.getColumns()))
      {
         for (final ColumnGroupConfiguration col : context.getColumns())
         {
            final Listcell cell = new Listcell();
            cell.setSclass(CSS_MASTER_CONTENT_CELL);
            row.appendChild(cell);
            getPropertyRendererHelper().buildMasterValue(item, col, cell);
         }
      }

      // Price cell; it is blank when the item carries no price.
      row.appendChild(new Listcell(formatProductPrice(getProductPriceValue(metaItem))));

      final List<TypedObject> potentialProductPromotions = getPotentialProductPromotions(metaItem);
      if ((potentialProductPromotions != null) && (!potentialProductPromotions.isEmpty()))
      {
         // Combines the promotions class with whatever style class the row already has instead of
         // replacing it.
         row.setSclass(CssUtils.combine(row.getSclass(), CSS_HAS_PROMOTIONS));
      }

      if (canProductBeAddedToCart(metaItem))
      {
         // Append quantity input
         final Listcell qtyCell = new Listcell();
         // The quantity starts at 1, so clicking the button right away adds one unit.
         final Longbox quantityInput = new Longbox(1);
         quantityInput.setWidth("33px");
         quantityInput.setParent(qtyCell);
         row.appendChild(qtyCell);

         // Append Add-to-Basket button
         final Listcell actionCell = new Listcell();
         final Button actionButton = new Button(LabelUtils.getLabel(widget, "addToBasketBtn"));
         actionButton.setParent(actionCell);
         actionButton.setSclass(CSS_BTNGREEN);

         // Test IDs end with the product code, e.g. code "123" gives
         // "Cart_SearchResult_Product_Quantity_input_123". Items whose object is not a
         // ProductModel get the suffix "unknown".
         if (UISessionUtils.getCurrentSession().isUsingTestIDs())
         {
            final ProductModel productModel = item.getObject() instanceof ProductModel ? (ProductModel) item.getObject() : null;
            final String itemCode = productModel == null ? "unknown" : productModel.getCode();
            UITools.applyTestID(quantityInput, "Cart_SearchResult_Product_Quantity_input" + "_" + itemCode);
            UITools.applyTestID(actionButton, "Cart_SearchResult_Product_Actions_input" + "_" + itemCode);
         }

         // The product message is shown under the button, in the same way as in the branch for
         // products that cannot be added.
         final String productMessage = getProductMessage(metaItem);
         if ((productMessage != null) && (productMessage.length() > 0))
         {
            final Div stockDiv = new Div();
            stockDiv.setSclass(CSS_PRODUCT_MESSAGE);
            final Label stockMessageLabel = new Label(productMessage);
            stockDiv.appendChild(stockMessageLabel);
            actionCell.appendChild(stockDiv);
         }


         row.appendChild(actionCell);

         // One listener serves the button click, Enter on the row (onOK) and Alt+A, which
         // handleRowKeyEvent turns into onOK. It is also stored in the context for the detail row.
         final EventListener addToBasketListener = createAddToBasketEventListener(widget, item, quantityInput);
         context.setAddToBasketListener(addToBasketListener);

         actionButton.addEventListener("onClick", addToBasketListener);

         row.addEventListener("onOK", addToBasketListener);
         // The Alt+A spec is appended to any existing ctrl keys rather than replacing them, and
         // null is treated as empty.
         row.setCtrlKeys((row.getCtrlKeys() == null ? "" : row.getCtrlKeys()) + CTRL_KEY_ALT_A);
         row.addEventListener("onCtrlKey", new EventListener()
         {
            @Override
            public void onEvent(final Event event) throws Exception
            {
               if (event instanceof KeyEvent)
               {
                  handleRowKeyEvent(widget, (KeyEvent) event, row, context);
               }

            }
         });
      }
      else
      {
         // Append empty quantity cell
         final Listcell qtyCell = new Listcell();
         row.appendChild(qtyCell);

         // Append action cell without Add-to-Basket button
         final Listcell actionCell = new Listcell();
         // Both cells are still appended so that the row has as many cells as the header has
         // columns.
         row.appendChild(actionCell);

         final String productMessage = getProductMessage(metaItem);
         if ((productMessage != null) && (productMessage.length() > 0))
         {
            final Div stockDiv = new Div();
            stockDiv.setSclass(CSS_PRODUCT_MESSAGE);
            final Label stockMessageLabel = new Label(productMessage);
            stockDiv.appendChild(stockMessageLabel);
            actionCell.appendChild(stockDiv);
         }

         // Clears the context so that the following detail row does not attach the previous row's
         // listener.
         context.setAddToBasketListener(null);
      }
   }

   protected void handleRowKeyEvent(final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget,
         final KeyEvent keyEvent, final Listitem row, final RowContext context)
   {
      // The key code is turned into AWT key text and compared with "a", e.g. key code 65 gives
      // "A", which matches case-insensitively.
      if ("a".equalsIgnoreCase(java.awt.event.KeyEvent.getKeyText(keyEvent.getKeyCode())))
      {
         // Re-posts the key as an onOK event on the same target, so the row's onOK listener
         // performs the add.
         final Event addEvent = new Event(Events.ON_OK, keyEvent.getTarget(), keyEvent.getData());
         Events.postEvent(addEvent);
      }

   }

   @Override
   protected void renderDetailRow(
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final Listitem row, final Listcell cell,
         final RowContext rowContext, final Object detailContext, final DataObject<TypedObject> metaItem,
         final TypedObject detailItem)
   {
      // The superclass renders the detail content first, and the promotion block is appended after
      // it in the same cell.
      super.renderDetailRow(widget, row, cell, rowContext, detailContext, metaItem, detailItem);

      // Append promotion information
      final List<TypedObject> potentialProductPromotions = getPotentialProductPromotions(metaItem);
      if ((potentialProductPromotions != null) && (!potentialProductPromotions.isEmpty()))
      {
         row.setSclass(CssUtils.combine(row.getSclass(), CSS_HAS_PROMOTIONS));

         final Div promotionDetail = new Div();
         promotionDetail.setSclass(CSS_PROMOTION_DETAIL);
         cell.appendChild(promotionDetail);

         final Label groupLabel = new Label(LabelUtils.getLabel(widget, "promotionsList"));
         groupLabel.setSclass(CSS_GROUP_LABEL);
         groupLabel.setParent(promotionDetail);

         for (final TypedObject promotion : potentialProductPromotions)
         {
            final Div promotionRow = new Div();
            promotionRow.setSclass(CSS_PROMOTION_ROW);
            promotionDetail.appendChild(promotionRow);

            final PropertyDescriptor promotionDescriptionDescriptor = getCockpitTypeService().getPropertyDescriptor(
                  "AbstractPromotion.description");
            final PropertyDescriptor promotionCodeDescriptor = getCockpitTypeService().getPropertyDescriptor(
                  "AbstractPromotion.code");

            // Loads description and code together through one value container for this promotion.
            final ObjectValueContainer valueContainer = getValueContainer(promotion,
                  Arrays.asList(new PropertyDescriptor[]
                     {
                        promotionDescriptionDescriptor, promotionCodeDescriptor
                     }));

            final String promotionDescription = ObjectGetValueUtils.getStringValue(valueContainer, promotionDescriptionDescriptor);
            final String promotionCode = ObjectGetValueUtils.getStringValue(valueContainer, promotionCodeDescriptor);

            // Each promotion is shown as "type code - promotion code - description", e.g.
            // "MyPromotionType - P1 - Ten percent off".
            promotionRow.appendChild(new Label(promotion.getType().getCode() + " - "));
            promotionRow.appendChild(new Label(promotionCode + " - "));
            promotionRow.appendChild(new Label(promotionDescription));
         }
      }

      // Uses whatever listener populateMasterRow last stored in the shared context. It belongs to
      // this row's product only when the detail row is rendered right after its master row, and it
      // is null for products that cannot be added.
      if (rowContext.getAddToBasketListener() != null)
      {
         row.addEventListener(Events.ON_OK, rowContext.getAddToBasketListener());
      }
   }

   @Override
   protected TypedObject getDetailItem(final DataObject<TypedObject> metaItem)
   {
      // The detail row shows the same object as its master row.
      return metaItem.getItem();
   }

   /**
    * Overridable factory; each call builds a new listener bound to one row's item and quantity
    * box.
    */
   protected EventListener createAddToBasketEventListener(
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final TypedObject item,
         final Longbox qtyInput)
   {
      return new AddToBasketEventListener(widget, item, qtyInput);
   }

   /**
    * Holds the widget, item and quantity box so that the quantity is read when the event fires,
    * not when the row is rendered.
    */
   protected class AddToBasketEventListener implements EventListener
   {
      private final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget;
      private final TypedObject item;
      private final Longbox qtyInput;

      public AddToBasketEventListener(
            final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget,
            final TypedObject item, final Longbox qtyInput)
      {
         this.widget = widget;
         this.qtyInput = qtyInput;
         this.item = item;
      }

      @Override
      public void onEvent(final Event event)
      {
         handleAddToBasketEvent(widget, event, item, qtyInput);
      }

   }

   protected void handleAddToBasketEvent(
         final ListboxWidget<SearchResultWidgetModel, SearchCommandController<SC>> widget, final Event event,
         final TypedObject item,
         final Longbox qtyInput)
   {
      // Because the quantity is read at event time, edits made after rendering count. Only values
      // above zero reach the appender, so entering 0 or a negative number adds nothing.
      final long quantityToAdd = SafeUnbox.toLong(qtyInput.getValue());
      if (quantityToAdd > 0)
      {
         getItemAppender().add(item, quantityToAdd);
      }
   }
}
