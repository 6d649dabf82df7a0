/*
 * Wraps a list of MobileActionKeywordDTO for JAXB. The list serializes under mobileactionkeywords,
 * with one mobileactionkeyword element per entry.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "mobileactionkeywords")
public class MobileActionKeywordsDTO extends AbstractCollectionDTO
{

	private List<MobileActionKeywordDTO> mobileactionkeywordsList;

	public MobileActionKeywordsDTO()
	{
		// needed by JAXB
	}

	/**
	 * Stores the list reference as given.
	 */
	public MobileActionKeywordsDTO(
			final List<MobileActionKeywordDTO> mobileactionkeywordsList)
	{
		this.mobileactionkeywordsList = mobileactionkeywordsList;
	}

	/**
	 * Entries are written directly under the root element, with no wrapper element.
	 */
	@XmlElement(name = "mobileactionkeyword")
	public List<MobileActionKeywordDTO> getMobileActionKeywords()
	{
		return this.mobileactionkeywordsList;
	}

	public void setMobileActionKeywords(
			final List<MobileActionKeywordDTO> mobileactionkeywordsList)
	{
		this.mobileactionkeywordsList = mobileactionkeywordsList;
	}

}
