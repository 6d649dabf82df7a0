package de.hybris.platform.print.dto.table;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.table.SortConfigModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a sort configuration of a table axis, identified by its PK.
 */
@XmlRootElement(name = "sortconfig")
@GraphNode(target = SortConfigModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class SortConfigDTO extends ItemDTO
{
}
