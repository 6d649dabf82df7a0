package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection DTO holding UserPhoneNumberDTO items
 */
@XmlRootElement( name = "userphonenumbers")
public class UserPhoneNumbersDTO extends AbstractCollectionDTO
{

	/**
	 * Each entry is written as a repeated "userphonenumber" element directly under the root, with
	 * no wrapper. A null list writes none.
	 */
	private List<UserPhoneNumberDTO> userphonenumbersList;
	
	/**
	* default constructor for UserPhoneNumbersDTO
	*/
	public UserPhoneNumbersDTO() {}
	
	/**
	* UserPhoneNumbersDTO constructor taking the user phone number dto list
	*/	
	public UserPhoneNumbersDTO(List<UserPhoneNumberDTO> userphonenumbersList)
	 {
		// Keeps the list as passed, not a copy.
		this.userphonenumbersList = userphonenumbersList;
      }
	
	/**
	* getter for the userphonenumbers attribute
	*/
	@XmlElement(name="userphonenumber")
	public List<UserPhoneNumberDTO> getUserPhoneNumbers()
	 {
		return userphonenumbersList;
      }
	
	
	/**
	* setter for the userphonenumbers attribute
	*/
	public void setUserPhoneNumbers(List<UserPhoneNumberDTO> userphonenumbersList)
	 {
		// Unlike the item DTO setters, this records nothing as modified.
		this.userphonenumbersList = userphonenumbersList;
      }
}
