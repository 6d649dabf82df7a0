/*
 * Renders a payment transaction entry and the payment info of its transaction together in one Div.
 * The inherited configured rendering of the entry comes first. The injected payment info renderer
 * applied to the wrapped info comes second. Either part is left out when it yields null, so the
 * Div may end up with one child or none.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;

/**
 * Renderer for OrderPaymentTransactionEntry detail. Renders the PaymentTransactionEntry details followed by the details
 * of the payment info of its transaction.
 */
public class OrderPaymentTransactionEntryDetailRenderer extends ConfigurableItemWidgetDetailRenderer
{

	/**
	 * The renderer for the wrapped payment info of the entry's transaction. It must be injected.
	 */
	private WidgetDetailRenderer<TypedObject, Widget> paymentInfoRenderer;


	protected WidgetDetailRenderer<TypedObject, Widget> getPaymentInfoRenderer()
	{
		return paymentInfoRenderer;
	}


	@Required
	public void setPaymentInfoRenderer(final WidgetDetailRenderer<TypedObject, Widget> paymentInfoRenderer)
	{
		this.paymentInfoRenderer = paymentInfoRenderer;
	}


	@Override
	public org.zkoss.zk.ui.api.HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final Div detailContainer = new Div();

		// The entry's own details are attached first, so they appear above the payment info.
		final HtmlBasedComponent transactionEntryDetail = super.createContent(context, item, widget);
		if (transactionEntryDetail != null)
		{
			transactionEntryDetail.setParent(detailContainer);
		}

		// This is null when the item, its transaction or the transaction's info is null. In that
		// case only the entry details are shown.
		final TypedObject paymentInfoObject = getPaymentInfo(item);
		if (paymentInfoObject != null)
		{
			final HtmlBasedComponent paymentInfoDetails = getPaymentInfoRenderer().createContent(context, paymentInfoObject, widget);
			if (paymentInfoDetails != null)
			{
				paymentInfoDetails.setParent(detailContainer);
			}
		}

		return detailContainer;
	}


	protected TypedObject getPaymentInfo(final TypedObject transactionEntry)
	{
		if (transactionEntry != null)
		{
			// The item must wrap a PaymentTransactionEntryModel, or this cast throws.
			final PaymentTransactionModel paymentTransactionModel = ((PaymentTransactionEntryModel) transactionEntry.getObject())
					.getPaymentTransaction();
			if (paymentTransactionModel != null && paymentTransactionModel.getInfo() != null)
			{
				return getCockpitTypeService().wrapItem(paymentTransactionModel.getInfo());
			}
		}
		return null;
	}

}
