/*
 * Transfer object for a payment transaction that carries only its code, which also identifies the
 * transaction when the object graph is mapped to the model.
 */
package de.hybris.platform.payment.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a payment transaction, identified by its code.
 */
@XmlRootElement(name = "paymenttransaction")
@GraphNode(target = PaymentTransactionModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class PaymentTransactionDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// Marks "code" as modified in the inherited set even when the new value is null or equal
		// to the old one.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
