package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection DTO holding PhoneNumberDTO items
 */
@XmlRootElement( name = "phonenumbers")
public class PhoneNumbersDTO extends AbstractCollectionDTO
{

	/**
	 * Entries are written as repeated "phonenumber" elements under the root, with no wrapper. A
	 * null list writes none.
	 */
	private List<PhoneNumberDTO> phonenumbersList;
	
	/**
	* default constructor for PhoneNumbersDTO
	*/
	public PhoneNumbersDTO() {}
	
	/**
	* PhoneNumbersDTO constructor taking the phone number dto list
	*/	
	public PhoneNumbersDTO(List<PhoneNumberDTO> phonenumbersList)
	 {
		// Keeps the list as passed, not a copy.
		this.phonenumbersList = phonenumbersList;
      }
	
	/**
	* getter for the phonenumbers attribute
	*/
	@XmlElement(name="phonenumber")
	public List<PhoneNumberDTO> getPhoneNumbers()
	 {
		return phonenumbersList;
      }
	
	
	/**
	* setter for the phonenumbers attribute
	*/
	public void setPhoneNumbers(List<PhoneNumberDTO> phonenumbersList)
	 {
		// Records nothing as modified, unlike the item DTO setters.
		this.phonenumbersList = phonenumbersList;
      }
}
