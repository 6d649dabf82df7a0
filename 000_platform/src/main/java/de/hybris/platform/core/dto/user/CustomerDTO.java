package de.hybris.platform.core.dto.user;

import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a customer, identified by its uid.
 */
@XmlRootElement(name = "customer")
@GraphNode(target = CustomerModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
public class CustomerDTO extends UserDTO
{
}
