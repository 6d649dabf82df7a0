package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection DTO holding PhoneNumberListDTO items
 */
@XmlRootElement( name = "phonenumberlists")
public class PhoneNumberListsDTO extends AbstractCollectionDTO
{

	/**
	 * Each entry is written as a repeated "phonenumberlist" element directly under the root, with
	 * no wrapper. A null list writes none.
	 */
	private List<PhoneNumberListDTO> phonenumberlistsList;
	
	/**
	* default constructor for PhoneNumberListsDTO
	*/
	public PhoneNumberListsDTO() {}
	
	/**
	* PhoneNumberListsDTO constructor taking the phone number list dto list
	*/	
	public PhoneNumberListsDTO(List<PhoneNumberListDTO> phonenumberlistsList)
	 {
		// Keeps the list as passed, not a copy.
		this.phonenumberlistsList = phonenumberlistsList;
      }
	
	/**
	* getter for the phonenumberlists attribute
	*/
	@XmlElement(name="phonenumberlist")
	public List<PhoneNumberListDTO> getPhoneNumberLists()
	 {
		return phonenumberlistsList;
      }
	
	
	/**
	* setter for the phonenumberlists attribute
	*/
	public void setPhoneNumberLists(List<PhoneNumberListDTO> phonenumberlistsList)
	 {
		// Unlike the item DTO setters, this records nothing as modified.
		this.phonenumberlistsList = phonenumberlistsList;
      }
}
