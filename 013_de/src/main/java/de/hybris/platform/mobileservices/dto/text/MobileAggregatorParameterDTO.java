/*
 * Carries one aggregator parameter, a name and a string value plus the owning aggregator, for
 * exchange with the MobileAggregatorParameterModel named in its GraphNode annotation, which lists
 * name as the identifying property. Each setter adds the property name to the inherited
 * modifiedPropsSet and then assigns the field, while the getters only read.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Instance of mobileaggregatorparameter represents DTO object of {@link MobileAggregatorParameterModel}
 * 
 */

@GraphNode(target = MobileAggregatorParameterModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "name" })
@XmlRootElement(name = "mobileaggregatorparameter")
public class MobileAggregatorParameterDTO extends ItemDTO
{
	// Stored as a plain string, with no parsing or validation in this class.
	private String _value;
	private MobileAggregatorDTO _aggregator;
	private String _name;

	public MobileAggregatorDTO getAggregator()
	{
		return _aggregator;
	}

	// Marked as an XML attribute, so JAXB writes name on the mobileaggregatorparameter element
	// itself rather than as a child element.
	@XmlAttribute
	public String getName()
	{
		return _name;
	}

	public String getValue()
	{
		return _value;
	}

	public void setAggregator(final MobileAggregatorDTO value)
	{
		// Recorded even when value is null, so clearing the aggregator is still marked as a
		// change.
		modifiedPropsSet.add("aggregator");
		_aggregator = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		_name = value;
	}

	public void setValue(final String value)
	{
		modifiedPropsSet.add("value");
		_value = value;
	}
}
