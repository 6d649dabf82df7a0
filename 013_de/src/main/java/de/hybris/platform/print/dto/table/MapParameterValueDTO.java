/*
 * Extends ParameterValueDTO with a collection of nested ParameterValueDTO entries and is bound by
 * GraphNode to MapParameterValueModel, with pk as the uid property. The setter records "entries"
 * in modifiedPropsSet before storing the caller's collection by reference.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.print.model.table.MapParameterValueModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JavaBean that represents a de.hybris.platform.print.model.table.MapParameterValueModel.
 */
@GraphNode( target = MapParameterValueModel.class, factory = GenericNodeFactory.class, uidProperties = "pk" )
@XmlRootElement( name = "mapparametervalue" )
public class MapParameterValueDTO extends ParameterValueDTO
{
	private Collection<ParameterValueDTO> _entries;


	/**
	 * JAXB nests all entries inside one entries element, each written as parameterValue; two
	 * entries give an entries element with two parameterValue children.
	 */
	@XmlElementWrapper(name = "entries")
	@XmlElement(name = "parameterValue")
	public Collection<ParameterValueDTO> getEntries() {
		return _entries;
	}


	public void setEntries(final Collection<ParameterValueDTO> value) {
		modifiedPropsSet.add( "entries" );
		_entries = value;
	}

}
