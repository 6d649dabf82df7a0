package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection DTO holding MobileShortcodeDTO items
 */
@XmlRootElement( name = "mobileshortcodes")
public class MobileShortcodesDTO extends AbstractCollectionDTO
{

	/**
	 * Each entry is written as a repeated "mobileshortcode" element directly under the root, with
	 * no wrapper. A null list writes no entries.
	 */
	private List<MobileShortcodeDTO> mobileshortcodesList;
	
	/**
	* default constructor for MobileShortcodesDTO
	*/
	public MobileShortcodesDTO() {}
	
	/**
	* MobileShortcodesDTO constructor taking the mobile shortcode dto list
	*/	
	public MobileShortcodesDTO(List<MobileShortcodeDTO> mobileshortcodesList)
	 {
		// Keeps the list as passed, not a copy.
		this.mobileshortcodesList = mobileshortcodesList;
      }
	
	/**
	* getter for the mobileshortcodes attribute
	*/
	@XmlElement(name="mobileshortcode")
	public List<MobileShortcodeDTO> getMobileShortcodes()
	 {
		return mobileshortcodesList;
      }
	
	
	/**
	* setter for the mobileshortcodes attribute
	*/
	public void setMobileShortcodes(List<MobileShortcodeDTO> mobileshortcodesList)
	 {
		// Unlike the item DTO setters, this records nothing as modified.
		this.mobileshortcodesList = mobileshortcodesList;
      }
}
