package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.dto.ContentBlockDTO;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a table block, identified by its PK as the other content blocks.
 */
@XmlRootElement(name = "tableblock")
@GraphNode(target = TableBlockModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class TableBlockDTO extends ContentBlockDTO
{
}
