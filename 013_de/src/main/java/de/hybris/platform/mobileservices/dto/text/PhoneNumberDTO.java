package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CountryDTO;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class for the 'PhoneNumber' Item
 */
@XmlRootElement(name="phonenumber")
@GraphNode(target = PhoneNumberModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class PhoneNumberDTO extends ItemDTO
{
	/**
	 * PhoneNumberListDTO holds PhoneNumberDTO collections. A number and a list that refer to each
	 * other form a reference cycle the XML binding cannot write as nested elements.
	 */
	private Collection<PhoneNumberListDTO> _lists;
	private String _number;
	private CountryDTO _country;
	private String _format;
	private String _normalizedNumber;
	
	/**
	* getter for the country attribute
	*/
	public CountryDTO getCountry()
	 {
		return _country;
      }
	
	/**
	* getter for the format attribute
	*/
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getFormat()
	 {
		// format is an enum value held as a string. This getter's converter runs the opposite way
		// to the setter's, so change both together.
		return _format;
      }
	
	/**
	* getter for the lists attribute
	*/
	@XmlElementWrapper(name="lists")
	@XmlElement(name="phoneNumberList")
	public Collection<PhoneNumberListDTO> getLists()
	 {
		// Returns the held collection, not a copy. Element changes made through it are not
		// recorded as modifications, and a null collection writes no wrapper element.
		return _lists;
      }
	
	/**
	* getter for the normalizedNumber attribute
	*/
	public String getNormalizedNumber()
	 {
		return _normalizedNumber;
      }
	
	/**
	* getter for the number attribute
	*/
	public String getNumber()
	 {
		return _number;
      }
	
	/**
	* setter for the country attribute
	*/
	public void setCountry(final CountryDTO value)
	 {
		modifiedPropsSet.add("country");
		_country = value;
     }
	
	/**
	* setter for the format attribute
	*/
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setFormat(final String value)
	 {
		modifiedPropsSet.add("format");
		// Records "format" even for null. The literal must match the property name.
		_format = value;
     }
	
	/**
	* setter for the lists attribute
	*/
	public void setLists(final  Collection<PhoneNumberListDTO> value)
	{
		modifiedPropsSet.add("lists");
		// Stores the caller's collection as is, so later outside changes to it are not recorded.
		_lists = value;
    }
	
	/**
	* setter for the normalizedNumber attribute
	*/
	public void setNormalizedNumber(final String value)
	 {
		modifiedPropsSet.add("normalizedNumber");
		_normalizedNumber = value;
     }
	
	/**
	* setter for the number attribute
	*/
	public void setNumber(final String value)
	 {
		modifiedPropsSet.add("number");
		_number = value;
     }
}
