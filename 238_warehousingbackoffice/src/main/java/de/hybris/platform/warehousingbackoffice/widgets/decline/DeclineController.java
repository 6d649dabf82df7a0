/*
 * Drives a popup that declines part of a consignment entry and moves that quantity to another
 * warehouse. An entry arrives on the input socket, and initialize fills the read-only fields from
 * it and loads the warehouse codes allowed by the reallocation filter and the decline reasons. On
 * confirm, validateInputEntries checks reason, quantity and location. Then decline builds one
 * DeclineEntry, signals the consignment process, asks the allocation service to reallocate, and in
 * every case fires the completion event and publishes an update of the entry. The current entry
 * and the set of location codes are shared state that must be filled before confirm can work.
 */
package de.hybris.platform.warehousingbackoffice.widgets.decline;

import com.google.common.collect.Sets;
import com.calvitro.backoffice.i18n.BackofficeLocaleService;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.ordersplitting.WarehouseService;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.storelocator.model.PointOfServiceModel;
import de.hybris.platform.warehousing.allocation.AllocationException;
import de.hybris.platform.warehousing.allocation.AllocationService;
import de.hybris.platform.warehousing.data.allocation.DeclineEntries;
import de.hybris.platform.warehousing.data.allocation.DeclineEntry;
import de.hybris.platform.warehousing.enums.DeclineReason;
import de.hybris.platform.warehousing.process.BusinessProcessException;
import de.hybris.platform.warehousing.process.WarehousingBusinessProcessService;
import de.hybris.platform.warehousing.sourcing.filter.SourcingFilterProcessor;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Textbox;

/**
 * Controller used to decline a {@link ConsignmentModel} and generate a comment.
 */
public class DeclineController extends DefaultWidgetController
{
	/**
	 * Choice name sent with CONSIGNMENT_ACTION_EVENT_NAME to the consignment process when a
	 * decline is confirmed, before the allocation service is called.
	 */
	protected static final String REALLOCATE_CONSIGNMENT_CHOICE = "manuallyReallocateConsignment";
	protected static final String CONSIGNMENT_ACTION_EVENT_NAME = "ConsignmentActionEvent";
	/**
	 * Simple event fired from decline's finally block, so the process receives it after a
	 * successful reallocation and after a failed one alike.
	 */
	protected static final String ACTION_COMPLETION_EVENT_NAME = "ActionCompletionEvent";

	private static final long serialVersionUID = 1L;

	/**
	 * Serves both as the id of the confirm button and as the output socket that receives COMPLETED
	 * once decline returns.
	 */
	protected static final String CONFIRM_ID = "confirm";
	protected static final String IN_SOCKET = "inputObject";
	protected static final String COMPLETED = "completed";

	/**
	 * Entry being declined; set from the input socket and read by every display, validation and
	 * decline step, so it must be set before initialize or confirm runs.
	 */
	private ConsignmentEntryModel consignmentEntryModel;

	private Textbox shipmentNumber;
	private Textbox customerName;
	private Textbox date;
	private Textbox productCode;
	private Textbox productName;
	private Textbox quantityPending;
	private Longbox declinedQuantity;
	private Combobox declineReasons;
	private Textbox declineComment;
	private Combobox dropDownLocations;
	/**
	 * Codes of all warehouses returned by the reallocation filter; validation accepts a chosen
	 * location only if its text is contained in this set.
	 */
	private Set<String> locations;

	@WireVariable
	private BackofficeLocaleService cockpitLocaleService;
	@WireVariable
	private AllocationService allocationService;
	@WireVariable
	private EnumerationService enumerationService;
	@WireVariable
	private WarehousingBusinessProcessService<ConsignmentModel> consignmentBusinessProcessService;
	@WireVariable
	private SourcingFilterProcessor reallocationFilterProcessor;
	@WireVariable
	private CockpitEventQueue cockpitEventQueue;
	@WireVariable
	private ModelService modelService;
	@WireVariable
	private WarehouseService warehouseService;


	@ViewEvent(componentID = CONFIRM_ID, eventName = "onClick")
	public void confim()
	{
		// Validation throws WrongValueException on bad input, which ends the handler before
		// decline, so nothing is reallocated and nothing is sent; decline catches its own
		// allocation failures and returns normally, so COMPLETED is sent after a failed
		// reallocation too.
		validateInputEntries();
		decline();
		sendOutput(CONFIRM_ID, COMPLETED);
	}

	@ViewEvent(componentID = "undo", eventName = "onClick")
	public void undo()
	{
		// Clearing the selection leaves the old text, so the placeholder label is written back;
		// validation compares the text against reason names, so the placeholder is rejected until
		// a real reason is picked.
		getDeclineReasons().setSelectedIndex(-1);
		getDeclineReasons().setValue(getLabel("warehousingbackoffice.decline.popup.reason"));
		getDeclineComment().setValue("");
		getDropDownLocations().setValue(getLabel("warehousingbackoffice.decline.popup.select.location"));
		// Zero is below the minimum of one that validateInputEntries accepts, forcing the user to
		// enter a quantity again.
		getDeclinedQuantity().setValue(0L);
	}

	/**
	 * Allow to receive the information of input (inputObject) and output (completed) sockets.
	 *
	 * @param inputObject
	 *           the consignent entry
	 */
	@SocketEvent(socketId = IN_SOCKET)
	public void showDeclineView(final ConsignmentEntryModel inputObject)
	{
		// Entry is stored first because initialize reads every field from it.
		setConsignmentEntryModel(inputObject);
		initialize();
	}

	/**
	 *
	 * Method invoked to initialize the window
	 *
	 */
	public void initialize()
	{
		getShipmentNumber().setValue(getConsignmentEntryModel().getConsignment().getCode());
		getCustomerName().setValue(getConsignmentEntryModel().getOrderEntry().getOrder().getUser().getName());
		final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getLabel("warehousingbackoffice.decline.date.format"));
		// Creation time is turned into a local date-time in the server's default zone and
		// formatted with a pattern taken from a localized label.
		final LocalDateTime date = LocalDateTime.ofInstant(getConsignmentEntryModel().getCreationtime().toInstant(),
				ZoneId.systemDefault());
		getDate().setValue(formatter.format(date));
		getProductCode().setValue(getConsignmentEntryModel().getOrderEntry().getProduct().getCode());
		final Locale locale = getLocale();
		String name;
		// The localized name lookup may throw IllegalArgumentException for the current locale; the
		// name read without a locale is then shown instead.
		try
		{
			name = getConsignmentEntryModel().getOrderEntry().getProduct().getName(locale);
		}
		catch (final IllegalArgumentException e)
		{
			name = getConsignmentEntryModel().getOrderEntry().getProduct().getName();
		}
		getProductName().setValue(name);
		getQuantityPending().setValue(String.valueOf(getConsignmentEntryModel().getQuantityPending()));
		getDeclinedQuantity().setValue(0L);
		// The filter processor fills this empty set in place with the warehouses usable for the
		// entry's order; only their codes are kept afterwards.
		final HashSet<WarehouseModel> warehouses = Sets.newHashSet();
		getReallocationFilterProcessor().filterLocations(getConsignmentEntryModel().getOrderEntry().getOrder(), warehouses);
		final Set<String> loc = warehouses.stream().map(warehouse -> warehouse.getCode()).collect(Collectors.toSet());
		setLocations(loc);
		getDropDownLocations().setValue(getLabel("warehousingbackoffice.decline.popup.select.location"));
			// Each code is offered in the drop-down except one equal to the delivery point of
			// service name; with no delivery point every code is offered. Example: codes w1 and w2
			// with a delivery point named w1 offer only w2.
			final PointOfServiceModel deliveryPointOfService = getConsignmentEntryModel().getConsignment().getDeliveryPointOfService();
			loc.stream()
					.filter(predicate -> deliveryPointOfService == null || !predicate.equals(deliveryPointOfService.getName()))
					.forEach(action -> getDropDownLocations().appendItem(action));
		getDeclineReasons().setValue(getLabel("warehousingbackoffice.decline.popup.reason"));
		// Reasons are shown by their localized enumeration names; the same names are matched back
		// to enum values during validation and in getSelectedDeclineReason.
		getDeclineReasonsStream().forEach(
				reason -> getDeclineReasons().appendItem(getEnumerationService().getEnumerationName(reason, locale)));
	}

	protected void validateInputEntries()
	{
		// Checks run in order and the first failure throws, marking that component with its
		// localized message.
		final boolean match = getDeclineReasons() != null
				&& correspondsToTheComboboxDeclineReason(getSelectedDeclineReasonLabel());
		if (!match)
		{
			throw new WrongValueException(getDeclineReasons(), getLabel("warehousingbackoffice.decline.error.reason"));
		}
		// Example with 5 pending: an empty box or 0 fails here, 7 fails at the next check, and any
		// value from 1 to 5 passes.
		if (getDeclinedQuantity().getValue() == null || getDeclinedQuantity().getValue() <= 0)
		{
			throw new WrongValueException(getDeclinedQuantity(),
					getLabel("warehousingbackoffice.decline.error.valid.qtycancelled"));
		}
		if (getDeclinedQuantity().getValue() > getConsignmentEntryModel().getQuantityPending())
		{
			throw new WrongValueException(getDeclinedQuantity(),
					getLabel("warehousingbackoffice.decline.error.qtycancelled.exceed"));
		}
		// Compares the drop-down text with the code set, so placeholder text fails unless it
		// equals a code.
		if (!getLocations().contains(getDropDownLocations().getValue()))
		{
			throw new WrongValueException(getDropDownLocations(), getLabel("warehousingbackoffice.decline.location.error"));
		}
	}

	/**
	 * Decline with reason to the Order Management Service
	 *
	 */
	public void decline()
	{
		final ConsignmentModel consignment = getConsignmentEntryModel().getConsignment();
		final DeclineEntries declinedEntries = new DeclineEntries();
		final List<DeclineEntry> entries = Arrays.asList(createDeclineEntry());
		// The validated location code is resolved to its warehouse, which becomes the single
		// reallocation target for all entries.
		declinedEntries.setReallocationWarehouse(getWarehouseService().getWarehouseForCode(getDropDownLocations().getValue()));
		declinedEntries.setEntries(entries);
		try
		{
			// The process gets the reallocation choice before the allocation service reallocates;
			// if either throws one of the caught exceptions, the user sees a failure notice and
			// the method returns, with the finally block still running.
			getConsignmentBusinessProcessService().triggerChoiceEvent(consignment, CONSIGNMENT_ACTION_EVENT_NAME,
					REALLOCATE_CONSIGNMENT_CHOICE);
			getAllocationService().reallocate(declinedEntries);
			NotificationUtils.notifyUser(getLabel("warehousingbackoffice.decline.confirm.success"),
					NotificationEvent.Type.SUCCESS);
		}
		catch (BusinessProcessException | AllocationException e)
		{
			NotificationUtils.notifyUser(getLabel("warehousingbackoffice.decline.error.reallocate"),
					NotificationEvent.Type.FAILURE);
			return;
		}
		finally
		{
			// Runs on success, on a caught failure and on any other exception; the entry is
			// reloaded by its primary key so the objectUpdated event carries the model as the
			// model service now returns it.
			getConsignmentBusinessProcessService().triggerSimpleEvent(consignment, ACTION_COMPLETION_EVENT_NAME);
			final ConsignmentEntryModel object = getModelService().get(getConsignmentEntryModel().getPk());
			getCockpitEventQueue().publishEvent(new DefaultCockpitEvent("objectUpdated", object, null));
		}
	}

	/**
	 * Creates a decline entry for the service.
	 *
	 * @return a {@link DeclineEntry}
	 */
	protected DeclineEntry createDeclineEntry()
	{
		final DeclineReason declineReason = getSelectedDeclineReason();
		final DeclineEntry declineEntry = new DeclineEntry();
		declineEntry.setConsignmentEntry(getConsignmentEntryModel());
		declineEntry.setNotes(getDeclineComment().getValue());
		// Validation has already ensured the value is non-null, positive and not above the pending
		// quantity, so unboxing here cannot meet null.
		declineEntry.setQuantity(getDeclinedQuantity().getValue().longValue());
		declineEntry.setReason(declineReason);
		return declineEntry;
	}

	/**
	 * Gets the stream of all DeclineReason enums.
	 *
	 * @return the stream
	 */
	public Stream<DeclineReason> getDeclineReasonsStream()
	{
		// Each call asks the enumeration service again; a single confirm streams the reasons
		// several times, once for validation and once for lookup.
		return getEnumerationService().getEnumerationValues(DeclineReason.class).stream();
	}


	/**
	 * Confirms if in the combobox the selected {@link DeclineReason} equals, at least, to one of the
	 * {@link DeclineReason} enum.
	 *
	 * @param declineReasonLabel
	 *           the label of input decline reason
	 * @return true if one of the enum values equals to the input decline reason
	 */
	protected boolean correspondsToTheComboboxDeclineReason(String declineReasonLabel)
	{
		// True when any reason's name in the current locale equals the label; a null label gives
		// false because equals(null) is false.
		return getDeclineReasonsStream()
				.anyMatch(reason -> getEnumerationService().getEnumerationName(reason, getLocale()).equals(declineReasonLabel));
	}

	/**
	 * Gets the selected {@link DeclineReason} in the combobox.
	 *
	 * @return selected label
	 */
	protected String getSelectedDeclineReasonLabel()
	{
		return getDeclineReasons().getValue();
	}

	/**
	 * Retrieves the DeclineReason enum if the value selected in the combobox corresponds.
	 *
	 * @return DeclineReason enum
	 */
	protected DeclineReason getSelectedDeclineReason()
	{
		// The final get throws NoSuchElementException when no name matches, so this is only called
		// after validation has passed; if two reasons share a name, findAny may return either.
		return getDeclineReasonsStream()
				.filter(reason -> getEnumerationService().getEnumerationName(reason, getLocale()).equals(getSelectedDeclineReasonLabel()))
				.findAny().get();
	}

	protected Locale getLocale()
	{
		// The same locale is used to display reason names and to match them back, so display and
		// matching agree while it stays unchanged.
		return getCockpitLocaleService().getCurrentLocale();
	}

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	public Textbox getCustomerName()
	{
		return customerName;
	}

	public void setCustomerName(final Textbox customerName)
	{
		this.customerName = customerName;
	}

	public Textbox getDate()
	{
		return date;
	}

	public void setDate(final Textbox date)
	{
		this.date = date;
	}

	public Textbox getShipmentNumber()
	{
		return shipmentNumber;
	}

	public void setShipmentNumber(final Textbox shipmentNumber)
	{
		this.shipmentNumber = shipmentNumber;
	}

	public Textbox getDeclineComment()
	{
		return declineComment;
	}

	public void setDeclineComment(final Textbox declineComment)
	{
		this.declineComment = declineComment;
	}

	public Combobox getDeclineReasons()
	{
		return declineReasons;
	}

	public void setDeclineReasons(final Combobox declineReasons)
	{
		this.declineReasons = declineReasons;
	}

	public Longbox getDeclinedQuantity()
	{
		return declinedQuantity;
	}

	public void setDeclinedQuantity(final Longbox declinedQuantity)
	{
		this.declinedQuantity = declinedQuantity;
	}

	public Textbox getProductCode()
	{
		return productCode;
	}

	public void setProductCode(final Textbox productCode)
	{
		this.productCode = productCode;
	}

	public Textbox getProductName()
	{
		return productName;
	}

	public void setProductName(final Textbox productName)
	{
		this.productName = productName;
	}

	public Textbox getQuantityPending()
	{
		return quantityPending;
	}

	public void setQuantityPending(final Textbox quantityPending)
	{
		this.quantityPending = quantityPending;
	}

	protected BackofficeLocaleService getCockpitLocaleService()
	{
		return cockpitLocaleService;
	}

	@Required
	public void setCockpitLocaleService(final BackofficeLocaleService cockpitLocaleService)
	{
		this.cockpitLocaleService = cockpitLocaleService;
	}

	protected AllocationService getAllocationService()
	{
		return allocationService;
	}

	@Required
	public void setAllocationService(final AllocationService allocationService)
	{
		this.allocationService = allocationService;
	}

	/**
	 * Null until the input socket delivers an entry.
	 */
	public ConsignmentEntryModel getConsignmentEntryModel()
	{
		return consignmentEntryModel;
	}

	public void setConsignmentEntryModel(final ConsignmentEntryModel consignmentEntryModel)
	{
		this.consignmentEntryModel = consignmentEntryModel;
	}

	/**
	 * Set only by initialize; before that validateInputEntries cannot check a location.
	 */
	public Set<String> getLocations()
	{
		return locations;
	}

	public void setLocations(final Set<String> locations)
	{
		this.locations = locations;
	}

	public Combobox getDropDownLocations()
	{
		return dropDownLocations;
	}

	public void setDropDownLocations(final Combobox dropDownLocations)
	{
		this.dropDownLocations = dropDownLocations;
	}

	protected WarehousingBusinessProcessService<ConsignmentModel> getConsignmentBusinessProcessService()
	{
		return consignmentBusinessProcessService;
	}

	@Required
	public void setConsignmentBusinessProcessService(
			WarehousingBusinessProcessService<ConsignmentModel> consignmentBusinessProcessService)
	{
		this.consignmentBusinessProcessService = consignmentBusinessProcessService;
	}

	protected SourcingFilterProcessor getReallocationFilterProcessor()
	{
		return reallocationFilterProcessor;
	}

	@Required
	public void setReallocationFilterProcessor(SourcingFilterProcessor reallocationFilterProcessor)
	{
		this.reallocationFilterProcessor = reallocationFilterProcessor;
	}

	protected CockpitEventQueue getCockpitEventQueue()
	{
		return cockpitEventQueue;
	}

	@Required
	public void setCockpitEventQueue(CockpitEventQueue cockpitEventQueue)
	{
		this.cockpitEventQueue = cockpitEventQueue;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Used only by decline to turn the chosen location code into a warehouse.
	 */
	protected WarehouseService getWarehouseService()
	{
		return warehouseService;
	}

	public void setWarehouseService(final WarehouseService warehouseService)
	{
		this.warehouseService = warehouseService;
	}
}
