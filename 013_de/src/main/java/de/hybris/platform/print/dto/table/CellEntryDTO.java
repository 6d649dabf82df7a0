package de.hybris.platform.print.dto.table;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a cell entry of a table, identified by its PK.
 */
@XmlRootElement(name = "cellentry")
@GraphNode(target = CellEntryModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class CellEntryDTO extends ItemDTO
{
}
