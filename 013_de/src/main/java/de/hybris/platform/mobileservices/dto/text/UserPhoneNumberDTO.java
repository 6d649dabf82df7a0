package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.user.UserDTO;
import de.hybris.platform.mobileservices.model.text.UserPhoneNumberModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class for the 'UserPhoneNumber' Item
 */
@XmlRootElement(name="userphonenumber")
@GraphNode(target = UserPhoneNumberModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class UserPhoneNumberDTO extends ItemDTO
{
	private String _type;
	/**
	 * The field carries the underscore because default is a Java keyword. The property is still
	 * "default", through getDefault and setDefault. As a Boolean, null means not set, which
	 * differs from false.
	 */
	private Boolean _default;
	private PhoneNumberDTO _phoneNumber;
	private UserDTO _user;
	
	/**
	* getter for the default attribute
	*/
	public Boolean getDefault()
	 {
		return _default;
      }
	
	/**
	* getter for the phoneNumber attribute
	*/
	public PhoneNumberDTO getPhoneNumber()
	 {
		return _phoneNumber;
      }
	
	/**
	* getter for the type attribute
	*/
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getType()
	 {
		// type is an enum value held as a string. Its getter and setter carry opposite converters
		// and must change together.
		return _type;
      }
	
	/**
	* getter for the user attribute
	*/
	public UserDTO getUser()
	 {
		return _user;
      }
	
	/**
	* setter for the default attribute
	*/
	public void setDefault(final Boolean value)
	 {
		// Records "default" even for null. The literal must match the property name derived from
		// getDefault/setDefault.
		modifiedPropsSet.add("default");
		_default = value;
     }
	
	/**
	* setter for the phoneNumber attribute
	*/
	public void setPhoneNumber(final PhoneNumberDTO value)
	 {
		modifiedPropsSet.add("phoneNumber");
		_phoneNumber = value;
     }
	
	/**
	* setter for the type attribute
	*/
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setType(final String value)
	 {
		modifiedPropsSet.add("type");
		// Records "type" even when value is null.
		_type = value;
     }
	
	/**
	* setter for the user attribute
	*/
	public void setUser(final UserDTO value)
	 {
		modifiedPropsSet.add("user");
		_user = value;
     }
}
