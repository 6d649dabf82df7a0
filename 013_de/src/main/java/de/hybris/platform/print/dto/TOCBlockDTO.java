/*
 * Extends ContentBlockDTO with a single tocStyle string, bound to TOCBlockModel and the <tocblock>
 * element. setTocStyle records tocStyle in modifiedPropsSet before storing the value, even when
 * that value is null.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.TOCBlockModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = TOCBlockModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "tocblock" )
public class TOCBlockDTO extends ContentBlockDTO
{
	private String _tocStyle;
	
	public String getTocStyle()
	{
		return _tocStyle;
	}
	
	public void setTocStyle( final String value )
	{
		this.modifiedPropsSet.add("tocStyle");
		this._tocStyle = value;
	}
	
}
