/*
 * Builds the checkout payment panel. It shows this only when the controller reports that a payment
 * option is still needed. The panel holds a listbox of stored cards, a label with the required
 * amount formatted in the cart's currency, and a button that opens a card-payment popup. Each list
 * row gets amount, CV2 and pay controls after the configured columns, and populateHeaderRow must
 * add matching headers in the same order. A pay click goes through PayEventListener to
 * handlePayUsingStoredCardEvent, which checks the inputs, asks the controller to process the
 * payment and reports failures in message boxes.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.impl.DefaultListboxWidget;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.models.impl.CheckoutPaymentWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.math.BigDecimal;
import java.text.NumberFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Decimalbox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;

public class CheckoutPaymentWidgetRenderer
		extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController>, TypedObject, TypedObject, Object>
{
	private static final Logger LOG = Logger.getLogger(CheckoutPaymentWidgetRenderer.class);


	protected static final String CSS_CHECKOUT_PAYMENT_CONTAINER = "csCheckoutPaymentContainer";
	protected static final String CSS_CHECKOUT_PAYMENT_POPUP = "csCheckoutPaymentPopup";
	/**
	 * These test IDs are applied only when the current UI session is using test IDs.
	 */
	protected static final String COCKPIT_ID_CHECKOUT_ADDPAYMENT_BUTTON = "Checkout_Payment_AddPayment_button";
	protected static final String COCKPIT_ID_CHECKOUT_AMOUNT_INPUT = "Checkout_Payment_StoredCardAmmount_input";
	protected static final String COCKPIT_ID_CHECKOUT_USESTOREDCARD_BUTTON = "Checkout_Payment_UseStoredCard_button";
	private PopupWidgetHelper popupWidgetHelper;
	private FormatFactory formatFactory;
	private CommonI18NService commonI18NService;
	private SessionService sessionService;

	/**
	 * @return the popupWidgetHelper
	 */
	protected PopupWidgetHelper getPopupWidgetHelper()
	{
		return popupWidgetHelper;
	}

	/**
	 * @param popupWidgetHelper
	 *           the popupWidgetHelper to set
	 */
	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper)
	{
		this.popupWidgetHelper = popupWidgetHelper;
	}

	/**
	 * @return the commonI18NService
	 */
	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	/**
	 * @param commonI18NService
	 *           the commonI18NService to set
	 */
	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	/**
	 * @return the sessionService
	 */
	protected SessionService getSessionService()
	{
		return sessionService;
	}

	/**
	 * @param sessionService
	 *           the sessionService to set
	 */
	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	/**
	 * @return the formatFactory
	 */
	protected FormatFactory getFormatFactory()
	{
		return formatFactory;
	}

	/**
	 * @param formatFactory
	 *           the formatFactory to set
	 */
	@Required
	public void setFormatFactory(final FormatFactory formatFactory)
	{
		this.formatFactory = formatFactory;
	}


	@Override
	protected HtmlBasedComponent createContentInternal(
			final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget, final HtmlBasedComponent rootContainer)
	{
		final Div container = new Div();
		container.setSclass(CSS_CHECKOUT_PAYMENT_CONTAINER);

		// When no payment option is needed, the empty container is returned, so neither the card
		// list nor the add button appears.
		if (widget.getWidgetController().needPaymentOption())
		{
			final Div savedCardsContainer = new Div();
			savedCardsContainer.setParent(container);

			final Label listboxHeader = new Label(LabelUtils.getLabel(widget, "tokenisedCreditCards"));
			listboxHeader.setParent(savedCardsContainer);

			// The superclass builds the listbox content, which is then re-parented under the
			// stored-cards heading.
			final HtmlBasedComponent listboxContainer = super.createContentInternal(widget, rootContainer);
			listboxContainer.setParent(savedCardsContainer);

			final Div addNewPaymentOptionContainer = new Div();
			addNewPaymentOptionContainer.setParent(container);

			// The basket's cart object is cast to CartModel, so a cart object of any other type
			// would throw ClassCastException here.
			final CurrencyModel cartCurrencyModel = ((CartModel) widget.getWidgetController().getBasketController().getCart()
					.getObject()).getCurrency();

			// The currency format is created inside a local session view while the cart's currency
			// is set as current. It therefore formats in the cart currency, and the currency
			// change stays inside that view.
			final NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(
					new SessionExecutionBody()
					{
						@Override
						public Object execute()
						{
							getCommonI18NService().setCurrentCurrency(cartCurrencyModel);
							return getFormatFactory().createCurrencyFormat();
						}
					});

			// The suggested amount from the controller is formatted with the cart-currency format
			// and inserted into the paymentRequired label.
			final String paymentRequiredLabel = LabelUtils.getLabel(widget, "paymentRequired", currencyInstance.format(widget
					.getWidgetController().getSuggestedAmountForPaymentOption()));

			final Label remainder = new Label(paymentRequiredLabel);
			remainder.setParent(addNewPaymentOptionContainer);

			final Div addNewPaymentOptionDiv = new Div();
			addNewPaymentOptionDiv.setParent(addNewPaymentOptionContainer);

			final Button addNewPaymentOptionButton = new Button(LabelUtils.getLabel(widget, "addBtn"));
			addNewPaymentOptionButton.setParent(addNewPaymentOptionDiv);

			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				UITools.applyTestID(addNewPaymentOptionButton, COCKPIT_ID_CHECKOUT_ADDPAYMENT_BUTTON);
			}

			// The listener captures the outer container so that the popup is attached to this
			// panel.
			addNewPaymentOptionButton.addEventListener("onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{
					handleOpenNewPaymentOptionClickEvent(widget, event, container);
				}
			});
		}

		return container;
	}

	protected void handleOpenNewPaymentOptionClickEvent(
			final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget, final Event event, final Div container)
			throws Exception
	{
		try
		{
			// This call is made only for its possible exception, and its result is ignored. A
			// ValidationException from it, or from the popup creation, skips the popup and is
			// shown as an error message box.
			widget.getWidgetController().canCreatePayments();

			// Open the popup for creating a payment option
			getPopupWidgetHelper().createPopupWidget(container, "csCheckoutCardPaymentWidgetConfig",
					"csCheckoutCardPaymentWidgetConfig-Popup", CSS_CHECKOUT_PAYMENT_POPUP,
					LabelUtils.getLabel(widget, "popup.paymentOptionCreateTitle"));
		}
		catch (final ValidationException ex)
		{
			Messagebox.show(ex.getMessage(), LabelUtils.getLabel(widget, "failedToCreatePayment"), Messagebox.OK, Messagebox.ERROR);
		}
	}

	@Override
	protected Object populateHeaderRow(
			final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget, final Listhead row)
	{
		// The configured columns come first. The three headers added after them must match, in
		// order, the amount, CV2 and action cells that populateMasterRow appends.
		populateHeaderRow(widget, row, getColumnConfigurations());

		final Listheader amountHeader = new Listheader(LabelUtils.getLabel(widget, "amountHeader"));
		amountHeader.setWidth("90px");
		row.appendChild(amountHeader);

		final Listheader cv2Header = new Listheader(LabelUtils.getLabel(widget, "cv2Header"));
		cv2Header.setWidth("60px");
		row.appendChild(cv2Header);

		final Listheader actionHeader = new Listheader(LabelUtils.getLabel(widget, "actionHeader"));
		actionHeader.setWidth("100px");
		row.appendChild(actionHeader);

		// The returned context is null, and populateMasterRow ignores its context argument.
		return null;
	}

	@Override
	protected void populateMasterRow(
			final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{
		// Each row starts with the configured data cells, followed by three cells holding the
		// row's own amount, CV2 and pay controls.
		populateDataRow(widget, row, getColumnConfigurations(), item);

		final Listcell amountCell = new Listcell();
		row.appendChild(amountCell);
		final Div amountContainer = new Div();
		amountContainer.setParent(amountCell);
		final Decimalbox amountInput = new Decimalbox();
		// The amount box uses two decimal places. Every row is prefilled with the same suggested
		// amount, so with 40 still due each card row starts at 40.00.
		amountInput.setScale(2);
		amountInput.setValue(BigDecimal.valueOf(widget.getWidgetController().getSuggestedAmountForPaymentOption()));
		amountInput.setParent(amountContainer);
		amountInput.setWidth("75px");

		final Listcell cv2Cell = new Listcell();
		row.appendChild(cv2Cell);
		final Div cv2Container = new Div();
		cv2Container.setParent(cv2Cell);
		// The CV2 is entered as plain text and only checked for non-blank content when paying.
		final Textbox cv2Input = new Textbox();
		cv2Input.setParent(cv2Container);
		cv2Input.setWidth("45px");

		final Listcell actionCell = new Listcell();
		row.appendChild(actionCell);
		final Div actionContainer = new Div();
		actionContainer.setParent(actionCell);
		final Button payBtn = new Button(LabelUtils.getLabel(widget, "payBtn"));
		payBtn.setParent(actionContainer);

		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(amountInput, COCKPIT_ID_CHECKOUT_AMOUNT_INPUT);
			UITools.applyTestID(payBtn, COCKPIT_ID_CHECKOUT_USESTOREDCARD_BUTTON);
		}

		// A separate listener per row binds that row's item and input boxes, so a click reads only
		// its own row's values.
		payBtn.addEventListener("onClick", new PayEventListener(widget, item, amountInput, cv2Input));
	}

	/**
	 * Holds one row's widget, card item and input boxes, and forwards the click to
	 * handlePayUsingStoredCardEvent with them.
	 */
	protected class PayEventListener implements EventListener
	{

		/**
		 * The widget reference is transient, so it is skipped if the listener is serialized.
		 */
		private final transient DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget;
		private final TypedObject item;
		private final Decimalbox amountInput;
		private final Textbox cv2Input;

		public PayEventListener(final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget,
				final TypedObject item, final Decimalbox amountInput, final Textbox cv2Input)
		{
			this.widget = widget;
			this.amountInput = amountInput;
			this.cv2Input = cv2Input;
			this.item = item;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handlePayUsingStoredCardEvent(widget, event, item, amountInput, cv2Input);
		}

	}

	protected void handlePayUsingStoredCardEvent(
			final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget, final Event event,
			final TypedObject item, final Decimalbox amountInput, final Textbox cv2Input) throws Exception
	{
		// The values are read when the click happens, not when the row is built, so edits made
		// after rendering are used.
		final BigDecimal amount = amountInput.getValue();
		final String cv2 = cv2Input.getValue();

		// Invalid input is ignored with no message. For example, an amount of 0.00, an empty
		// amount box, a blank CV2 or a row item without an object makes the click do nothing.
		if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0 && StringUtils.isNotBlank(cv2) && item.getObject() != null)
		{
			try
			{
				// Model listeners are notified and the event is dispatched only when the
				// controller returns true. A false result leaves the view unchanged.
				if (widget.getWidgetController().processPayment(item, amount, cv2))
				{
					// Notify the model and dispatch a cart event
					widget.getWidgetModel().notifyListeners();
					widget.getWidgetController().dispatchEvent(null, widget, null);
				}
			}
			catch (final PaymentException e)
			{
				// After a payment failure the error is shown, and the event is still dispatched so
				// that listeners can react to the cart state.
				Messagebox.show(e.getMessage(), LabelUtils.getLabel(widget, "failedToAuthorise"), Messagebox.OK, Messagebox.ERROR);

				// Raise cart event
				widget.getWidgetController().dispatchEvent(null, widget, null);
			}
			catch (final ValidationException e)
			{
				// The cause's message is appended when one exists. For example, "Invalid card"
				// with cause "Bad CV2" is shown as "Invalid card - Bad CV2". No event is
				// dispatched in this case.
				Messagebox.show(
						e.getMessage()
						+ (e.getCause() == null ? "" : " - " + e.getCause().getMessage()),
						LabelUtils.getLabel(widget, "failedToValidate"),
						Messagebox.OK,
						Messagebox.ERROR);
			}
			catch (final Exception e)
			{
				// Any other exception is logged and then rethrown to the caller of the event
				// listener.
				LOG.error("Failed to use existing stored card", e);
				throw e;
			}
		}
	}

}
