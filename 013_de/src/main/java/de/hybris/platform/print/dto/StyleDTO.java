/*
 * Base style DTO carrying only an id, bound to StyleModel and the <style> element. setId marks id
 * in the inherited modifiedPropsSet before storing it, and TableStyleDTO inherits this property.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.StyleModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = StyleModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "style" )
public class StyleDTO extends ItemDTO 
{
  private String _id;

  public String getId() 
  {
    return _id;
  }

  public void setId( final String value ) 
  {
    this.modifiedPropsSet.add( "id" );
    this._id = value;
  }
}
