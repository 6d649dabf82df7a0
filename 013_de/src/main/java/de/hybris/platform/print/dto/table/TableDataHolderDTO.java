package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.TableDataHolderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a de.hybris.platform.print.model.table.TableDataHolderModel.
 */
@GraphNode( target = TableDataHolderModel.class, factory = GenericNodeFactory.class, uidProperties = "pk" )
@XmlRootElement( name = "tabledataholder" )
public class TableDataHolderDTO extends AbstractTableDataHolderDTO
{

}
