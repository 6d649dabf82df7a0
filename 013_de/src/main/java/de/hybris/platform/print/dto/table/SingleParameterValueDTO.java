/*
 * Extends ParameterValueDTO with three more properties: untyped data, an item reference and a
 * hasItem flag. GraphNode binds it to SingleParameterValueModel with pk as the uid property. Each
 * setter marks its property in modifiedPropsSet before storing the value.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.table.SingleParameterValueModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a de.hybris.platform.print.model.table.SingleParameterValueModel.
 */
@GraphNode( target = SingleParameterValueModel.class, factory = GenericNodeFactory.class, uidProperties = "pk" )
@XmlRootElement( name = "singleparametervalue" )
public class SingleParameterValueDTO extends ParameterValueDTO
{
	private ItemDTO _item;
	private Boolean _hasItem;
	private Object _data;


	public Object getData() {
		return _data;
	}
	public Boolean getHasItem() {
		return _hasItem;
	}
	public ItemDTO getItem() {
		return _item;
	}
	public void setData(final Object value) {
		modifiedPropsSet.add( "data" );
		_data = value;
	}
	/**
	 * Setting the flag does not touch the item field, and setting the item does not change the
	 * flag, so callers must keep the two consistent themselves.
	 */
	public void setHasItem(final Boolean value) {
		modifiedPropsSet.add( "hasItem" );
		_hasItem = value;
	}
	public void setItem(final ItemDTO value) {
		modifiedPropsSet.add( "item" );
		_item = value;
	}

}
