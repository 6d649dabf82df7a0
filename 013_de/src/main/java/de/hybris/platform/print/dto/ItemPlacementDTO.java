/*
 * Adds to the placement DTO a reference to any platform item as an ItemDTO, mapped to
 * ItemPlacementModel by pk; setItem marks "item" as modified before storing.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.print.model.ItemPlacementModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={ "pk" })
@XmlRootElement(name="itemplacement")
public class ItemPlacementDTO extends PlacementDTO {
	private ItemDTO _item;
	
	public ItemDTO getItem()
	{
		 return _item;
	}
	public void setItem(ItemDTO value)
	{
		modifiedPropsSet.add("item");
		 _item = value;
	}
}
