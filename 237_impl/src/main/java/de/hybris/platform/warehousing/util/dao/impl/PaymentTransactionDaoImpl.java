package de.hybris.platform.warehousing.util.dao.impl;

import de.hybris.platform.payment.model.PaymentTransactionModel;

/**
 * Warehousing DAO that looks up {@link PaymentTransactionModel} by code.
 */
public class PaymentTransactionDaoImpl extends AbstractWarehousingDao<PaymentTransactionModel>
{
	@Override
	protected String getQuery()
	{
		// Running this query requires a value bound to the parameter name "code".
		return "SELECT {pk} FROM {PaymentTransaction} WHERE {" + PaymentTransactionModel.CODE + "}=?code";
	}
}
