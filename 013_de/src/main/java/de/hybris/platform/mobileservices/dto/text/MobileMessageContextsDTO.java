/*
 * Wraps a list of MobileMessageContextDTO under a mobilemessagecontexts XML root, so several
 * contexts can be marshalled together, each as a mobilemessagecontext element. The constructor and
 * the setter store the caller's list without copying it, and the getter returns it unchanged,
 * possibly null.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection of mobilemessagecontextDTO.
 * 
 */
@XmlRootElement(name = "mobilemessagecontexts")
public class MobileMessageContextsDTO extends AbstractCollectionDTO
{
	private List<MobileMessageContextDTO> mobilemessagecontextsList;

	/**
	 * No-argument constructor for JAXB; it leaves the list null.
	 */
	public MobileMessageContextsDTO()
	{
	}

	public MobileMessageContextsDTO(final List<MobileMessageContextDTO> mobilemessagecontextsList)
	{
		this.mobilemessagecontextsList = mobilemessagecontextsList;
	}

	@XmlElement(name = "mobilemessagecontext")
	public List<MobileMessageContextDTO> getMobileMessageContexts()
	{
		return mobilemessagecontextsList;
	}

	public void setMobileMessageContexts(final List<MobileMessageContextDTO> mobilemessagecontextsList)
	{
		this.mobilemessagecontextsList = mobilemessagecontextsList;
	}

}
