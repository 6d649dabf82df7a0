/*
 * Wraps a list of ClassificationAttributePlaceholderDTO under one
 * classificationattributeplaceholders root element so a set of placeholders travels as one JAXB
 * document.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "classificationattributeplaceholders")
public class ClassificationAttributePlaceholdersDTO extends AbstractCollectionDTO
{

	private List<ClassificationAttributePlaceholderDTO> classificationattributeplaceholdersList;

	public ClassificationAttributePlaceholdersDTO()
	{
		//default for jaxb
	}

	/**
	 * Stores the caller's list reference directly; a null list is kept as null.
	 */
	public ClassificationAttributePlaceholdersDTO(final List<ClassificationAttributePlaceholderDTO> classificationattributeplaceholdersList)
	{
		this.classificationattributeplaceholdersList = classificationattributeplaceholdersList;
	}

	/**
	 * Entries appear as repeated classificationattributeplaceholder elements directly below the
	 * root. The getter hands back the stored list, and changes made through it are not tracked as
	 * modified.
	 */
	@XmlElement(name = "classificationattributeplaceholder")
	public List<ClassificationAttributePlaceholderDTO> getClassificationAttributePlaceholders()
	{
		return classificationattributeplaceholdersList;
	}

	public void setClassificationAttributePlaceholders(final List<ClassificationAttributePlaceholderDTO> classificationattributeplaceholdersList)
	{
		this.classificationattributeplaceholdersList = classificationattributeplaceholdersList;
	}
}
