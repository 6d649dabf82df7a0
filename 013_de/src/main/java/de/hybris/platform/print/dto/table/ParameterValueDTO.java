/*
 * Base DTO for parameter values, bound by GraphNode to ParameterValueModel with pk as the uid
 * property, and extended by the single and map value DTOs. Each setter adds its property name to
 * the inherited modifiedPropsSet before storing the value.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.table.ParameterValueModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a de.hybris.platform.print.model.table.ParameterValueModel.
 */
@GraphNode( target = ParameterValueModel.class, factory = GenericNodeFactory.class, uidProperties = "pk" )
@XmlRootElement( name = "parametervalue" )
public class ParameterValueDTO extends ItemDTO
{
	private CollectionParameterValueDTO _collParam;
	/**
	 * Typed as Object, so the setter accepts a key of any type and places no limit on it.
	 */
	private Object _mapEntryKey;
	private MapParameterValueDTO _mapParam;


	public CollectionParameterValueDTO getCollParam() {
		return _collParam;
	}
	public Object getMapEntryKey() {
		return _mapEntryKey;
	}
	public MapParameterValueDTO getMapParam() {
		return _mapParam;
	}
	public void setCollParam(final CollectionParameterValueDTO value) {
		modifiedPropsSet.add( "collParam" );
		_collParam = value;
	}
	public void setMapEntryKey(final Object value) {
		modifiedPropsSet.add( "mapEntryKey" );
		_mapEntryKey = value;
	}
	public void setMapParam(final MapParameterValueDTO value) {
		modifiedPropsSet.add( "mapParam" );
		_mapParam = value;
	}

}
