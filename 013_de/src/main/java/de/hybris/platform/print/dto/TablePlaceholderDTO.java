/*
 * Extends PlaceholderDTO with an item parameter string and a TableBlockDTO from the table
 * sub-package, bound to TablePlaceholderModel and the <tableplaceholder> element. Both setters
 * record their property name in modifiedPropsSet before storing the value. The table is held by
 * reference, so edits made to it afterwards are not recorded here.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.dto.table.TableBlockDTO;
import de.hybris.platform.print.model.TablePlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = TablePlaceholderModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "tableplaceholder" )
public class TablePlaceholderDTO extends PlaceholderDTO
{
	private String _itemParameter;
	private TableBlockDTO _table;
	
	public String getItemParameter()
	{
		return _itemParameter;
	}
	
	public TableBlockDTO getTable()
	{
		return _table;
	}
	
	public void setItemParameter( final String value )
	{
		this.modifiedPropsSet.add("itemParameter");
		this._itemParameter = value;
	}
	
	public void setTable( final TableBlockDTO value )
	{
		this.modifiedPropsSet.add("table");
		this._table = value;
	}
	
}
