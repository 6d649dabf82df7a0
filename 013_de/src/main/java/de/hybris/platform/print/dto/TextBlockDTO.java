/*
 * Extends ContentBlockDTO with a single text string, bound to TextBlockModel and the <textblock>
 * element. setText records text in the inherited modifiedPropsSet before storing the value, null
 * included.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.TextBlockModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = TextBlockModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "textblock" )
public class TextBlockDTO extends ContentBlockDTO
{
	private String _text;
	
	public String getText()
	{
		return _text;
	}
	
	public void setText( final String value )
	{
		this.modifiedPropsSet.add("text");
		this._text = value;
	}
	
}
