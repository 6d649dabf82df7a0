/*
 * Specializes StyleDTO, inheriting its id, and adds a back reference to the owning
 * StyleContainerDTO; it is bound to TableStyleModel and the <tablestyle> element.
 * setStyleContainer marks styleContainer as modified but does not add this style to the
 * container's tableStyles.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = TableStyleModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "tablestyle" )
public class TableStyleDTO extends StyleDTO
{
	private StyleContainerDTO _styleContainer;
	
	public StyleContainerDTO getStyleContainer()
	{
		return _styleContainer;
	}
	
	public void setStyleContainer( final StyleContainerDTO value )
	{
		this.modifiedPropsSet.add("styleContainer");
		this._styleContainer = value;
	}
	
}
