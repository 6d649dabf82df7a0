/*
 * Wraps a list of AbstractMobileSendActionDTO for JAXB. The list serializes under
 * abstractmobilesendactions, with one abstractmobilesendaction element per entry.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "abstractmobilesendactions")
public class AbstractMobileSendActionsDTO extends AbstractCollectionDTO
{

	private List<AbstractMobileSendActionDTO> abstractmobilesendactionsList;

	public AbstractMobileSendActionsDTO()
	{
		// needed by JAXB
	}

	/**
	 * Stores the caller's list reference directly, so later changes the caller makes to that list
	 * show through the getter.
	 */
	public AbstractMobileSendActionsDTO(
			final List<AbstractMobileSendActionDTO> abstractmobilesendactionsList)
	{
		this.abstractmobilesendactionsList = abstractmobilesendactionsList;
	}

	/**
	 * Each list entry becomes its own element, with no extra wrapper element.
	 */
	@XmlElement(name = "abstractmobilesendaction")
	public List<AbstractMobileSendActionDTO> getAbstractMobileSendActions()
	{
		return this.abstractmobilesendactionsList;
	}

	public void setAbstractMobileSendActions(
			final List<AbstractMobileSendActionDTO> abstractmobilesendactionsList)
	{
		this.abstractmobilesendactionsList = abstractmobilesendactionsList;
	}

}
