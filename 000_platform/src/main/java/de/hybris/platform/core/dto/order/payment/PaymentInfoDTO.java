package de.hybris.platform.core.dto.order.payment;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a payment info, identified by its PK (its code is unique only for its user).
 */
@XmlRootElement(name = "paymentinfo")
@GraphNode(target = PaymentInfoModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class PaymentInfoDTO extends ItemDTO
{
}
