/*
 * Extends LinkChangeDescriptorDTO with a quantity and a reference type string for
 * ProductReferenceChangeDescriptorModel. It binds to XML as "productreferencechangedescriptor" and
 * names pk as its graph uid property.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ProductReferenceChangeDescriptorModel.class, factory = GenericNodeFactory.class, uidProperties = {"pk"})
@XmlRootElement(name="productreferencechangedescriptor")
public class ProductReferenceChangeDescriptorDTO extends LinkChangeDescriptorDTO
{
	

	private Integer _quantity;

	

	private String _referenceType;

	
	
	
	
	
	public Integer getQuantity()
	{
		return _quantity;
	} 
	
	public String getReferenceType()
	{
		return _referenceType;
	} 
	
	
	public void setQuantity(final Integer value)
	{
		// As in the other item DTOs here, the property name goes into modifiedPropsSet before the
		// field changes, and this includes a null value.
		modifiedPropsSet.add("quantity");
		_quantity = value;
	}
	
	
	public void setReferenceType(final String value)
	{
		modifiedPropsSet.add("referenceType");
		_referenceType = value;
	}
	

}
