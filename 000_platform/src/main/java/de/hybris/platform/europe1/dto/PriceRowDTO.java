package de.hybris.platform.europe1.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a price row, identified by its PK.
 */
@XmlRootElement(name = "pricerow")
@GraphNode(target = PriceRowModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class PriceRowDTO extends ItemDTO
{
}
