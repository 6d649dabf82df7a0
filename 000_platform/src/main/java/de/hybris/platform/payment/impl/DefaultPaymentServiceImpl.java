package de.hybris.platform.payment.impl;

import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Records the payment operations as entries of their transactions. Voiding an authorization moves no money, so a
 * cancellation is accepted as it is recorded: a CANCEL entry of the authorization's amount and request.
 */
public class DefaultPaymentServiceImpl implements PaymentService
{
	private ModelService modelService;

	@Override
	public PaymentTransactionEntryModel cancel(final PaymentTransactionEntryModel authorization)
	{
		final PaymentTransactionModel transaction = authorization.getPaymentTransaction();
		final PaymentTransactionEntryModel cancel = getModelService().create(PaymentTransactionEntryModel.class);
		cancel.setType(PaymentTransactionType.CANCEL);
		cancel.setPaymentTransaction(transaction);
		cancel.setAmount(authorization.getAmount());
		cancel.setCurrency(authorization.getCurrency());
		cancel.setRequestId(authorization.getRequestId());
		cancel.setCode(authorization.getCode() + "-" + PaymentTransactionType.CANCEL.getCode());
		cancel.setTransactionStatus(TransactionStatus.ACCEPTED.name());
		getModelService().save(cancel);
		getModelService().refresh(transaction);
		return cancel;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
