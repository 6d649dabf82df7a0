/*
 * Builds the ZK content of a partial order cancellation popup: a table with one row per cancelable
 * order entry, editors for each row's cancel quantity, reason and notes, request-level reason and
 * notes editors, and a cancel button. createContentInternal asks the CancellationController for
 * the cancelable entries, and renderListbox sorts them and renders each row through
 * renderCancelableOrderEntry. Each rendered row adds one value container to the shared field
 * orderCancelEntryObjectValueContainers. The same list object goes to the click listener, so the
 * controller reads whatever the user typed when the request is finally created. Property
 * descriptor lists and their editor row configurations are built lazily on first use and then
 * reused by every later render of this renderer.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.models.ListWidgetModel;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.utils.comparators.TypedObjectOrderEntryNumberComparator;
import de.hybris.platform.cscockpit.widgets.controllers.CancellationController;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyEditorRowConfiguration;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.PojoPropertyRendererUtil;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.ordercancel.OrderCancelException;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;

public class PartialOrderCancellationWidgetRenderer extends AbstractCreateWidgetRenderer<InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController>>
{
	private static final Logger LOG = Logger.getLogger(PartialOrderCancellationWidgetRenderer.class);
	
	protected static final String CSS_PARTIAL_ORDER_CANCELLATION_WIDGET = "partialOrderCancellationWidget";
	protected static final String CSS_LISTBOX_CONTAINER = "csListboxContainer";
	protected static final String CSS_WIDGET_LISTBOX = "csWidgetListbox";
	protected static final String CSS_PARTIAL_ORDER_CANCELLATION_FOOTER = "partialOrderCancellationFooter";
	protected static final String CSS_CANCELLATION_ORDER_BUTTON_BOX = "cancellationOrderButtonBox";
	protected static final String CSS_CANT_CANCEL = "csCantCancel";
	protected static final String CSS_WIDGET_MASTER_DETAIL_LISTBOX = "csWidgetMasterDetailListbox";
	protected static final String CSS_LISTBOX_ROW_ITEM = "listbox-row-item";
	
	protected static final String CSS_CANCELABLE_ORDER_ENTRY_HEADERS = "cancelableOrderEntryHeaders";
	protected static final String CSS_PRODUCT_DETAILS_CELL = "productDetailsCell";
	protected static final String CSS_MAX_CANCELLATION_QTY_CELL = "maxCancellationQtyCell";
	
	private PopupWidgetHelper popupWidgetHelper;
	private EnumerationService enumerationService;
	/**
	 * Column descriptors for each entry row, built once. The header and the row editors iterate
	 * this same list, so header columns and row cells stay in the same order.
	 */
	private List<PropertyDescriptor> orderCancelEntryProperties;
	/**
	 * Editor configuration per row descriptor. Its keys are the very descriptor objects held in
	 * orderCancelEntryProperties, so get(propertyDescriptor) during rendering finds them.
	 */
	private Map<PropertyDescriptor, EditorRowConfiguration> cancelEntriesRowConfigurations;
	private List<PropertyDescriptor> orderCancelRequestProperties;
	private Map<PropertyDescriptor, EditorRowConfiguration> cancelRequestRowConfigurations;
	/**
	 * One value container per rendered entry row, kept in row order. It is replaced at the start
	 * of each createContentInternal and passed by reference to the cancel listener. Being
	 * transient, Java serialization skips it.
	 */
	private transient List<ObjectValueContainer> orderCancelEntryObjectValueContainers;
	private String productInfoConfigurationCode;
	
	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}
	
	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}
	
	protected PopupWidgetHelper getPopupWidgetHelper()
	{
		return popupWidgetHelper;
	}
	
	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper)
	{
		this.popupWidgetHelper = popupWidgetHelper;
	}
	
	protected String getProductInfoConfigurationCode()
	{
		return productInfoConfigurationCode;
	}
	
	@Required
	public void setProductInfoConfigurationCode(final String productInfoConfigurationCode)
	{
		this.productInfoConfigurationCode = productInfoConfigurationCode;
	}
	
	/**
	 * Lazily fills the row descriptors in the fixed order quantity (LONG), reason (ENUM), notes
	 * (TEXT); that order becomes the column order. The reason choices are read from the
	 * enumeration service only at this first call, and the method is synchronized so concurrent
	 * first calls build the list once.
	 */
	protected synchronized List<PropertyDescriptor> getOrderCancelEntryProperties()
	{
		if(orderCancelEntryProperties == null)
		{
			orderCancelEntryProperties = new ArrayList<PropertyDescriptor>();
			orderCancelEntryProperties.add(new BasicPropertyDescriptor("OrderCancelEntry.cancelQuantity", "LONG"));
			final BasicPropertyDescriptor spdReason = new BasicPropertyDescriptor("OrderCancelEntry.cancelReason", "ENUM");
			// toArray followed by asList turns the List<CancelReason> into the List<Object> the
			// descriptor accepts as its available values.
			spdReason.setAvailableValues(Arrays.asList(getAllCancelReasons().toArray()));
			orderCancelEntryProperties.add(spdReason);
			orderCancelEntryProperties.add(new BasicPropertyDescriptor("OrderCancelEntry.notes", "TEXT"));
		}
		return orderCancelEntryProperties;
	}
	
	/**
	 * Looks up the enumeration by the simple class name of CancelReason and casts every returned
	 * value to CancelReason, so a value of any other enum type would throw ClassCastException
	 * here.
	 */
	protected List<CancelReason> getAllCancelReasons()
	{
		final List<CancelReason> cancelReasons = new ArrayList<CancelReason>();
		
		final List<HybrisEnumValue> enumerationValues = getEnumerationService().getEnumerationValues(
				CancelReason.class.getSimpleName());
		for(final HybrisEnumValue v : enumerationValues)
		{
			cancelReasons.add((CancelReason) v);
		}
		
		return cancelReasons;
	}
	
	/**
	 * Maps each row descriptor to a BasicPropertyEditorRowConfiguration built with the same
	 * constructor arguments apart from the descriptor itself. The map is created once and reused.
	 */
	protected Map<PropertyDescriptor, EditorRowConfiguration> getOrderCancelEntryPropertyEditorRowConfigurations()
	{
		if(cancelEntriesRowConfigurations == null)
		{
			cancelEntriesRowConfigurations = new HashMap<PropertyDescriptor, EditorRowConfiguration>();
			for(final PropertyDescriptor property : getOrderCancelEntryProperties())
			{
				cancelEntriesRowConfigurations.put(property, new BasicPropertyEditorRowConfiguration(true, true, null, property));
			}
		}
		return cancelEntriesRowConfigurations;
	}
	
	/**
	 * Request-level descriptors mirror the row reason and notes, without a quantity, since
	 * quantities are only entered per entry. They are lazily built and cached the same way.
	 */
	protected synchronized List<PropertyDescriptor> getOrderCancelRequestProperties()
	{
		if(orderCancelRequestProperties == null)
		{
			orderCancelRequestProperties = new ArrayList<PropertyDescriptor>();
			final BasicPropertyDescriptor spdReason = new BasicPropertyDescriptor("OrderCancelRequest.cancelReason", "ENUM");
			spdReason.setAvailableValues(Arrays.asList(getAllCancelReasons().toArray()));
			orderCancelRequestProperties.add(spdReason);
			orderCancelRequestProperties.add(new BasicPropertyDescriptor("OrderCancelRequest.notes", "TEXT"));
		}
		return orderCancelRequestProperties;
	}
	
	protected Map<PropertyDescriptor, EditorRowConfiguration> getOrderCancelRequestPropertyEditorRowConfigurations()
	{
		if(cancelRequestRowConfigurations == null)
		{
			cancelRequestRowConfigurations = new HashMap<PropertyDescriptor, EditorRowConfiguration>();
			for(final PropertyDescriptor property : getOrderCancelRequestProperties())
			{
				cancelRequestRowConfigurations.put(property, new BasicPropertyEditorRowConfiguration(true, true, null, property));
			}
		}
		return cancelRequestRowConfigurations;
	}
	
	@Override
	protected HtmlBasedComponent createContentInternal(final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget,final HtmlBasedComponent rootContainer)
	{
		// A fresh list is needed for each render; otherwise containers from earlier rows would
		// stay in the list and be submitted along with the new ones.
		orderCancelEntryObjectValueContainers = new ArrayList<ObjectValueContainer>();
		final Div mainContainer = new Div();
		mainContainer.setSclass(CSS_PARTIAL_ORDER_CANCELLATION_WIDGET);
		
		try
		{
			
			// Maps each cancelable order entry to the largest quantity that may still be cancelled
			// for it.
			final Map<TypedObject, Long> cancelableEntries = widget.getWidgetController().getCancelableOrderEntries();
			// A null or empty map renders only the cantCancel label, with no table and no button.
			if(cancelableEntries != null && !cancelableEntries.isEmpty())
			{
				final HtmlBasedComponent container = new Div();
				container.setSclass(CSS_LISTBOX_CONTAINER);
				mainContainer.appendChild(container);
				
				final Listbox listBox = new Listbox();
				listBox.setParent(container);
				listBox.setVflex(false);
				listBox.setFixedLayout(true);
				listBox.setSclass(CSS_WIDGET_LISTBOX);
				
				renderListbox(listBox, widget, cancelableEntries);
				// getSelectedIndex is -1 when nothing is selected. For example, with three rows
				// and no selection, -1 <= 0 holds and row 0 becomes selected.
				if((listBox.getItemCount() > 0) && (listBox.getSelectedIndex() <= 0))
				{
					listBox.setSelectedIndex(0);
				}
				
				
				final Div submitCancellationFormContainer = new Div();
				submitCancellationFormContainer.setParent(container);
				submitCancellationFormContainer.setSclass(CSS_PARTIAL_ORDER_CANCELLATION_FOOTER);
				
				final Div orderCancelRequestBox = new Div();
				orderCancelRequestBox.setParent(submitCancellationFormContainer);
				// May be null when no request descriptors or editor configurations exist. In that
				// case the listener receives a null request container.
				final ObjectValueContainer orderCancelRequestObjectValueContainer = createOrderCancelRequestEditors(widget,
						orderCancelRequestBox);
				
				final Div cancellationOrderButtonBox = new Div();
				cancellationOrderButtonBox.setParent(submitCancellationFormContainer);
				cancellationOrderButtonBox.setSclass(CSS_CANCELLATION_ORDER_BUTTON_BOX);
				
				final Button attemptCancellationButton = new Button(LabelUtils.getLabel(widget, "cancelOrderButton"));
				attemptCancellationButton.setParent(cancellationOrderButtonBox);
				// The attempt listener is wrapped by the inherited confirmation listener factory.
				// The inner handler acts only on events named Messagebox.ON_OK.
				attemptCancellationButton.addEventListener("onClick", createConfirmBeforeCompletingRequestEventListener(widget,
						createAttemptCancellationEventListener(widget, orderCancelRequestObjectValueContainer, orderCancelEntryObjectValueContainers)));
			}
			else
			{
				final Label dummyLabel = new Label(LabelUtils.getLabel(widget, "cantCancel"));
				dummyLabel.setSclass(CSS_CANT_CANCEL);
				dummyLabel.setParent(mainContainer);
			}
		}
		catch (final Exception e) 
		{
			LOG.error("Failed to get cancelable entries",e);
		}	
		
		return mainContainer;
		
	}
	
	/**
	 * Builds one value container with no backing object, filled with default values for the
	 * request descriptors. Each editor is rendered into its own div, and only divs that received
	 * children are attached to content. Returns null when the descriptor list or the editor map is
	 * null or empty.
	 */
	protected ObjectValueContainer createOrderCancelRequestEditors(final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget, final org.zkoss.zk.ui.HtmlBasedComponent content)
	{
		final List<PropertyDescriptor> propertyDescriptors = getOrderCancelRequestProperties();
		if(propertyDescriptors != null && !propertyDescriptors.isEmpty())
		{
			final ObjectValueContainer orderCancelRequestObjectValues = buildObjectValueContainer(null, propertyDescriptors, Collections.<String> emptySet());
			final Map<PropertyDescriptor, EditorRowConfiguration> editorMapping = getOrderCancelRequestPropertyEditorRowConfigurations();
			if(editorMapping != null && !editorMapping.isEmpty())
			{
				for(final PropertyDescriptor propertyDescriptor : propertyDescriptors)
				{
					final Div editorDiv = new Div();
					editorDiv.setSclass("editorWidgetEditor");
					PojoPropertyRendererUtil.renderEditor(editorDiv, propertyDescriptor, editorMapping.get(propertyDescriptor), null, orderCancelRequestObjectValues, widget, true);
					if(!editorDiv.getChildren().isEmpty())
					{
						content.appendChild(editorDiv);
					}
				}
				return orderCancelRequestObjectValues;
			}
		}
		return null;
	}
	
	/**
	 * Does nothing when the widget has no model. Otherwise it adds the master-detail style, writes
	 * the header, and adds one Listitem per map key.
	 */
	protected void renderListbox(
			final Listbox listBox,
			final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget, final Map<TypedObject, Long> cancelableEntries)
	{
		final ListWidgetModel<TypedObject> widgetModel = widget.getWidgetModel();
		if(widgetModel != null)
		{
			listBox.setSclass(CssUtils.combine(listBox.getSclass(), CSS_WIDGET_MASTER_DETAIL_LISTBOX));
			
			try
			{
				final List<PropertyDescriptor> columns = getOrderCancelEntryProperties();
				if(CollectionUtils.isNotEmpty(columns))
				{
					final Listhead listHead = new Listhead();
					listHead.setParent(listBox);
					
					renderCancelableOrderEntryHeaders(widget, listHead, columns);
					final Map<PropertyDescriptor, EditorRowConfiguration> editorMapping =  getOrderCancelEntryPropertyEditorRowConfigurations();
					
					// Map iteration order is not meaningful, so the keys are copied and sorted
					// with TypedObjectOrderEntryNumberComparator before the rows are created.
					final List<TypedObject> orderEntries = new ArrayList<TypedObject>(cancelableEntries.keySet());
					Collections.sort(orderEntries, TypedObjectOrderEntryNumberComparator.INSTANCE);
					
					for(final TypedObject key : orderEntries)
					{
						final Long cancelableAmount = cancelableEntries.get(key);
						final Listitem row = new Listitem();
						row.setSclass(CSS_LISTBOX_ROW_ITEM);
						// The row is attached to the listbox before its cells are rendered, so it
						// stays in the listbox even if renderCancelableOrderEntry adds no cells to
						// it.
						row.setParent(listBox);
						renderCancelableOrderEntry(widget, row, key, cancelableAmount, columns, editorMapping);
					}
					
					return;
				}
			}
			catch(final Exception e)
			{
				LOG.info(e);
				try
				{
					Messagebox.show(e.getMessage(), LabelUtils.getLabel(widget, "failedToFindEntries"), Messagebox.OK, Messagebox.ERROR);
				}
				catch(final InterruptedException ex)
				{
					LOG.error("Failed to display message box to user for cancellation reasons", ex);
				}
			}
			
		}
	}
	
	/**
	 * Writes three fixed headers, entry number (20px wide), product description and maximum
	 * quantity, then one header per descriptor with the descriptor qualifier as tooltip. This
	 * order must match the cell order written in renderCancelableOrderEntry.
	 */
	protected void renderCancelableOrderEntryHeaders(
			final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget, final Listhead parent,
			final List<PropertyDescriptor> columns)
	{
		parent.setSclass(CssUtils.combine(parent.getSclass(), CSS_CANCELABLE_ORDER_ENTRY_HEADERS));
		
		
		final Listheader colEntryNoHeader = new Listheader(LabelUtils.getLabel(widget, "entryNumber"));
		colEntryNoHeader.setWidth("20px");
		colEntryNoHeader.setParent(parent);
		
		Listheader cell = new Listheader();
		cell.setSclass(CSS_PRODUCT_DETAILS_CELL);
		cell.setParent(parent);
		
		final Label productDescriptionLabel = new Label(LabelUtils.getLabel(widget, "productDescription"));
		productDescriptionLabel.setParent(cell);
		
		cell = new Listheader();
		cell.setSclass(CSS_MAX_CANCELLATION_QTY_CELL);
		cell.setParent(parent);
		
		final Label maxQuantityLabel = new Label(LabelUtils.getLabel(widget, "maxQuantityLabel"));
		maxQuantityLabel.setParent(cell);
		
		for(final PropertyDescriptor propertyDescriptor : columns)
		{
			final Listheader colHeader = new Listheader(getPropertyRendererHelper().getPropertyDescriptorName(propertyDescriptor));
			colHeader.setParent(parent);
			colHeader.setTooltiptext(propertyDescriptor.getQualifier());
		}
	}
	
	/**
	 * Fills a row only when the typed object wraps an OrderEntryModel and the unboxed cancelable
	 * amount is greater than zero. Otherwise the row gets no cells and no container is added to
	 * orderCancelEntryObjectValueContainers.
	 */
	protected void renderCancelableOrderEntry(
			final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget, final Listitem parent,
			final TypedObject orderEntry, final Long cancelableAmount, final List<PropertyDescriptor> columns,
			final Map<PropertyDescriptor, EditorRowConfiguration> editorMapping)
	{
		if(orderEntry != null && orderEntry.getObject() instanceof OrderEntryModel)
		{
			final OrderEntryModel orderEntryModel = (OrderEntryModel) orderEntry.getObject();
			final long cancelableAmountLong = SafeUnbox.toLong(cancelableAmount);
			
			if(cancelableAmountLong > 0)
			{
				final Listcell entryNoCell = new Listcell();
				entryNoCell.setParent(parent);
				
				final Div entryNoDiv = new Div();
				entryNoDiv.setParent(entryNoCell);
				entryNoDiv.setSclass("editorWidgetEditor");
				
				final Label entryNoLabel = new Label(String.valueOf(orderEntryModel.getEntryNumber()));
				entryNoLabel.setParent(entryNoDiv);
				
				Listcell cell = new Listcell();
				cell.setSclass(CSS_PRODUCT_DETAILS_CELL);
				cell.setParent(parent);
				
				// The product cell content comes from the visible columns of the column group
				// configuration found for productInfoConfigurationCode and this entry's type code
				// in the current UI session.
				getPropertyRendererHelper().buildPropertyValuesFromColumnConfigs(orderEntry, CockpitUiConfigLoader
						.getDirectVisibleColumnConfigurations(CockpitUiConfigLoader.getColumnGroupConfiguration(
								UISessionUtils.getCurrentSession(), getProductInfoConfigurationCode(), orderEntry.getType().getCode())),
								cell);
				
				cell = new Listcell();
				cell.setSclass(CSS_MAX_CANCELLATION_QTY_CELL);
				cell.setParent(parent);
				
				final Label maxQuantityLabel = new Label(String.valueOf(cancelableAmount));
				maxQuantityLabel.setParent(cell);
				
				final ObjectValueContainer orderCancelEntryObjectValueContainer = buildOrderEntryCancelRecordEntryObjectValueContainer(orderEntry, null, columns, Collections.<String> emptySet());
				// The container is appended in the same order the rows are rendered. It is the one
				// object that the row's editors below write into.
				orderCancelEntryObjectValueContainers.add(orderCancelEntryObjectValueContainer);
				
				for(final PropertyDescriptor propertyDescriptor : columns)
				{
					cell = new Listcell();
					cell.setParent(parent);
					
					final Div editorDiv = new Div();
					editorDiv.setParent(cell);
					editorDiv.setSclass("editorWidgetEditor");
					PojoPropertyRendererUtil.renderEditor(editorDiv, propertyDescriptor, editorMapping.get(propertyDescriptor), null, orderCancelEntryObjectValueContainer, widget, false);
				}
				
			}
			
		}
		
	}
	
	/**
	 * Wraps the order entry in a container of the given type, which is null at the call site, and
	 * adds a default value for each descriptor. A localized descriptor gets one value per language
	 * ISO code, so with the empty set passed by renderCancelableOrderEntry it gets none. A
	 * non-localized descriptor gets a single value under a null language.
	 */
	protected ObjectValueContainer buildOrderEntryCancelRecordEntryObjectValueContainer(final TypedObject orderEntry,
			final ObjectType orderEntryCancelRecordEntryType, final List<PropertyDescriptor> propertyDescriptors,
			final Set<String> langISOs)
	{
		final ObjectValueContainer currentObjectValues = new ObjectValueContainer(orderEntryCancelRecordEntryType, orderEntry);
		
		for(final PropertyDescriptor pd : propertyDescriptors)
		{
			if(pd.isLocalized())
			{
				for(final String langIso : langISOs)
				{
					currentObjectValues.addValue(pd, langIso, getDefaultValue(pd));
				}
			}
			else
			{
				final Object currentValue = getDefaultValue(pd);
				currentObjectValues.addValue(pd, null, currentValue);
			}
		}
		return currentObjectValues;
	}
	
	protected EventListener createAttemptCancellationEventListener(
			final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget, final ObjectValueContainer orderCancelRequestOVC,
			final List<ObjectValueContainer> orderEntryCancelRecordEntries)
	{
		return new AttemptCancellationEventListener(widget, orderCancelRequestOVC, orderEntryCancelRecordEntries);
	}
	
	/**
	 * Keeps references to the widget, the request container and the row container list, and
	 * forwards every event to handleAttemptCancellationEvent. Because the list is held by
	 * reference, edits made after rendering are visible when the event fires.
	 */
	protected class AttemptCancellationEventListener implements EventListener
	{
		private final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget;
		private final ObjectValueContainer orderCancelRequestOVC;
		private final List<ObjectValueContainer> orderEntryCancelRecordEntries;
		
		public AttemptCancellationEventListener(final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget,
				final ObjectValueContainer orderCancelRequestOVC, final List<ObjectValueContainer> orderEntryCancelRecordEntries)
		{
			this.widget = widget;
			this.orderCancelRequestOVC = orderCancelRequestOVC;
			this.orderEntryCancelRecordEntries = orderEntryCancelRecordEntries;
		}
		
		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleAttemptCancellationEvent(widget, event, orderCancelRequestOVC, orderEntryCancelRecordEntries);
			
		}
	}
	
	/**
	 * Ignores any event not named Messagebox.ON_OK. Otherwise it asks the controller to create the
	 * cancellation request from the row containers and the request container. On success it
	 * dismisses the popup first, then shows the record entry code and calls dispatchEvent on the
	 * controller. A null result shows an error dialog instead.
	 */
	protected void
	handleAttemptCancellationEvent(final InputWidget<DefaultListWidgetModel<TypedObject>,CancellationController> widget, final Event event,
			final ObjectValueContainer orderCancelRequestOVC, final List<ObjectValueContainer> orderEntryCancelRecordEntries)
					throws Exception
	{
		
		if(Messagebox.ON_OK.equals(event.getName()))
		{
			try
			{
				final TypedObject cancellationRequest = widget.getWidgetController().createPartialOrderCancellationRequest(
						orderEntryCancelRecordEntries, orderCancelRequestOVC);
				if(cancellationRequest != null)
				{
					getPopupWidgetHelper().dismissCurrentPopup();
					final OrderCancelRecordEntryModel orderCancelRecordEntryModel = (OrderCancelRecordEntryModel) cancellationRequest
							.getObject();
					Messagebox.show(LabelUtils.getLabel(widget, "cancellationNumber", orderCancelRecordEntryModel.getCode()),
							LabelUtils.getLabel(widget, "cancellationNumberTitle"), Messagebox.OK, Messagebox.INFORMATION);
					widget.getWidgetController().dispatchEvent(null, widget, null);
				}
				else
				{
					Messagebox.show(LabelUtils.getLabel(widget, "errorCreatingRequest"), LabelUtils.getLabel(widget, "failed"),
							Messagebox.OK, Messagebox.ERROR);
				}
				
			}
			catch(final OrderCancelException e)
			{
				LOG.info(e);
				Messagebox.show(e.getMessage()
						+ (e.getCause() == null ? "" : " - " + e.getCause().getMessage()),
						LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			}
			catch (final ValidationException e)
			{
				LOG.info(e);
				Messagebox.show(e.getMessage()
						+ (e.getCause() == null ? "" : " - " + e.getCause().getMessage()),
						LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			}
			
		}
		
	}
}
